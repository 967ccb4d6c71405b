/*
 * Shows the signed-in user's orders as a paged list and sends a tap on an order to the matching
 * settlement, charging or detail screen. Pages are requested through MineVM, and its ordersResult
 * LiveData feeds onOrdersLoaded, which replaces or appends adapter rows. Loading runs in two
 * phases, kept in currentPage and isOldTable: current orders are paged until the server reports
 * the last page, then the fragment switches to a fixed older time range and starts again at page
 * 1. In that second phase it appends only orders not already shown. Pull-to-refresh, a
 * RefreshOrderList bus event, and a successful settle or apply all reset both fields and reload.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.lanrivia.chargingpile.ui.home.TimeoutSettlementActivity
import unnamed.MineVM
import unnamed.OrderAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_orders_all.*
import com.lanrivia.chargingpile.rx.RxBus
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.UserSession
import unnamed.setOnClick
import unnamed.showToast

class OrdersAllFragment : ArchFragment<MineVM>() {

    /**
     * Created in initView. onOrdersLoaded reads mAdapter.data to drop duplicates, so the adapter
     * must exist before the first result arrives.
     */
    private lateinit var mAdapter: OrderAdapter
    /**
     * One-based page number within whichever phase isOldTable selects, sent as a string. Load-more
     * increments it, and a failed load above page 1 steps it back.
     */
    private var currentPage = 1
    private var pageSize = 10
    /**
     * False while current orders are paged. Once that phase ends it becomes true, and requests
     * then carry the fixed older time range while results are deduplicated and appended.
     */
    private var isOldTable = false

    companion object {
        fun getInstance() = OrdersAllFragment()
    }

    override fun setContentLayout(): Int = R.layout.fragment_orders_all

    override fun initFragment(view: View) {

    }

    override fun setLazyData() {

    }

    override fun setOnPause() {

    }

    override fun initView() {
        // Each ViewModel result goes to one handler. The settle and apply handlers close the
        // loading dialog and, on success, reload the list from the start.
        viewModel.ordersResult.observe(this) { onOrdersLoaded(it) }
        viewModel.settleResult.observe(this) { onSettleResult(it) }
        viewModel.applyResult.observe(this) { onApplyResult(it) }

        // autoRefresh starts the first load through the refresh listener, so the screen opens on
        // page 1 of current orders.
        refreshIndex.autoRefresh()
        refreshIndex.setEnableLoadMore(true)
        refreshIndex.setOnRefreshListener(::onRefresh)
        refreshIndex.setOnLoadMoreListener(::onLoadMore)

        // Another screen can request a reload through the bus; onRefreshEvent then starts over at
        // page 1 of current orders.
        addSubscription(
            RxBus.receive(RxEvents.RefreshOrderList::class.java)
                .subscribe(::onRefreshEvent)
        )

        mAdapter = OrderAdapter(mutableListOf())
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view_order, null).also { view ->
            mAdapter.setEmptyView(view)
        }
        mAdapter.iStatusListen = (object : OrderAdapter.IStatusListen {
            // Type 7 settles the order directly with state "1" behind a loading dialog. Every
            // other type submits an apply request, whose result is shown by onApplyResult.
            override fun orderSett(orderNo: String, type: Int) {
                if (type == 7) {
                    orderSett(orderNo,"1")
                } else {
                    viewModel.applyOrder(orderNo)
                }
            }

            // The target screen gets the order number under chargeOrderNo. Charge type "0006011"
            // opens the placeholder settle page, and every other type opens
            // ParkingFeeSettlementActivity.
            override fun parkingFeeSettlement(chargeTypeCode: String, orderNo: String) {
                val bundle = Bundle()
                bundle.putString("chargeOrderNo", orderNo)
                if (chargeTypeCode == "0006011") { //地锁跳转结算
                    navigateWithBundle(PlaceholderSettleAccountsActivity::class.java, bundle)
                } else {
                    navigateWithBundle(ParkingFeeSettlementActivity::class.java, bundle)
                }
            }

            // Chooses the screen for a tapped order from chargeType first, then from stateCode,
            // groundLockOrderstate, isUnusual and pileProtocol. Settlement and charging pages get
            // the order number as chargeOrderNo, while OrderDetailV2Activity gets it as orderNo
            // along with a source tag.
            override fun refuseClick(stateCode: String, orderNo: String, gunCode: String, pileProtocol: String, chargeType: String, groundLockOrderstate: String, isUnusual: String) {
                when (chargeType) {
                    "0006014" -> {
                        //路侧共享桩订单-进入路侧充电页面
                        if (stateCode == "3") {
                            val bundle = Bundle()
                            bundle.putString("gunCode", gunCode)
                            bundle.putString("chargeOrderNo", orderNo)
                            navigateWithBundle(SharedPileRechargeActivity::class.java, bundle)
                        } else {
                            val intent = Bundle()
                            intent.putString("orderNo", orderNo)
                            intent.putString("source", "OrdersAllFragment")
                            navigateWithBundle(OrderDetailV2Activity::class.java, intent)
                        }
                    }
                    "0006011" -> {//路内地锁订单-进入地锁结算页
                        val bundle = Bundle()
                        bundle.putString("chargeOrderNo", orderNo)
                        if(groundLockOrderstate =="3"){
                            navigateWithBundle(PlaceholderHintActivity::class.java, bundle)
                        }else{
                            navigateWithBundle(PlaceholderSettleAccountsActivity::class.java, bundle)
                        }
                    }
                    "0006008" -> { //停车位订单-跳转停车位结算
                        // For "0006008" orders, groundLockOrderstate "3" opens the timeout page
                        // with the gun code, "7" opens the fee settlement page, and any other
                        // value opens the settlement details page.
                        if(groundLockOrderstate =="3"){//超时订单，繁忙状态跳转到超时页面
                            val bundle = Bundle()
                            bundle.putString("chargeOrderNo", orderNo)
                            bundle.putString("gunCode",gunCode)
                            navigateWithBundle(TimeoutSettlementActivity::class.java, bundle)
                        }else if(groundLockOrderstate == "7"){//结算中状态
                            val bundle = Bundle()
                            bundle.putString("chargeOrderNo", orderNo)
                            navigateWithBundle(ParkingFeeSettlementActivity::class.java, bundle)
                        } else {//除以上，则都是普通状态
                            val bundle = Bundle()
                            bundle.putString("chargeOrderNo", orderNo)
                            navigateWithBundle(ParkingFeeSettlementDetailsV1Activity::class.java, bundle)

                        }
                    }
                    else -> {
                        // For all other charge types, stateCode "3" with isUnusual anything but
                        // "Y" reopens the live charging page. The RUNCDEB and LVCCBIKE protocols
                        // get the bicycle page instead. For example, stateCode "3" with isUnusual
                        // "Y" goes to the order detail page.
                        if (stateCode == "3" && isUnusual != "Y")  {

                            val bundle = Bundle()
                            bundle.putString("gunCode", gunCode)
                            bundle.putString("chargeOrderNo", orderNo)
                            if (pileProtocol == "RUNCDEB" || pileProtocol == "LVCCBIKE") {
                                navigateWithBundle(
                                    RechargeBicycleActivity::class.java,
                                    bundle
                                )
                            } else {
                                navigateWithBundle(RechargeV1Activity::class.java, bundle)
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putString("orderNo", orderNo)
                            bundle.putString("source", "OrdersAllFragment")
                            navigateWithBundle(OrderDetailV2Activity::class.java, bundle)
                        }
                    }

                }
            }
        }
        )
        // The list scrolls vertically and is not reversed, so rows appear in the order the adapter
        // holds them.
        recycle_order.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recycle_order.adapter = mAdapter

        ll_order_appeal.setOnClick {
            navigateTo(OrderAppealActivity::class.java)
        }
    }

    /**
     * On success the list reloads from page 1 of the current orders.
     */
    private fun onSettleResult(result: BaseResBean) {
        // Closes the dialog shown by orderSett before the code is checked. On failure the list
        // stays as it is and the server message is shown.
        dismissLoading()
        if (result.code == ResultCode.SUCCESS.code) {
            showToast(requireActivity(), getString(R.string.order_settled))
            isOldTable = false
            currentPage = 1
            initData()
        } else {
            showToast(requireActivity(), result.msg)
        }
    }

    /**
     * Works like onSettleResult for applyOrder results: success resets to page 1 of current orders
     * and reloads, while failure only shows the server message.
     */
    private fun onApplyResult(bean: BaseResBean) {
        dismissLoading()
        if (bean.code == ResultCode.SUCCESS.code) {
            showToast(requireActivity(), "申请提交成功")
            isOldTable = false
            currentPage = 1
            initData()
        } else {
            showToast(requireActivity(), bean.msg)
        }
    }

    /**
     * A full refresh restarts from the current orders, page 1, and setList replaces the list.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        isOldTable = false
        currentPage = 1
        initData()
    }

    /**
     * Moves to the next page within the current phase, so after the switch, load-more walks the
     * older range. If the page fails, onOrdersLoaded rolls currentPage back.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        initData()
    }

    /**
     * Posted when a year is picked: like onRefresh, the list starts over from page 1 of the
     * current orders.
     */
    private fun onRefreshEvent(event: RxEvents.RefreshOrderList) {
        isOldTable = false
        currentPage = 1
        initData()
    }



    /**
     * Also called from the adapter callback for type 7. The loading dialog it shows is closed in
     * onSettleResult.
     */
    fun orderSett(orderNo: String, state: String) {
        showLoading()
        viewModel.settleOrder(orderNo, state)
    }

    /**
     * Builds one page request from currentPage, pageSize, the user id, the phase's time range and
     * the parent's year, then passes it to fetchOrders. The answer arrives in onOrdersLoaded.
     */
    private fun initData() {
        var oldTabStartTime = ""
        var oldTabEndTime = ""

        // Older orders are requested with a fixed time range
        if (isOldTable) {
            oldTabStartTime = "2010-01-01 00:00:00"
            oldTabEndTime = "2022-12-31 23:59:59"
        }
        // The parent must be OrderCliqueFragment or OrderUserFragment, because any other parent
        // makes the second cast throw ClassCastException. isClique is also sent in the request.
        val isClique = parentFragment is OrderCliqueFragment
        val year = if (isClique) {
            (parentFragment as OrderCliqueFragment).getYear()
        } else {
            (parentFragment as OrderUserFragment).getYear()
        }

        val bean = PagerReq(
            currentPage.toString(),
            pageSize.toString(),
            PagerTReq(
                UserSession.instance.userId,
                oldTabStartTime,
                oldTabEndTime,
                null,
                null,
                null,
                null,
                isClique,
                year
            )
        )
        viewModel.fetchOrders(bean)
    }

    /**
     * Merges one page into the adapter and may chain into the next phase. Example with pageSize 10
     * and 15 current orders: page 1 returns 10 rows and replaces the list. Load-more then fetches
     * page 2, which returns 5 rows with isLastPage "true"; those are appended, the phase switches,
     * and older page 1 is requested at once, its rows appended minus any chargeOrderNo already
     * shown.
     */
    private fun onOrdersLoaded(data: PagerBean) {
        // Both spinners stop on every result, whether it succeeded or not.
        refreshIndex.finishRefresh()
        refreshIndex.finishLoadMore()
        if (data.code == ResultCode.SUCCESS.code && data.data != null && data.data.list != null) {
            val list = data.data.list
            if (list.size > 0) {
                val addList = mutableListOf<PagerBean.DataBean.ListBean>()
                if (isOldTable) {
                    // Skip older orders that are already shown
                    for (i in list) {
                        var isSame = false
                        // Each incoming row is checked against every shown row, so the cost grows
                        // with the number of rows shown times the page size.
                        for (j in mAdapter.data) {
                            if (i.chargeOrderNo == j.chargeOrderNo) {
                                isSame = true
                                break
                            }
                        }
                        if (!isSame) {
                            addList.add(i)
                        }
                    }
                } else {
                    addList.addAll(list)
                }

                // Only the first page of current orders replaces the list. Every older-order page,
                // including its page 1, is appended, so current orders stay on top.
                if (currentPage == 1 && !isOldTable) {
                    mAdapter.setList(addList)
                } else {
                    mAdapter.addData(addList)
                }
                // isLastPage is compared with the string "true". The switch happens only once,
                // because it requires isOldTable to still be false.
                if (data.data.isLastPage == "true" && !isOldTable) {
                    isOldTable = true
                    currentPage = 1
                    initData()
                }
            } else {
                // An empty older-order page ends loading and leaves the list unchanged.
                if (isOldTable) {
                    if (list.size > 0) {
                        currentPage = 1
                        initData()
                    }
                    return
                }
                // An empty current-order page clears the list if it is page 1, or appends nothing
                // otherwise. Loading then moves on to older orders from page 1.
                if (currentPage == 1) {
                    mAdapter.setList(list)
                } else {
                    mAdapter.addData(list)
                }
                isOldTable = true
                currentPage = 1
                initData()
            }
        } else if (currentPage > 1) {
            currentPage--
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
