/*
 * Shows the user's orders in pages, reading first from a current order table and then continuing
 * into an old table queried with a fixed date range. Pull-to-refresh, load-more and an RxBus
 * refresh event set currentPage and isOldTable and then call initData. initData builds a PagerReq
 * with the parent fragment's year and asks the view model. The result comes back through the
 * observed LiveData into onPagerLoaded, which fills the adapter and may call initData again to
 * switch tables, so these two fields steer every round trip. Taps on a row are routed by
 * charge-type code to different screens.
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
import com.lanrivia.chargingpile.ui.home.ParkingFeeSettlementActivity
import com.lanrivia.chargingpile.ui.home.ParkingFeeSettlementDetailsV1Activity
import com.lanrivia.chargingpile.ui.home.PlaceholderHintActivity
import com.lanrivia.chargingpile.ui.home.PlaceholderSettleAccountsActivity
import com.lanrivia.chargingpile.ui.home.SharedPileRechargeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.MineVM
import unnamed.OrderAdapter
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.UserSession
import unnamed.clickWithTrigger

class OrdersFinishedFragment : ArchFragment<MineVM>() {

    /**
     * Selects the table the next request targets. False means the current table; true makes
     * initData add the fixed historical start and end times.
     */
    private var isOldTable:Boolean = false
    /**
     * One-based page number sent with each request. It restarts at 1 whenever the source switches
     * tables, and it is stepped back after a failed load-more.
     */
    private var currentPage=1
    /**
     * Sent as a string in PagerReq. Paging stops by checking isLastPage in the response, not by
     * comparing the list size with this value.
     */
    private var pageSize=10
    private lateinit var mAdapter: OrderAdapter
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }
    override fun initView() {
        // Every response to loadOrderPager comes back through this lifecycle-bound observer,
        // including the follow-up requests that onPagerLoaded makes itself.
        viewModel.getOrderPager().observe(this) { data ->
            onPagerLoaded(data)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).apply {
            autoRefresh()
            setEnableLoadMore(true)
            setOnRefreshListener {
                resetAndLoad()
            }
            setOnLoadMoreListener {
                loadNextPage()
            }
        }

        // A RefreshOrderList event from elsewhere in the app restarts the list through
        // onRefreshEvent.
        addSubscription(RxBus.receive(RxEvents.RefreshOrderList::class.java).subscribe {
            onRefreshEvent(it)
        })

        mAdapter = OrderAdapter(arrayListOf())
        // Inflated with no parent. The adapter shows it whenever its list is empty, such as after
        // an empty first page of the current table.
        val emptyView: View = LayoutInflater.from(context).inflate(
            R.layout.layout_empty_view_order,
            null
        )
        mAdapter.setEmptyView(emptyView)
        mAdapter.iStatusListen = (object : OrderAdapter.IStatusListen {
            override fun refuseClick(
                stateCode: String,
                orderNo: String,
                gunCode: String,
                pileProtocol: String,
                chargeType: String,
                groundLockOrderstate: String,
                isUnusual: String
            ) {
                // The row's charge-type code picks the screen. For "0006011" and "0006008" the
                // ground-lock state decides between two settlement screens. For "0006014",
                // stateCode "3" opens the recharge screen with the gun code. Any other case opens
                // the order detail. Settlement screens receive the number under "chargeOrderNo",
                // the detail screen under "orderNo".
                when (chargeType) {
                    "0006011" -> {
                        val bundle = Bundle()
                        bundle.putString("chargeOrderNo", orderNo)
                        if(groundLockOrderstate=="3"){
                            openActivityWithBundle(
                                PlaceholderHintActivity::class.java,
                                bundle
                            )
                        }else{
                            openActivityWithBundle(
                                PlaceholderSettleAccountsActivity::class.java,
                                bundle
                            )
                        }
                    }
                    "0006008" -> {
                        // Ground-lock states "3" and "7" both lead to
                        // ParkingFeeSettlementActivity; every other state opens the details
                        // screen.
                        if(groundLockOrderstate=="3" || groundLockOrderstate=="7"){
                            val bundle = Bundle()
                            bundle.putString("chargeOrderNo", orderNo)
                            openActivityWithBundle(
                                ParkingFeeSettlementActivity::class.java,
                                bundle
                            )
                        }else{
                            val bundle = Bundle()
                            bundle.putString("chargeOrderNo", orderNo)
                            openActivityWithBundle(
                                ParkingFeeSettlementDetailsV1Activity::class.java,
                                bundle
                            )
                        }

                    }
                    "0006014" -> {
                        if(stateCode=="3"){
                            val bundle = Bundle()
                            bundle.putString("gunCode", gunCode)
                            bundle.putString("chargeOrderNo", orderNo)
                            openActivityWithBundle(
                                SharedPileRechargeActivity::class.java,
                                bundle
                            )
                        }else{
                            val bundle = Bundle()
                            bundle.putString("orderNo", orderNo)
                            bundle.putString("source", "OrdersAllFragment")
                            openActivityWithBundle(
                                OrderDetailV2Activity::class.java,
                                bundle
                            )
                        }
                    }
                    else -> {
                        val bundle = Bundle()
                        bundle.putString("orderNo", orderNo)
                        bundle.putString("source", "OrdersFinishedFragment")

                        openActivityWithBundle(
                            OrderDetailV2Activity::class.java,
                            bundle
                        )
                    }
                }

            }

            override fun orderSett(orderNo: String, position: Int) {
            }

            // Unlike refuseClick, this path ignores ground-lock state. "0006011" goes to
            // PlaceholderSettleAccountsActivity and every other code to
            // ParkingFeeSettlementActivity.
            override fun parkingFeeSettlement(chargeTypeCode: String,orderNo: String) {
                if(chargeTypeCode=="0006011"){
                    val bundle = Bundle()
                    bundle.putString("chargeOrderNo", orderNo)
                    openActivityWithBundle(
                        PlaceholderSettleAccountsActivity::class.java,
                        bundle
                    )
                }else{
                    val bundle = Bundle()
                    bundle.putString("chargeOrderNo", orderNo)
                    openActivityWithBundle(
                        ParkingFeeSettlementActivity::class.java,
                        bundle
                    )
                }
            }
        })
        val listView = requireView().findViewById<RecyclerView>(R.id.recycle_order)
        listView.setLayoutManager(LinearLayoutManager(activity))
        listView.setAdapter(mAdapter)

        // Opens the appeal screen without a bundle; it is attached to the row below through
        // clickWithTrigger.
        val setListener: (View) -> Unit = {
            openActivity(OrderAppealActivity::class.java)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_order_appeal).clickWithTrigger(setListener)
    }

    /**
     * Starts over from page 1 of the current table. With currentPage 1 and isOldTable false,
     * onPagerLoaded replaces the adapter contents instead of appending.
     */
    private fun resetAndLoad() {
        isOldTable=false
        currentPage=1
        initData()
    }

    /**
     * The page is raised before the request, and onPagerLoaded lowers it again if the response
     * fails. While isOldTable is true, this pages through the old table.
     */
    private fun loadNextPage() {
        currentPage++
        initData()
    }

    /**
     * Posted when a year is picked: like resetAndLoad, the list starts over from page 1 of the
     * current table.
     */
    private fun onRefreshEvent(event: RxEvents.RefreshOrderList) {
        isOldTable=false
        currentPage=1
        initData()
    }
    /**
     * Sends every route in the listener through the base class's launchActivityWithBundle.
     */
    private fun openActivityWithBundle(clazz: Class<*>, bundle: Bundle) {
        launchActivityWithBundle(
            clazz, bundle
        )
    }

    private fun initData(){
        var startTime=""
        var endTime=""
        // the old table is queried with a fixed historical date range
        if(isOldTable){
            endTime="2022-12-31 23:59:59"
            startTime="2010-01-01 00:00:00"
        }
        // The parent must be either OrderCliqueFragment or OrderUserFragment; any other parent
        // makes the cast below throw. The year is read on every request, so a newly picked year
        // applies to the next page fetched.
        var isClique:Boolean
        var year:String
        if(parentFragment is OrderCliqueFragment){
            isClique=true
            year=(parentFragment as OrderCliqueFragment).getYear()
        }else{
            isClique=false
            year=(parentFragment as OrderUserFragment).getYear()
        }
        // Page number and size are sent as strings, and the four null slots are left unset for
        // this list.
        val req=PagerReq(
            currentPage.toString(),
            pageSize.toString(),
            PagerTReq(
                UserSession.getInstance().userId,
                startTime,
                endTime,
                null,
                null,
                null,
                null,
                isClique,
                year
            )
        )
        viewModel.loadOrderPager(req)

    }
    private fun onPagerLoaded(bean: PagerBean) {
        val layout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex)
        layout.finishRefresh()
        layout.finishLoadMore()
        // The refresh layout calls above run before the result code is checked, so they also run
        // on a failed response; a failed response leaves the list untouched and steps a raised
        // page back.
        if (bean.code == ResultCode.SUCCESS.code) {
            // A successful response without data or without a list returns here, leaving the
            // adapter and the page number unchanged.
            if (bean.data == null) return
                val dataList = bean.data.list ?: return
                var list: MutableList<PagerBean.DataBean.ListBean>? = null
                if (dataList.size > 0) {
                    list = ArrayList<PagerBean.DataBean.ListBean>()
                    // Old-table rows already shown are dropped by chargeOrderNo. For example, with
                    // A and B shown and an old page of B and C, only C is added.
                    if (isOldTable) {
                        for (item in dataList) {
                            var isInList = false
                            for (data in mAdapter.data) {
                                if (item.chargeOrderNo == data.chargeOrderNo) {
                                    isInList = true
                                    break
                                }
                            }
                            if (!isInList) {
                                list.add(item)
                            }
                        }
                    } else {
                        list.addAll(dataList)
                    }
                    // Only page 1 of the current table replaces the list. Old-table pages, their
                    // page 1 included, are appended below the current-table rows.
                    if (currentPage == 1 && !isOldTable) {
                        mAdapter.setList(list)
                    } else {
                        mAdapter.addData(list)
                    }
                    // once the current table is exhausted, continue with the old table
                    if(bean.data.isLastPage=="true") {
                        if(!isOldTable){
                            isOldTable = true
                            currentPage=1
                            initData()
                        }
                    }
                } else {
                    // An empty page from the old table returns without changing the adapter, so
                    // the list ends with what is already shown.
                    if (isOldTable) {
                        if(dataList.size>0){
                            currentPage=1
                            initData()
                        }
                        return
                    }
                    // An empty first page of the current table clears the adapter, which shows the
                    // empty view; either way the old table is asked for next.
                    if (currentPage == 1) {
                        mAdapter.setList(dataList)
                    } else {
                        mAdapter.addData(dataList)
                    }
                    // an empty page means the current table is exhausted, continue with the old table
                    isOldTable = true
                    currentPage=1
                    initData()
                }

        } else if (currentPage > 1) {
            // For example, a load-more that raised currentPage to 3 and failed sets it back to 2,
            // so the next load-more asks for page 3 again. A failed page 1 stays at 1.
            currentPage--
        }
    }

    override fun initFragment(view: View) {
    }
    /**
     * This layout must contain refreshIndex, recycle_order and ll_order_appeal, because initView
     * and onPagerLoaded look them up through requireView.
     */
    override fun setContentLayout(): Int {
      return R.layout.fragment_orders_all
    }

    override fun setLazyData() {}
    override fun setOnPause() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments; the year and clique flag come from the parent fragment at request
         * time.
         */
        fun getInstance(): OrdersFinishedFragment {
            val fragment=OrdersFinishedFragment()
            return fragment
        }
    }
}
