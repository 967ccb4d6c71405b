/*
 * Shows the white list entries for the current user and pileCode, reloading them on every resume
 * and on pull-to-refresh. The view model answers through two LiveData: whiteListData fills the
 * adapter and toggles the empty view, and deleteWhiteResult closes the loading indicator and
 * reloads on success. pileCode comes from the intent and is replaced by the pile picked in
 * WhiteFiltrationActivity.
 */
package com.lanrivia.chargingpile.ui.pile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.DeleteWhiteListData
import com.lanrivia.chargingpile.bean.WhiteListData
import com.lanrivia.chargingpile.bean.modle.WhiteListBean
import com.lanrivia.chargingpile.ui.home.vm.PileVM
import com.lanrivia.chargingpile.widget.dialog.TipDeleteWhiteListDialog
import kotlinx.android.synthetic.main.activity_white_list.*
import unnamed.ResultCode
import unnamed.UserSession
import unnamed.clickWithTrigger
import unnamed.showToast

/**
 * The family white list of the user's piles (opened from PileSettingActivity with a pileCode):
 * lists the entries, adds (AddWhiteActivity), edits (EditWhiteActivity), deletes after a confirm,
 * and narrows the list to one pile through WhiteFiltrationActivity.
 */
class WhiteListActivity : ArchActivity<PileVM>() {
    /**
     * The request code for the filter screen, matched in onActivityResult.
     */
    private val requestFiltration = 0x21
    private var pileCode = ""
    private val adapter = WhiteListAdapter()

    override fun setContentLayout(): Int = R.layout.activity_white_list

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun initView() {
        initStatusBar()
        // A missing extra leaves pileCode empty, and the empty string is then sent in the list
        // request as it is.
        pileCode = intent?.extras?.getString("pileCode") ?: ""
        iv_back.clickWithTrigger { finish() }
        iv_filtration.clickWithTrigger {
            openActivityForResult(WhiteFiltrationActivity::class.java, Bundle().apply { putString("pileCode", pileCode) }, requestFiltration)
        }
        // The add screen is opened without a result; the new entry appears through the reload in
        // onResume.
        mcv_add.clickWithTrigger { openActivity(AddWhiteActivity::class.java, Bundle().apply { putString("pileCode", pileCode) }) }
        recycle_white_list.layoutManager = LinearLayoutManager(this)
        recycle_white_list.adapter = adapter
        // Only pull-to-refresh is enabled, because the whole list comes back in one request.
        refreshIndex.setEnableLoadMore(false)
        refreshIndex.setOnRefreshListener { loadWhiteList() }

        getViewModel().whiteListData.observe(this) { onWhiteList(it) }
        getViewModel().deleteWhiteResult.observe(this) {
            hideLoading()
            if (it.code == ResultCode.SUCCESS.code) loadWhiteList() else showToast(this, it.msg)
        }
    }

    /**
     * Android delivers onActivityResult before onResume, so a pile picked in the filter screen is
     * already in pileCode when this reload runs. Returning from the add and edit screens reloads
     * the list the same way.
     */
    override fun onResume() {
        super.onResume()
        loadWhiteList()
    }

    private fun loadWhiteList() {
        getViewModel().whiteList(WhiteListData(UserSession.getInstance().userId, pileCode))
    }

    private fun onWhiteList(bean: WhiteListBean) {
        // The refresh indicator is stopped first, so it also ends when the request fails.
        refreshIndex.finishRefresh()
        // On failure the rows already shown are kept and only the message is shown as a toast.
        if (bean.code != ResultCode.SUCCESS.code) {
            showToast(this, bean.msg)
            return
        }
        // Null data is treated as an empty list, which makes ll_notData visible.
        val list = bean.data ?: emptyList()
        adapter.setList(list)
        ll_notData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestFiltration && resultCode == Activity.RESULT_OK && data != null) {
            pileCode = data.getStringExtra("pileCode") ?: ""
        }
    }

    private fun edit(item: WhiteListBean.DataBean) {
        openActivity(EditWhiteActivity::class.java, Bundle().apply {
            putString("id", item.id)
            putString("pileName", item.pileName)
            // The item's pileCodes value is passed under the singular key "pileCode", and
            // customerPhone is passed under "phone".
            putString("pileCode", item.pileCodes)
            putString("customerName", item.customerName)
            putString("phone", item.customerPhone)
            putString("relation", item.relation)
        })
    }

    private fun delete(item: WhiteListBean.DataBean) {
        TipDeleteWhiteListDialog(this).apply {
            iLogoutListen = object : TipDeleteWhiteListDialog.ILogoutListen {
                override fun logoutClick() {
                    // The loading indicator is closed by the deleteWhiteResult observer set up in
                    // initView.
                    showLoading()
                    getViewModel().deleteWhite(DeleteWhiteListData(item.id))
                }
            }
            showDialog()
        }
    }

    /**
     * This adapter is an inner class so that row taps can call the activity's edit and delete.
     */
    private inner class WhiteListAdapter :
        BaseQuickAdapter<WhiteListBean.DataBean, BaseViewHolder>(R.layout.white_list_item, mutableListOf()) {
        override fun convert(holder: BaseViewHolder, item: WhiteListBean.DataBean) {
            holder.setText(R.id.tv_charging_pile_name, item.pileName)
            holder.setText(R.id.tv_name, item.customerName)
            holder.setText(R.id.tv_phone, item.customerPhone)
            // Maps relation to its Chinese label, for example "friend" to "朋友". A null or unknown
            // value shows "其他".
            holder.setText(R.id.tv_parking, when (item.relation) {
                "family" -> "家庭"
                "friend" -> "朋友"
                "kinsfolk" -> "亲属"
                else -> "其他"
            })
            holder.getView<View>(R.id.tv_compile).clickWithTrigger { edit(item) }
            holder.getView<View>(R.id.tv_delete).clickWithTrigger { delete(item) }
        }
    }
}
