/*
 * Shows the signed-in user's orders as a paged list that is filled first from the current order
 * source and then from an older one. `initData` builds each page request, and `onOrdersLoaded`
 * appends the page. When the current source reports its last page or returns an empty page,
 * `onOrdersLoaded` sets `isOldTable` and restarts at page 1 of the old source. Pull-to-refresh,
 * the `RxBus` refresh event, `onResume` and successful order actions all reset `currentPage` and
 * `isOldTable` before reloading. Adapter callbacks either start settlement calls on the view model
 * or open settlement, hint or detail screens, chosen by charge type and state codes.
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
import com.lanrivia.chargingpile.bean.PagerReq
import com.lanrivia.chargingpile.bean.PagerTReq
import com.lanrivia.chargingpile.bean.modle.PagerBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.ui.home.ParkingFeeSettlementActivity
import com.lanrivia.chargingpile.ui.home.ParkingFeeSettlementDetailsV1Activity
import com.lanrivia.chargingpile.ui.home.PlaceholderHintActivity
import com.lanrivia.chargingpile.ui.home.PlaceholderSettleAccountsActivity
import com.lanrivia.chargingpile.ui.home.SharedPileRechargeActivity
import unnamed.MineVM
import unnamed.OrderAdapter
import kotlinx.android.synthetic.main.fragment_orders_all.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.UserSession
import unnamed.showToast
import unnamed.singleClick

class OrdersNotAccountFragment : ArchFragment<MineVM>() {

    companion object{
        fun getInstance():OrdersNotAccountFragment{
            return OrdersNotAccountFragment()
        }
    }

    /**
     * One-based page number sent with the next request. Load-more increments it, a failed load
     * steps it back, and every restart or switch of source sets it to 1.
     */
    private var currentPage = 1

    private var pageSize = 10


    /**
     * Chooses the source `initData` queries. False sends empty start and end times; true sends a
     * fixed time window. While true, pages are appended and filtered against rows already shown
     * instead of replacing the list.
     */
    private var isOldTable = false

    private lateinit var mAdapter: OrderAdapter

    override fun setContentLayout(): Int {
        return R.layout.fragment_orders_all
    }

    override fun initFragment(view: View) {
    }

    /**
     * On success the list is reloaded from page 1 of the current table.
     */
    private fun onActionResult(it: BaseResBean) {

        dismissLoading()
        if (it.code == ResultCode.SUCCESS.code) {
            isOldTable = false
            currentPage = 1
            initData()
        } else {
            showToast(requireActivity(), it.msg)
        }
    }

    /**
     * Unlike `onActionResult`, this keeps `currentPage` and `isOldTable`, so the page and source
     * last requested are fetched again.
     */
    private fun onSecondaryResult(it: BaseResBean) {
        dismissLoading()

        if (it.code == ResultCode.SUCCESS.code) {
            initData()
        } else {
            showToast(requireActivity(), it.msg)
        }
    }

    override fun initView() {
        viewModel.orderListData.observe(this) {
            onOrdersLoaded(it)
        }

        viewModel.orderActionData.observe(this) {
            onActionResult(it)
        }
        viewModel.orderSecondaryActionData.observe(this) {
            onSecondaryResult(it)
        }
        refreshIndex.autoRefresh()
        refreshIndex.setEnableLoadMore(true)
        refreshIndex.setOnRefreshListener { refreshLayout ->
            onRefresh(refreshLayout)
        }
        refreshIndex.setOnLoadMoreListener { refreshLayout ->
            onLoadMore(refreshLayout!!)
        }
        // The refresh event goes to `onRefreshEvent`, and the subscription is handed to
        // `addSubscription`.
        addSubscription(
            RxBus.receive(
                RxEvents.RefreshOrderList::class.java
            ).subscribe {
                    resp ->
                onRefreshEvent(resp)
            })
        mAdapter = OrderAdapter(ArrayList())
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(R.layout.layout_empty_view_order, null)
        mAdapter.setEmptyView(emptyView)
        // Row callbacks from the adapter: the first two settle an order, and `refuseClick` chooses
        // the screen that opens for a row.
        mAdapter.iStatusListen = (object : OrderAdapter.IStatusListen {
            override fun orderSett(orderNo: String, type: Int) {
                // Type 7 goes through `orderSett` with state "1", which shows the loading
                // indicator first. Every other type calls `settleOrder` directly with no loading
                // indicator.
                if (type == 7) {
                    orderSett(orderNo, "1")
                } else {
                    viewModel.settleOrder(orderNo)
                }
            }

            override fun parkingFeeSettlement(chargeTypeCode: String, orderNo: String) {
                val bundle = Bundle()
                bundle.putString("chargeOrderNo", orderNo)
                // Only "0006011" opens `PlaceholderSettleAccountsActivity`; any other code opens
                // `ParkingFeeSettlementActivity`. Both screens get the order number under
                // "chargeOrderNo".
                when (chargeTypeCode) {
                    "0006011" -> {
                        openActivityWithBundle(PlaceholderSettleAccountsActivity::class.java, bundle)
                    }
                    else -> {
                        openActivityWithBundle(ParkingFeeSettlementActivity::class.java, bundle)
                    }
                }
            }

            override fun refuseClick(
                stateCode: String,
                orderNo: String,
                gunCode: String,
                pileProtocol: String,
                chargeType: String,
                groundLockOrderstate: String,
                isUnusual: String
            ) {
                // For "0006011" and "0006008", the ground-lock state picks the screen. For
                // "0006014", `stateCode` "3" opens the recharge screen with the gun code. Every
                // other charge type opens the order detail screen keyed by "orderNo".
                when (chargeType) {
                    "0006011" -> {
                        val bundle = Bundle()
                        bundle.putString("chargeOrderNo", orderNo)
                        if (groundLockOrderstate == "3") {
                            openActivityWithBundle(PlaceholderHintActivity::class.java, bundle)
                        } else {
                            openActivityWithBundle(
                                PlaceholderSettleAccountsActivity::class.java,
                                bundle
                            )
                        }
                    }
                    "0006008" -> {
                        if (groundLockOrderstate == "3" || groundLockOrderstate == "7") {
                            val bundle = Bundle()
                            bundle.putString("chargeOrderNo", orderNo)
                            openActivityWithBundle(
                                ParkingFeeSettlementActivity::class.java,
                                bundle
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putString("chargeOrderNo", orderNo)
                            openActivityWithBundle(
                                ParkingFeeSettlementDetailsV1Activity::class.java,
                                bundle
                            )
                        }
                    }
                    "0006014" -> {
                        if (stateCode == "3") {
                            val bundle = Bundle()
                            bundle.putString("gunCode", gunCode)
                            bundle.putString("chargeOrderNo", orderNo)
                            openActivityWithBundle(SharedPileRechargeActivity::class.java, bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("orderNo", orderNo)
                            bundle.putString("source", "OrdersAllFragment")
                            openActivityWithBundle(OrderDetailV2Activity::class.java, bundle)
                        }
                    }
                    else -> {
                        val bundle = Bundle()
                        bundle.putString("orderNo", orderNo)
                        bundle.putString("source", "OrdersFinishedFragment")
                        openActivityWithBundle(OrderDetailV2Activity::class.java, bundle)
                    }
                }
            }
        })
        recycle_order.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recycle_order.adapter = mAdapter
        ll_order_appeal.singleClick {
            openActivity(OrderAppealActivity::class.java)
        }
    }

    /**
     * Always restarts from the current source, even while the old source was being paged.
     */
    private fun onRefresh(it: RefreshLayout) {
        isOldTable = false
        currentPage = 1
        initData()
    }

    /**
     * Pages whichever source `isOldTable` selects right now. If the request fails,
     * `onOrdersLoaded` undoes this increment.
     */
    private fun onLoadMore(it: RefreshLayout) {
        currentPage++
        initData()

    }

    /**
     * Posted when a year is picked: the list starts over from page 1 of the current orders.
     */
    private  fun onRefreshEvent(event: RxEvents.RefreshOrderList){
        isOldTable = false
        currentPage = 1
        initData()
    }

    private fun openActivityWithBundle(clazz: Class<*>, bundle: Bundle) {
        navigateWithBundle(clazz, bundle)
    }

    override fun setLazyData() {
    }

    /**
     * Requests one page. The result arrives through `orderListData` and is handled by
     * `onOrdersLoaded`.
     */
    private fun initData() {
        val startTime: String
        val endTime: String
        if (!isOldTable) {
            startTime = ""
            endTime = ""
        } else {
            endTime = "2022-12-31 23:59:59"
            startTime = "2010-01-01 00:00:00"
        }
        // This fragment must sit inside an `OrderCliqueFragment` or an `OrderUserFragment`. Any
        // other parent, or none, fails the cast in the else branch.
        val isClique = parentFragment is OrderCliqueFragment
        val year = if (isClique) {
            (parentFragment as OrderCliqueFragment).getYear()
        } else {
            (parentFragment as OrderUserFragment).getYear()
        }

        // Page number and size are sent as strings. The clique flag and year from the parent go
        // last, after the time window.
        val req = PagerReq(
            currentPage.toString(), pageSize.toString(),
            PagerTReq(
                UserSession.getInstance().getUserId(),
                "", "", startTime, endTime, null, null, isClique, year
            )
        )
        viewModel.getOrderList(req)
    }

    /**
     * Worked case: the current source returns 10, 10 and then 3 rows flagged `isLastPage` "true".
     * The third page is appended, then page 1 of the old source is requested, and its rows with a
     * `chargeOrderNo` already in the adapter are dropped.
     */
    private fun onOrdersLoaded(it: PagerBean) {
        refreshIndex.finishRefresh()
        refreshIndex.finishLoadMore()
        // The refresh and load-more spinners are stopped before these checks. A null list returns
        // here without changing `currentPage` or `isOldTable`.
        if (it.code == ResultCode.SUCCESS.code && it.data != null) {
            if (it.data!!.list == null) return
            if (it.data!!.list!!.size > 0) {
                val list: MutableList<PagerBean.DataBean.ListBean> = ArrayList()
                // The check compares each incoming row only against rows already in the adapter,
                // not against other rows in the same page.
                if (isOldTable) {
                    // 过滤掉重复数据
                    for (bean in it.data.list!!) {
                        var repeat = false
                        for (bean2 in mAdapter.data) {
                            if (bean.chargeOrderNo == bean2.chargeOrderNo) {
                                repeat = true
                                break
                            }
                        }
                        if (!repeat) {
                            list.add(bean)
                        }
                    }
                } else {
                    list.addAll(it.data!!.list!!)
                }
                // Only the first page of the current source replaces the contents; every other
                // page, including old-source page 1, is appended.
                if (currentPage == 1 && !isOldTable) {
                    mAdapter.setList(list)
                } else {
                    mAdapter.addData(list)
                }
                // 加载老表中的订单
                if (it.data.isLastPage == "true" && !isOldTable) {
                    isOldTable = true
                    currentPage = 1
                    initData()
                }
            } else {
                // An empty page from the old source ends loading: no further request is made.
                if (isOldTable) {
                    if(it.data.list!!.size > 0){
                        currentPage = 1
                        initData()
                    }
                    return
                }
                // An empty current-source page 1 clears the list so the empty view shows, and then
                // loading moves to the old source.
                if (currentPage == 1) {
                    mAdapter.setList(it.data.list)
                } else {
                    mAdapter.addData(it.data.list)
                }
                isOldTable = true
                currentPage = 1
                initData()
            }
        } else if (currentPage > 1) {
            currentPage--
        }
    }

    /**
     * Shows the loading indicator that the result handlers dismiss.
     */
    fun orderSett(orderNo: String, state: String) {
        showLoading()
        viewModel.orderSett(orderNo, state)
    }

    override fun setOnPause() {
    }

    /**
     * Every resume reloads from page 1 of the current source, including returning from the
     * settlement or detail screens opened by the row callbacks.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isOldTable = false
        currentPage = 1
        initData()
    }
}
