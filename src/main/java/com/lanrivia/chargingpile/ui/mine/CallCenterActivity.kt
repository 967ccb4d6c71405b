/*
 * Shows a call center screen listing service documents, narrowed by four toggle chips whose codes
 * are collected in mListData and sent to the view model each time a chip changes. initView wires
 * the listeners, requests the first load, observes serviceDocuments and sets up the adapter and
 * RecyclerView. Each toggle flips its flag, restyles its chip, adds or removes its code and
 * reloads. The observer hides the loading indicator and shows either the list or the empty view. A
 * hotline dialog is built once and reused, and its confirm button opens the phone dialer.
 */
package com.lanrivia.chargingpile.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.ServiceDocumentsBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.adapter.CallCenterAdapter
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog
import com.google.android.material.card.MaterialCardView
import unnamed.ResultCode
import unnamed.ViewClickHelper

class CallCenterActivity : ArchActivity<MineVM>() {

    override fun setContentLayout(): Int {
        return R.layout.activity_call_center
    }

    /**
     * Null until the first showTipServiceDialog call, then kept and reused for later taps.
     */
    private var tipServiceDialog : TipServiceDialog ?= null
    /**
     * Selection flags for the four chips; each one is paired with a code in mListData: fast "1",
     * slow "2", state "3", soc "4".
     */
    private var isFast : Boolean = false
    private var isSlow : Boolean = false
    private var isSoc : Boolean = false
    private var isState : Boolean = false
    // Selected filter codes sent with the service documents request
    private var mListData : MutableList<String> = arrayListOf()
    /**
     * Assigned in initView and read by onServiceDocumentsLoaded, so results must not be handled
     * before that assignment.
     */
    private lateinit var mAdapter: CallCenterAdapter

