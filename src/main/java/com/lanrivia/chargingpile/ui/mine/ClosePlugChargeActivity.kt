/*
 * Lists cars fetched for the current user and lets the user pick at most one before continuing to
 * the agreement screen. On startup the screen asks the view model for the list, and an observer
 * fills the adapter or shows the empty placeholder. Tapping a row toggles single selection, which
 * keeps carId and the enabled state of the confirm button in step. The confirm button passes the
 * chosen id on under "carId". A CloseActivity event on RxBus closes the screen.
 */
package com.lanrivia.chargingpile.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.ClosePlugChargeBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrivia.chargingpile.ui.mine.adapter.ClosePlugChargeAdapter
import androidx.lifecycle.LifecycleOwner
import unnamed.MineVM
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.UserSession
import unnamed.setOnSingleClickListener
import unnamed.showToast

class ClosePlugChargeActivity : ArchActivity<MineVM>() {
    private lateinit var adapter: ClosePlugChargeAdapter
    /**
     * Set only by a successful non-empty response. Rows only reach the adapter through the same
     * response, so it is non-null whenever a row can be tapped.
     */
    private var closePlugChargeBeans: List<ClosePlugChargeBean.DataBean>? = null
    /**
     * An empty string means nothing is selected. The confirm button checks for that.
     */
    private var carId = ""

    override fun initView() {
        init()
        initImmersionBar()
        val titleBarText = getString(R.string.close_plug_charge_title)
        setTitleBarText(titleBarText)
        // The request is sent before the observer below is attached. LiveData hands its latest
        // value to an observer once it becomes active.
        getClosePlugCharge()

        adapter = ClosePlugChargeAdapter(ArrayList())
        adapter.iStatusListen = object : ClosePlugChargeAdapter.IStatusListen {
            @SuppressLint("NotifyDataSetChanged")
            override fun refuseClick(item: ClosePlugChargeBean.DataBean) {
                // Tapping the row that is already selected clears the selection, so the button is
                // disabled again and carId is emptied.
                if (item.isTrue) {
                    findViewById<AppCompatTextView>(R.id.cardPostLogin).isEnabled = false
                    item.isTrue = false
                    carId = ""
                } else {
                    // Every flag is cleared first so only one row stays selected. For example, if
                    // A is selected and B is tapped, A becomes false, B becomes true, and carId
                    // becomes B's id.
                    for (closePlugChargeBean in closePlugChargeBeans!!) {
                        closePlugChargeBean.isTrue = false
                    }
                    carId = item.id
                    item.isTrue = true
                    findViewById<AppCompatTextView>(R.id.cardPostLogin).isEnabled = true
                }
                // A full refresh is used because a tap can change the flags in any row, not only
                // the tapped one.
                adapter.notifyDataSetChanged()
            }
        }
        findViewById<RecyclerView>(R.id.recycle_close_plug_charge).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycle_close_plug_charge).adapter = adapter
        getViewModel().getClosePlugChargeLiveData().observe(this) {

            dismissLoading()
            // A failed response or null data changes nothing on screen, but the loading indicator
            // is dismissed either way.
            if (it.code == ResultCode.SUCCESS.getCode()) {
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        closePlugChargeBeans = it.data!!
                        findViewById<LinearLayout>(R.id.ll_not_data).visibility = View.GONE
                        adapter.setList(closePlugChargeBeans)
                    } else {
                        // On an empty list only the placeholder is shown. The adapter and
                        // closePlugChargeBeans keep whatever they held before.
                        findViewById<LinearLayout>(R.id.ll_not_data).visibility = View.VISIBLE
                    }
                }
            }
        }
        findViewById<AppCompatTextView>(R.id.cardPostLogin).setOnSingleClickListener {
            // With no selection, the refresh layout shakes and a toast is shown instead of
            // navigating.
            if (TextUtils.isEmpty(carId)){
                findViewById<SmartRefreshLayout>(R.id.refreshIndex).startAnimation(AnimUtils.shakeAnimation(4))
                showToast("请选择车辆")
            }else{
                val bundle = Bundle()
                bundle.putString("carId", carId)
                openActivityWithBundle(PlugChargeAgreementActivity::class.java, bundle)
            }

        }

      // Finishes this screen whenever a CloseActivity event is posted. The subscription ends
      // with the screen (addDisposable).
      val disposable =  RxBus.receive(RxEvents.CloseActivity::class.java).subscribe { it ->
            finish()
        }
        addDisposable(disposable)
    }

    private fun getClosePlugCharge() {

        getViewModel().requestClosePlugCharge(UserSession.getInstance().getUserId())
    }

    override fun setContentLayout(): Int = R.layout.activity_close_plug_charge

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }
}
