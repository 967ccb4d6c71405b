/*
 * Shows the signed-in user's orders that can be appealed in a paged, pull-to-refresh list, lets
 * the user pick one order, and submits an appeal for it. Each page request goes through
 * MineVM.appealPage with the current page number and user id. The appealPageResult observer either
 * replaces the adapter list (page 1) or appends to it (later pages). Refresh, load-more, resume
 * and the dialog's replenish action all set currentPage before calling initData, since the request
 * reads it. The submit button sends chargeOrderNo through submitAppeal, and the appealResult
 * observer then clears the selection and opens the success dialog, or toasts the server message.
 */
package com.lanrivia.chargingpile.ui.mine

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.AppealPageSelectReq
import com.lanrivia.chargingpile.bean.AppealPageSelectTReq
import com.lanrivia.chargingpile.bean.modle.AppealPageSelectBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import unnamed.MineVM
import unnamed.OrderAppealAdapter
import unnamed.ResultCode
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.UserSession
import unnamed.ViewClickHelper
import unnamed.showToast
import com.lanrivia.chargingpile.widget.dialog.OrderAppealDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_order_appeal.*

class OrderAppealActivity : ArchActivity<MineVM>() {

    private var mAppealPageSelectBeans: MutableList<AppealPageSelectBean.DataBean.ListBean>? = null
    private var orderAppealDialog: OrderAppealDialog? = null
    // One-based page index. Load-more increments it before the request, and handleAppealPage steps
    // it back when a later page fails or comes back empty. For example, an empty page 3 returns it
    // to 2, so the next load-more asks for page 3 again.
    private var currentPage = 1
    private var pageSize = 10
    // Number of the selected order; the submit handler treats empty as nothing selected.
    private var chargeOrderNo = ""
    private lateinit var mAdapter: OrderAppealAdapter

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume and reloads from page 1, so a return to this screen replaces the
        // list with the first page.
        currentPage = 1
        initData()
    }

    override fun initView() {
        initStatusBar()
        initTitleBar()
        setTitleText(getString(R.string.order_appeal_title))
        viewModel.appealPageResult.observe(this, ::handleAppealPage)
        viewModel.appealResult.observe(this, ::handleAppealResult)

        refreshIndex.autoRefresh()
        refreshIndex.setEnableLoadMore(true)
        refreshIndex.setOnRefreshListener {
            onRefreshAppeal(it)
        }
        refreshIndex.setOnLoadMoreListener {
            onLoadMoreAppeal(it)
        }
        mAdapter = OrderAppealAdapter(mutableListOf())
        mAdapter.setIStatusListen(object : OrderAppealAdapter.IStatusListen {
            @SuppressLint("NotifyDataSetChanged")
            override fun refuseClick(item: AppealPageSelectBean.DataBean.ListBean) {
                // Single selection: tapping the selected order clears it, tapping another clears
                // every flag in the loaded list and selects the new one. chargeOrderNo
                // mirrors the selection, empty meaning none.
                if (item.isTrue) {
                    item.isTrue = false
                    chargeOrderNo = ""
                } else {
                    // Clears the flag on every item loaded so far across all appended pages, not
                    // just the visible rows, so only one order stays marked.
                    mAdapter.data.forEach {
                        it.isTrue = false
                    }
                    chargeOrderNo = item.chargeOrderNo
                    item.isTrue = true
                }
                mAdapter.notifyDataSetChanged()
            }

        })
        recycle_order_appeal.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycle_order_appeal.adapter = mAdapter
        ViewClickHelper.bind(cardPostLogin){
            // With no selection, the list area shakes and a toast asks the user to choose an
            // order, and no request is sent.
            if (TextUtils.isEmpty(chargeOrderNo)) {
                refreshIndex.startAnimation(AnimUtils.shakeAnimation(4))
                showToast(this, "请选择申诉订单")
            } else {
                // The loading indicator stays up until handleAppealResult hides it, whether the
                // appeal succeeds or fails.
                showLoading()
                viewModel.submitAppeal(chargeOrderNo)
            }

        }
    }

    /**
     * 申诉订单分页
     */
    private fun initData() {
        // Page number and size are sent as strings, e.g. page 2 with size 10 becomes "2" and "10".
        val appealPageSelectReq = AppealPageSelectReq(currentPage.toString(), pageSize.toString(),
            AppealPageSelectTReq(UserSession.instance().userId))
        viewModel.appealPage(appealPageSelectReq)
    }

    /**
     * 申诉
     */
    private fun handleAppealPage(body: AppealPageSelectBean) {
        // Both finish calls run for every response, errors included, so whichever spinner started
        // is stopped.
        refreshIndex.finishRefresh()
        refreshIndex.finishLoadMore()
        if (body.code == ResultCode.SUCCESS.value) {
            if (body.data == null) return
            val list = body.data!!.list ?: return
            val size = list.size
            if (size > 0) {
                mAppealPageSelectBeans = list
                ll_not_data.visibility = View.GONE
                recycle_order_appeal.visibility = View.VISIBLE
                // Page 1 replaces the whole adapter list, so a refresh or resume drops earlier
                // pages; later pages are appended below the existing items.
                if (currentPage == 1) {
                    mAdapter.setList(list)
                } else {
                    mAdapter.addData(list)
                }
            } else {
                // An empty later page steps the page counter back, while an empty first page swaps
                // the list for the empty view.
                if (currentPage == 1) {
                    ll_not_data.visibility = View.VISIBLE
                    recycle_order_appeal.visibility = View.GONE
                    mAdapter.setList(list)
                } else {
                    currentPage--
                }
            }
        } else if (currentPage > 1) {
            currentPage--
        }
    }

    /**
     * 申诉
     */
    private fun handleAppealResult(body: BaseResBean) {
        hideLoading()
        if (body.code == ResultCode.SUCCESS.value) {
            // Clears the selection so a second tap on submit is rejected until another order is
            // chosen.
            chargeOrderNo = ""
            showOrderAppealDialog() //申诉成功，弹窗告诉用户
        } else {
            showToast(this, body.msg)
        }
    }

    /**
     * 刷新
     */
    private fun onRefreshAppeal(it: RefreshLayout) {
        currentPage = 1
        initData()
    }

    /**
     * 加载更多
     */
    private fun onLoadMoreAppeal(it: RefreshLayout) {
        currentPage++
        initData()
    }

    /**
     * 补充信息弹窗
     */
    private fun showOrderAppealDialog() {
        // The dialog is created once and reused, while its listener is reassigned on every show.
        if (orderAppealDialog == null)
            orderAppealDialog = OrderAppealDialog(this)
        orderAppealDialog!!.iSelectListen = (object : OrderAppealDialog.ISelectListen {
            override fun replenish() {
                // Replenish reloads from page 1 and then closes the dialog.
                currentPage = 1
                initData()
                orderAppealDialog!!.dismiss()
            }
        })
        orderAppealDialog!!.showDialog()
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_order_appeal
    }

}
