/*
 * Shows the user's charging appointments as a paged list and lets them act on each row. Taps on a
 * row store its order number, gun code, id or status in fragment fields, then open a screen, show
 * a confirm dialog or ask MineVM for a network action. Observers registered in initView read those
 * same fields when a result arrives, so a click must set them before its request returns. Refresh
 * and resume reset currentPage to 1, load-more raises it, and each fetch sends the current page
 * and size to the view model.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchFragment
import com.lanrivia.chargingpile.ui.home.AppointmentDetailsActivity
import com.lanrivia.chargingpile.ui.home.CancelAppointmentDetailsActivity
import com.lanrivia.chargingpile.ui.home.RechargeReadyActivity
import com.lanrivia.chargingpile.ui.home.RechargeV1Activity
import com.lanrivia.chargingpile.widget.dialog.TipAppointmentChargeCountDownDialog
import com.lanrivia.chargingpile.widget.dialog.TipAppointmentChargeDialog
import com.lanrivia.chargingpile.widget.dialog.TipAppointmentChargeOffLineDialog
import kotlinx.android.synthetic.main.fragment_orders_appointment.*
import unnamed.MineVM
import unnamed.OrderAppointmentAdapter
import unnamed.ResultCode
import unnamed.click

class OrdersAppointmentFragment : ArchFragment<MineVM>() {

    /**
     * Created in initView with an empty list, so it must not be touched before initView has run.
     */
    private lateinit var adapter : OrderAppointmentAdapter

    /**
     * Page index starting at 1, which the list observer reads to decide whether to replace or
     * append rows.
     */
    private var currentPage = 1

    /**
     * Sent as the page size on every fetch; nothing in this class changes it from 10.
     */
    private var pageSize = 10

    private var chargeDialog: TipAppointmentChargeDialog? = null

    private var offLineDialog: TipAppointmentChargeOffLineDialog? = null

    private var countDownDialog: TipAppointmentChargeCountDownDialog? = null

    /**
     * Order and gun fields hold the row clicked most recently and stay empty until the first
     * click; every navigation bundle reads them.
     */
    private var gunCodeStr = ""

    private var orderNoStr = ""

    /**
     * Set only by the charge and count-down clicks, and read by the dialog listeners when the user
     * taps.
     */
    private var idStr = ""

    /**
     * Set only by onCancelClick and read by the order-detail observer, so it reflects the last
     * cancel-type click.
     */
    private var appointStatusStr = ""

    companion object {
        /**
         * Creates the fragment with no arguments, so all state comes from the view model and later
         * clicks.
         */
        fun getInstance(): OrdersAppointmentFragment {
            val fragment = OrdersAppointmentFragment()
            return fragment
        }
    }

    override fun setContentLayout(): Int {
        return R.layout.fragment_orders_appointment
    }

    override fun initFragment(view: View) {
    }

    override fun setLazyData() {
    }

    /**
     * Sends currentPage and pageSize as strings, e.g. page 2 of size 10 sends "2" and "10"; the
     * reply comes back through appointListResult.
     */
    private fun loadAppointList() {
        showLoading()
        viewModel?.fetchAppointList(currentPage.toString(), pageSize.toString())
    }

    /**
     * The dialog and its listener are built once and reused. The listener reads idStr when tapped,
     * so it starts charging for the most recently clicked row.
     */
    private fun showTipAppointmentChargeDialog(appointStartTime: String) {
        if (chargeDialog == null) {
            chargeDialog = TipAppointmentChargeDialog(requireContext(), appointStartTime)
            chargeDialog?.iListen = (object : TipAppointmentChargeDialog.IListen{
                override fun start() {
                    showLoading()
                    viewModel?.startRechargeNow(idStr)
                }
            })
        }
        chargeDialog?.showDialog()
    }

    /**
     * Opened when a cancel request returns code 900013; the dialog is built once and kept.
     */
    private fun showTipAppointmentChargeOffLineDialog() {
        if (offLineDialog == null) {
            offLineDialog = TipAppointmentChargeOffLineDialog(requireContext())
            offLineDialog?.iListen = (object : TipAppointmentChargeOffLineDialog.IListen{
                override fun start() {
                    showLoading()
                }
            })
        }
        offLineDialog?.showDialog()
    }

    private fun showTipAppointmentChargeCountDownDialog(appointStartTime: String) {
        // The dialog reads appointStartTime only when first shown, so a new one is built whenever
        // the start time differs. Its listener reads idStr when tapped.
        if (countDownDialog == null || countDownDialog?.appointStartTime != appointStartTime) {
            countDownDialog = TipAppointmentChargeCountDownDialog(requireContext(), appointStartTime)
            countDownDialog?.iListen = (object : TipAppointmentChargeCountDownDialog.IListen {
                override fun start() {
                    showLoading()
                    viewModel?.startRechargeLater(idStr)
                }
            })
        }
        countDownDialog?.showDialog()
    }

    /**
     * Registers the result observers, sets up refresh and paging, and builds the adapter.
     * Observers use the fragment as lifecycle owner.
     */
    override fun initView() {
        // Ends both refresh and load-more indicators on every reply, success or not, so the
        // spinner never stays on.
        viewModel?.appointListResult()?.observe(this) {
            refreshIndex.finishRefresh()
            refreshIndex.finishLoadMore()
            dismissLoading()
            if (it.code == ResultCode.SUCCESS.code) {
                // A null records list leaves the adapter unchanged after the indicators have
                // stopped.
                if (it.data?.records == null) return@observe
                val listSize = it.data!!.records!!.size
                if (listSize > 0) {
                    // Page 1 replaces the rows and later pages append. An empty page 1 clears the
                    // list, so the empty view set on the adapter appears.
                    if (currentPage == 1) {
                        adapter.setList(it.data!!.records)
                    } else {
                        adapter.addData(it.data!!.records)
                    }
                } else {
                    if (currentPage == 1) {
                        adapter.setList(it.data!!.records)
                    } else {
                        adapter.addData(it.data!!.records)
                    }
                }
            }
        }

        // On success, opens the cancelled-appointment screen for the last clicked row, then
        // reloads from page 1 so the cancelled row's new state shows.
        viewModel?.cancelAppointResult()?.observe(this) {
            dismissLoading()
            if (it.code == ResultCode.SUCCESS.code) {
                val bundle = Bundle()
                bundle.putString("gunCode", gunCodeStr)
                bundle.putString("chargeOrderNo", orderNoStr)
                navigateToWithBundle(CancelAppointmentDetailsActivity::class.java, bundle)
                dismissLoading()
                currentPage = 1
                loadAppointList()
            } else if (it.code == 900013) {
                //离线时弹框提示
                showTipAppointmentChargeOffLineDialog()
            }
        }

        // Same flow as the cancel result but opens the recharge-ready screen, using the stored gun
        // code and order number.
        viewModel?.rechargeReadyResult()?.observe(this) {
            dismissLoading()
            if (it.code == ResultCode.SUCCESS.code) {
                val bundle = Bundle()
                bundle.putString("gunCode", gunCodeStr)
                bundle.putString("chargeOrderNo", orderNoStr)
                navigateToWithBundle(RechargeReadyActivity::class.java, bundle)
                dismissLoading()
                currentPage = 1
                loadAppointList()
            }
        }

        // Each null step (data, orderDetail, state, code) drops the reply without navigating.
        viewModel?.orderDetailResult()?.observe(this) {
            dismissLoading()
            if (it.code == ResultCode.SUCCESS.code) {
                if (it.data == null) {
                    return@observe
                }
                if (it.data!!.orderDetail == null) {
                    return@observe
                }
                if (it.data!!.orderDetail!!.state == null) {
                    return@observe
                }
                if (it.data!!.orderDetail!!.state!!.code == null) {
                    return@observe
                }
                // Example: state code "5" with appointStatusStr "FINISH" opens the V2 order
                // detail, passing this fragment's name as the source.
                if (it.data!!.orderDetail!!.state!!.code != "3" && appointStatusStr == "FINISH") {
                    val bundle = Bundle()
                    bundle.putString("orderNo", orderNoStr)
                    bundle.putString("source", "OrdersAppointmentFragment")
                    navigateToWithBundle(OrderDetailV2Activity::class.java, bundle)
                } else if (it.data!!.orderDetail!!.state!!.code == "3") {
                    val bundle = Bundle()
                    bundle.putString("gunCode", gunCodeStr)
                    bundle.putString("chargeOrderNo", orderNoStr)
                    navigateToWithBundle(RechargeV1Activity::class.java, bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("gunCode", gunCodeStr)
                    bundle.putString("chargeOrderNo", orderNoStr)
                    navigateToWithBundle(CancelAppointmentDetailsActivity::class.java, bundle)
                }
            }
        }

        refreshIndex.autoRefresh()
        refreshIndex.setEnableLoadMore(true)
        // Pull-to-refresh restarts at page 1, so the next reply replaces the list.
        refreshIndex.setOnRefreshListener {
            currentPage = 1
            loadAppointList()
        }

        refreshIndex.setOnLoadMoreListener {
            // Increments before loading, so the reply arrives with currentPage above 1 and is
            // appended.
            currentPage ++
            loadAppointList()
        }

        adapter = OrderAppointmentAdapter(ArrayList())
        val recycle_order_empty = LayoutInflater.from(context).inflate(R.layout.layout_empty_view_order, null)
        // The empty view shows whenever the adapter's list is empty, including after an empty
        // first page.
        adapter.setEmptyView(recycle_order_empty)
        adapter?.setOnAppointClickListener(object : OrderAppointmentAdapter.OnAppointClickListener {
            override fun onChargeClick(
                orderNo: String,
                gunCode: String,
                id: String,
                appointStartTime: String
            ) {
                orderNoStr = orderNo
                gunCodeStr = gunCode
                idStr = id
                // Stores the row before opening the dialog, because the dialog listener reads
                // idStr only later.
                showTipAppointmentChargeDialog(appointStartTime)
            }

            override fun onCountDownClick(
                orderNo: String,
                gunCode: String,
                id: String,
                appointStartTime: String
            ) {
                orderNoStr = orderNo
                gunCodeStr = gunCode
                idStr = id
                showTipAppointmentChargeCountDownDialog(appointStartTime)
            }

            // A "NORMAL" status opens the details screen with no request. Any other status sends a
            // cancel request whose result goes to cancelAppointResult.
            override fun onCancelClick(orderNo: String, gunCode: String, phone: String, appointStatus: String) {
                orderNoStr = orderNo
                gunCodeStr = gunCode
                appointStatusStr = appointStatus
                //查看预约订单详情
                if (appointStatus == "NORMAL") {
                    val bundle = Bundle()
                    bundle.putString("gunCode", gunCodeStr)
                    bundle.putString("chargeOrderNo", orderNoStr)
                    navigateToWithBundle(AppointmentDetailsActivity::class.java, bundle)
                } else {
                    showLoading()
                    viewModel?.cancelAppoint(orderNo)
                }
            }
        })
        recycle_order.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recycle_order.adapter = adapter

        // Opens the appeal screen, which does not depend on any clicked row.
        ll_order_appeal.click {
            navigateTo(OrderAppealActivity::class.java)
        }
    }

    override fun setOnPause() {

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This reloads on every resume from the first page, so returning from any activity opened
        // here replaces the list instead of appending a page it already holds.
        currentPage = 1
        loadAppointList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops findChildView from returning views from the old hierarchy once the view is
        // destroyed.
        clearViewCache()
    }

    /**
     * Maps view ids to views found once, filled by findChildView.
     */
    var viewCache = mutableMapOf<Int, View>()

    fun findChildView(id: Int): View? {
        // Returns the cached view or looks it up in the current view and stores it. It returns
        // null and stores nothing if the id is absent or there is no view.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

}
