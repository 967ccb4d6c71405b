/*
 * Shows the signed-in user's orders in a pull-to-refresh, paged list, and sends taps on an order
 * to a settlement, charging or detail screen. Loading runs in two phases. loadOrders first pages
 * through the current orders. When handleListResult sees the last page, or an empty one, it sets
 * isOldTable and starts again at page 1 with a fixed date range, appending those results after
 * dropping duplicate order numbers. Refresh, load-more, a RefreshOrderList event and a successful
 * cancel or settle all end in loadOrders, and every list response comes back through the
 * orderListData observer registered in initView.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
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
import com.lanrivia.chargingpile.ui.home.RechargeBicycleActivity
import com.lanrivia.chargingpile.ui.home.RechargeV1Activity
import com.lanrivia.chargingpile.ui.home.SharedPileRechargeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrivia.chargingpile.rx.RxEvents
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.EventBus
import unnamed.MineVM
import unnamed.OrderAdapter
import unnamed.ResultCode
import unnamed.UserSession
import unnamed.ViewClickHelper
import unnamed.showToast

class OrdersUfinishedFragment : ArchFragment<MineVM>() {

    private lateinit var adapter: OrderAdapter
    /**
     * False while paging current orders, true once the list has moved on to the date-bounded older
     * orders; it picks both the request range and how results are merged.
     */
    private var isOldTable = false
    /**
     * One-based page within the current phase; reset to 1 whenever the phase changes or the list
     * restarts.
     */
    private var currentPage = 1
    /**
     * Sent as the page size on every request, so each page asks for 10 rows.
     */
    private var pageSize =10
    companion object {
        fun getInstance(): OrdersUfinishedFragment {
            return OrdersUfinishedFragment()
        }
    }

    override fun setContentLayout(): Int {
        return R.layout.fragment_orders_all
    }

    override fun setLazyData() {

    }


    //取消订单
    private fun onCancelResult(bean: BaseResBean) {
        dismissLoading()
        // A successful cancel restarts from the first phase at page 1, so setList replaces the
        // whole list with fresh data.
        if (bean.code == ResultCode.SUCCESS.code) {
                isOldTable = false
                currentPage = 1
                loadOrders()
        } else {
            showToast(requireActivity(), bean.msg)
        }
    }

    /**
     * A successful settle reloads from the first phase and page 1, so the list is replaced.
     */
    private fun onSettleResult(bean: BaseResBean) {
        dismissLoading()
        if (bean.code == ResultCode.SUCCESS.code) {
                isOldTable = false
                currentPage = 1
                loadOrders()
        } else {
            showToast(requireActivity(), bean.msg)
        }
    }

    /**
     * Pull-to-refresh always goes back to the current-orders phase, even if older orders were
     * already appended.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        isOldTable = false
        currentPage = 1
        loadOrders()
    }

    /**
     * Only the page number changes, so load-more stays in whichever phase is active; after the
     * switch it fetches page 2, 3 and so on of the older orders.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        loadOrders()
    }

    /**
     * Posted when a year is picked: the list starts over from page 1 of the current orders.
     */
    private fun onRefreshEvent(event: RxEvents.RefreshOrderList) {
        isOldTable = false
        currentPage = 1
        loadOrders()
    }


    override fun initFragment(view: View) {

    }
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }


    //加载订单列表
    private fun loadOrders(){
        // Both times stay empty in the current phase; only the older-orders phase sends the fixed
        // range below.
        var startTime = ""
        var endTime = ""
        if (isOldTable) {
            startTime = "2010-01-01 00:00:00"
            endTime = "2022-12-31 23:59:59"
        }
        var yearTime = ""
        var isFromClique=false
        // The parent must be OrderCliqueFragment or OrderUserFragment. The year filter comes from
        // that parent, and isFromClique records which of the two it is.
        if (parentFragment is OrderCliqueFragment) {
            isFromClique=true
            yearTime = (parentFragment as OrderCliqueFragment).getYear()
        } else {
            yearTime = (parentFragment as OrderUserFragment).getYear()
        }
        viewModel.getOrderList(
            PagerReq(
                currentPage.toString(),
                pageSize.toString(),
                PagerTReq(
                    UserSession.getInstance().userId,
                    startTime, endTime,
                    null, null,
                    null, null, isFromClique, yearTime
                )
            )
        )
    }
    private fun handleListResult(bean: PagerBean) {
        // Both the refresh and the load-more indicators are stopped on every response, whatever
        // its outcome, so neither spinner is left running.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).finishLoadMore()
        // A failed or data-less response leaves the list untouched and steps a raised page back.
        if (bean.code == ResultCode.SUCCESS.code && bean.data != null) {
            // A null list returns before any page rollback, so the page number keeps its raised
            // value.
            if(bean.data.list==null){
               return
            }
            if (bean.data.list.size > 0) {
                val list = mutableListOf<PagerBean.DataBean.ListBean>()
                // In the older-orders phase, an order whose chargeOrderNo is already shown is
                // skipped, so an order returned by both phases appears once. The check is a linear
                // scan of the adapter for each incoming item.
                if (isOldTable) {
                    //添加新的非重复数据
                    for (temp in bean.data.list) {
                        var hasTheSame = false
                        for (temp2 in adapter.data) {
                            if (temp.chargeOrderNo == temp2.chargeOrderNo) {
                                hasTheSame = true
                                break
                            }
                        }
                        if (!hasTheSame) {
                            list.add(temp)
                        }
                    }
                } else {
                    //添加全部数据
                    list.addAll(bean.data.list)
                }
                // Only page 1 of the current phase replaces the list. Every older-orders page,
                // including its page 1, is appended below the current orders.
                if (currentPage == 1 && !isOldTable) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
                // Example: page 2 of the current phase returns 4 rows with isLastPage "true". The
                // 4 rows are appended, then page 1 of the older orders is requested at once and
                // appended after them.
                if (bean.data.isLastPage == "true" && !isOldTable) {
                    isOldTable = true
                    currentPage = 1
                    loadOrders()
                }
            } else {
                if (isOldTable) {
                    if (bean.data.list.size > 0) {
                        currentPage = 1
                        loadOrders()
                    }
                } else {
                    // An empty current-phase page still goes through setList on page 1, which
                    // clears the list so the empty view can show. It then chains straight into the
                    // older-orders phase.
                    if (currentPage == 1) {
                        adapter.setList(bean.data.list)
                    } else {
                        adapter.addData(bean.data.list)
                    }
                    isOldTable = true
                    currentPage = 1
                    loadOrders()
                }
            }
        } else if (currentPage > 1) {
            // Rolls back the increment made by onLoadMore, so the next load-more asks for the same
            // page again.
            currentPage--
        }
    }


    //修改订单状态
    fun orderSett(orderNo:String,state:String){
        // Shows the loading indicator before the request. In this class, onCancelResult and
        // onSettleResult are the handlers that dismiss it.
        showLoading()
        viewModel.updateOrderState(orderNo,state)
    }


    override fun initView() {
        viewModel.orderListData.observe(
            this
        ) { t -> handleListResult(t) }
        //充电订单取消订单
        viewModel.cancelOrderResult.observe(this)
        { t ->
            onCancelResult(t)
        }

        viewModel.settleOrderResult.observe(this) { bean ->
            onSettleResult(bean)
        }
        // Starts the first load through the refresh listener, which runs onRefresh and then
        // loadOrders.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).autoRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
        // A RefreshOrderList event from elsewhere in the app restarts this list through
        // onRefreshEvent.
        addDisposable(EventBus.receive(RxEvents.RefreshOrderList::class.java).subscribe { event -> onRefreshEvent(event) })
        adapter = OrderAdapter(mutableListOf())
        val inflater = LayoutInflater.from(context)
        // The adapter shows this view whenever its list is empty, for example after an empty first
        // page.
        val emptyView = inflater.inflate(R.layout.layout_empty_view_order, null)
        adapter.setEmptyView(emptyView)
         adapter.iStatusListen = (object : OrderAdapter.IStatusListen {
            // Code 7 sends a state update with value "1" and shows the loading indicator. Any
            // other code asks the view model to settle the order directly, with no indicator shown
            // first.
            override fun orderSett(orderNo: String, code: Int) {
                if (code == 7) {
                    orderSett(orderNo,"1")
                } else {
                    viewModel.settleOrder(orderNo)
                }
            }

            override fun parkingFeeSettlement(chargeTypeCode: String, orderNo: String) {
                val bundle = Bundle()
                bundle.putString("chargeOrderNo", orderNo)
                // Order type "0006011" goes to the placeholder settle screen; every other type
                // goes to the standard parking-fee settlement, both keyed by chargeOrderNo.
                if (chargeTypeCode == "0006011") {
                    startActivityWithBundle(PlaceholderSettleAccountsActivity::class.java, bundle)
                } else {
                    startActivityWithBundle(ParkingFeeSettlementActivity::class.java, bundle)
                }

            }

            // Picks the screen from the order's charge type, then from its state fields. Every
            // branch passes the order number: as chargeOrderNo to the settlement and charging
            // screens, and as orderNo to the detail screen.
            override fun refuseClick(
                stateCode:String,
                orderNo: String,
                gunCode: String,
                pileProtocol: String,
                chargeType: String,
                groundLockOrderstate: String,
                isUnusual: String
            ) {
                if (chargeType == "0006008") {
                    // For this charge type, ground-lock states "3" and "7" open fee settlement;
                    // any other state opens the read-only settlement details.
                    if (groundLockOrderstate == "3" || groundLockOrderstate == "7") {
                        val bundle = Bundle()
                        bundle.putString("chargeOrderNo", orderNo)
                        startActivityWithBundle(ParkingFeeSettlementActivity::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("chargeOrderNo", orderNo)
                        startActivityWithBundle(
                            ParkingFeeSettlementDetailsV1Activity::class.java,
                            bundle
                        )
                    }
                } else if (chargeType == "0006011") {
                    // 占位费模式
                    val bundle = Bundle()
                    bundle.putString("chargeOrderNo", orderNo)
                    if (groundLockOrderstate == "3") {
                        startActivityWithBundle(PlaceholderHintActivity::class.java, bundle)
                    } else {
                        startActivityWithBundle(PlaceholderSettleAccountsActivity::class.java, bundle)
                    }
                } else if (chargeType == "0006014") {
                    // State "3" opens the shared-pile charging screen with the gun code; any other
                    // state opens order details.
                    if (stateCode == "3") {
                        val bundle = Bundle()
                        bundle.putString("gunCode", gunCode)
                        bundle.putString("chargeOrderNo", orderNo)
                        startActivityWithBundle(SharedPileRechargeActivity::class.java, bundle)
                    } else {
                        var bundle = Bundle()
                        bundle.putString("orderNo", orderNo)
                        bundle.putString("source", "OrdersAllFragment")
                        startActivityWithBundle(OrderDetailV2Activity::class.java, bundle)
                    }
                }  else {
                    // State "3" reopens the live charging screen only when the order is not
                    // flagged "Y". A flagged order, or any other state, falls through to order
                    // details.
                    if (stateCode == "3" && isUnusual != "Y") {
                        val bundle = Bundle()
                        bundle.putString("gunCode", gunCode)
                        bundle.putString("chargeOrderNo", orderNo)
                        // Orders on these two pile protocols use the bicycle charging screen; all
                        // other protocols use RechargeV1Activity.
                        if (pileProtocol == "RUNCDEB" || pileProtocol == "LVCCBIKE") {
                            startActivityWithBundle(RechargeBicycleActivity::class.java, bundle)
                        } else {
                            startActivityWithBundle(RechargeV1Activity::class.java, bundle)
                        }
                    } else {
                        var bundle = Bundle()
                        bundle.putString("orderNo", orderNo)
                        bundle.putString("source", "OrdersUfinishedFragment")
                        startActivityWithBundle(OrderDetailV2Activity::class.java, bundle)
                    }
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycle_order).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycle_order).adapter = adapter
        var waye = requireView().findViewById<LinearLayout>(R.id.ll_order_appeal)
        // The appeal entry opens OrderAppealActivity without passing any order data.
        ViewClickHelper.onClick(waye) {
            openActivity(OrderAppealActivity::class.java)
        }
    }

    override fun setOnPause() {

    }
}