    /**
     * The first request is sent before the observer and the adapter are set up, so its result has
     * to arrive after initView returns, when mAdapter is initialized.
     */
    override fun initView() {
        initStatusBar()
        initBackButton()
        setToolbarTitle(getString(R.string.call_center_title))
        initListen()
        getServiceDocuments()
        viewModel.serviceDocuments.observe(this) { bean -> onServiceDocumentsLoaded(this, bean) }
        mAdapter = CallCenterAdapter(arrayListOf())
        // Row taps open the details screen and pass the row id under the key "callCenterId".
        mAdapter.iCallCenterListen = object : CallCenterAdapter.ICallCenterListen{
            override fun itemClick(id: String) {
                val bundle  = Bundle()
                bundle.putString("callCenterId", id)
                launchActivityWithBundle(this@CallCenterActivity, CallCenterDetailsActivity::class.java, bundle)
            }
        }

        findViewById<RecyclerView>(R.id.recycle_call_center).apply {
            layoutManager = LinearLayoutManager(this@CallCenterActivity, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
        findViewById<RecyclerView>(R.id.recycle_call_center).isNestedScrollingEnabled = true
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * The four chips share one pattern: every tap toggles the chip and immediately reloads with
     * the new code set.
     */
    private fun initListen() {
        findViewById<TextView>(R.id.tv_fast).setOnClickListener { view -> toggleFastFilter(this, view) }

        findViewById<TextView>(R.id.tv_slow).setOnClickListener { view -> toggleSlowFilter(this, view) }

        findViewById<TextView>(R.id.tv_state).setOnClickListener { view -> toggleStateFilter(this, view) }

        findViewById<TextView>(R.id.tv_soc).setOnClickListener { view -> toggleSocFilter(this, view) }

        // The search field is used only as a tap target that opens the search screen.
        ViewClickHelper.bindClick(findViewById<AppCompatEditText>(R.id.editSearch)) {
            launchActivity(this@CallCenterActivity, CallCenterSearchActivity::class.java)
        }

        ViewClickHelper.bindClick(findViewById<MaterialCardView>(R.id.cardPostLogin)) {
            showTipDialogFromClick(this@CallCenterActivity)
        }
    }

    /**
     * Codes are sent in the order they were selected. For example, tapping fast and then state
     * sends ["1","3"], and tapping fast again sends ["3"]. The loading indicator shown here is
     * hidden only by onServiceDocumentsLoaded.
     */
    private fun getServiceDocuments() {
        showLoading()
        viewModel.loadServiceDocuments(mListData.toTypedArray())
    }

    /**
     * Role text, number and listener are set only when the dialog is created; later calls just
     * show the same instance.
     */
    private fun showTipServiceDialog() {
        if (tipServiceDialog == null) {
            tipServiceDialog = TipServiceDialog(this)
            tipServiceDialog?.let {
                it.setRole("客服热线：")
                it.setTipInfo("400-000-0000")
                it.iListen = object : TipServiceDialog.IListen {
                    override fun confirm() {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000")))
                    }
                }
            }
        }
        tipServiceDialog?.showDialog()
    }

    /**
     * These helpers take the activity as a parameter, and because they are declared inside the
     * class, they can read and change its private fields.
     */
    companion object {
        /**
         * The flag and the list change together, so "1" is in mListData exactly while isFast is
         * true; remove drops that single entry.
         */
        private fun toggleFastFilter(activity: CallCenterActivity, view: View) {
            if (!activity.isFast) {
                activity.isFast = true
                activity.findViewById<TextView>(R.id.tv_fast).setTextColor(ContextCompat.getColor(activity, R.color.color_368BFF))
                activity.findViewById<TextView>(R.id.tv_fast).setBackgroundResource(R.drawable.gun_list_blue_bg)
                activity.mListData.add("1")
            } else {
                activity.isFast = false
                activity.findViewById<TextView>(R.id.tv_fast).setTextColor(ContextCompat.getColor(activity, R.color.color_777777))
                activity.findViewById<TextView>(R.id.tv_fast).setBackgroundResource(R.drawable.gun_list_gray_bg)
                activity.mListData.remove("1")
            }
            activity.getServiceDocuments()
        }

        /**
         * Same pattern as the fast chip, using code "2".
         */
        private fun toggleSlowFilter(activity: CallCenterActivity, view: View) {
            if (!activity.isSlow) {
                activity.isSlow = true
                activity.findViewById<TextView>(R.id.tv_slow).setTextColor(ContextCompat.getColor(activity, R.color.color_368BFF))
                activity.findViewById<TextView>(R.id.tv_slow).setBackgroundResource(R.drawable.gun_list_blue_bg)
                activity.mListData.add("2")
            } else {
                activity.isSlow = false
                activity.findViewById<TextView>(R.id.tv_slow).setTextColor(ContextCompat.getColor(activity, R.color.color_777777))
                activity.findViewById<TextView>(R.id.tv_slow).setBackgroundResource(R.drawable.gun_list_gray_bg)
                activity.mListData.remove("2")
            }
            activity.getServiceDocuments()
        }

        /**
         * Same pattern as the fast chip, using code "3".
         */
        private fun toggleStateFilter(activity: CallCenterActivity, view: View) {
            if (!activity.isState) {
                activity.isState = true
                activity.findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(activity, R.color.color_368BFF))
                activity.findViewById<TextView>(R.id.tv_state).setBackgroundResource(R.drawable.gun_list_blue_bg)
                activity.mListData.add("3")
            } else {
                activity.isState = false
                activity.findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(activity, R.color.color_777777))
                activity.findViewById<TextView>(R.id.tv_state).setBackgroundResource(R.drawable.gun_list_gray_bg)
                activity.mListData.remove("3")
            }
            activity.getServiceDocuments()
        }

        /**
         * Same pattern as the fast chip, using code "4".
         */
        private fun toggleSocFilter(activity: CallCenterActivity, view: View) {
            if (!activity.isSoc) {
                activity.isSoc = true
                activity.findViewById<TextView>(R.id.tv_soc).setTextColor(ContextCompat.getColor(activity, R.color.color_368BFF))
                activity.findViewById<TextView>(R.id.tv_soc).setBackgroundResource(R.drawable.gun_list_blue_bg)
                activity.mListData.add("4")
            } else {
                activity.isSoc = false
                activity.findViewById<TextView>(R.id.tv_soc).setTextColor(ContextCompat.getColor(activity, R.color.color_777777))
                activity.findViewById<TextView>(R.id.tv_soc).setBackgroundResource(R.drawable.gun_list_gray_bg)
                activity.mListData.remove("4")
            }
            activity.getServiceDocuments()
        }

        /**
         * The loading indicator is hidden for every result. A non-success code or null data leaves
         * the list and the empty view exactly as they were, so the previous results stay on
         * screen.
         */
        private fun onServiceDocumentsLoaded(activity: CallCenterActivity, bean: ServiceDocumentsBean) {
            activity.hideLoading()
            val data = bean.data
            if (bean.code == ResultCode.SUCCESS.code && data != null) {
                // An empty title list switches to the empty view and leaves the adapter contents
                // untouched; a non-empty one replaces the titles first and then the rows.
                if (data.title.size > 0) {
                    activity.findViewById<RecyclerView>(R.id.recycle_call_center).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.ll_not_data).visibility = View.GONE
                    activity.mAdapter.setList(data.title)
                    // Rows are passed whenever the answer has a list, even an empty one, so no rows
                    // of the previous filter stay under the new titles.
                    if (data.list != null) {
                        val list = data.list
                        activity.mAdapter.refresh(list)
                    }
                } else {
                    activity.findViewById<RecyclerView>(R.id.recycle_call_center).visibility = View.GONE
                    activity.findViewById<LinearLayout>(R.id.ll_not_data).visibility = View.VISIBLE
                }
            }
        }

        /**
         * Opens a screen with no extras, used for the search page.
         */
        private fun launchActivity(activity: CallCenterActivity, clazz: Class<*>) {
            activity.openPage(clazz)
        }

        /**
         * Opens a screen with the given extras, used for the details page.
         */
        private fun launchActivityWithBundle(activity: CallCenterActivity, clazz: Class<*>, bundle: Bundle) {
            activity.openPageWithExtras(clazz, bundle)
        }

        /**
         * Reaches the private showTipServiceDialog from the click lambda set in initListen.
         */
        private fun showTipDialogFromClick(activity: CallCenterActivity) {
            activity.showTipServiceDialog()
        }
    }

}
