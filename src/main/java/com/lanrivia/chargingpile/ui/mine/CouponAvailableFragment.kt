/*
 * Shows the user's available coupons as a paged list loaded through the view model. Refresh sets
 * currentPage to 1 and load-more increments it, and both then call initData. The response arrives
 * later through the inquiryCouponResult observer registered in initView and lands in
 * onCouponResult. That method clears mData only for page 1 and otherwise appends to it, then
 * notifies the adapter, which holds the same mData instance. An AutoRefresh event received on
 * RxBus triggers a reload, and initView starts the first load itself.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchFragment
import com.lanrivia.chargingpile.bean.modle.InquiryCouponBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.adapter.CouponAvailableAdapter
import kotlinx.android.synthetic.main.fragment_coupon_available.*
import unnamed.RefreshLayout
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents

class CouponAvailableFragment : ArchFragment<MineVM>() {

    /**
     * Created in initView, which must run before any result is observed because onCouponResult
     * notifies it.
     */
    private lateinit var mAdapter: CouponAvailableAdapter
    private var pageSize = 15
    private var currentPage = 1
    /**
     * The adapter holds this list by reference, so it is only mutated in place and never
     * reassigned.
     */
    private var mData = mutableListOf<InquiryCouponBean.DataBean.RecordsBean>()

    companion object {
        fun getInstance() = CouponAvailableFragment()
    }

    private fun initData() {
        // Only sends the request; the records are applied later in onCouponResult.
        vm.loadAvailableCoupons("1", currentPage, pageSize)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        initData()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request, so the first load-more moves from page 1 to page
        // 2.
        currentPage++
        initData()
    }

    private fun onCouponResult(bean: InquiryCouponBean) {
        refreshIndex.s()
        refreshIndex.V()
        if (bean.code == ResultCode.SUCCESS.code) {
            // A first-page result replaces the list, and later pages append. After a refresh and
            // one load-more, mData holds page 1's records followed by page 2's.
            if (currentPage == 1) {
                mData.clear()
            }
            if (bean.data != null) {
                // The elvis return leaves the method without notifying the adapter when data is
                // null.
                if ((bean.data ?: return).size > 0) {
                    val records = bean.data!!.records
                    mData.addAll(records)
                }
            }
            // Only reached when the response code is a success; any other code leaves the list and
            // adapter unchanged.
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun onAutoRefresh(event: RxEvents.AutoRefresh) {
        refreshIndex.autoRefresh()
    }

    override fun initFragment(view: View) {
    }

    override fun setLazyData() {
    }

    override fun setOnPause() {
    }

    override fun setContentLayout(): Int = R.layout.fragment_coupon_available

    override fun initView() {
        mAdapter = CouponAvailableAdapter(mData)
        mAdapter.setIStatusListen(object : CouponAvailableAdapter.BtnClickListener {
            override fun onBtnClick(stationIds: ArrayList<Int>) {
                // Close this page and show the stations that accept the coupon
                activity?.finish()
                RxBus.post(RxEvents.CouponSelected())
                val bundle = Bundle()
                // The clicked coupon's station ids travel under the "stationIds" key to the
                // supported-site list screen.
                bundle.putIntegerArrayList("stationIds", stationIds)
                openActivity(CouponSupportedSiteListActivity::class.java, bundle)
            }
        })
        recycle_order.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recycle_order.adapter = mAdapter
        refreshIndex.j0(true)
        refreshIndex.Q(true)
        refreshIndex.setOnRefreshListener { onRefresh(it) }
        refreshIndex.setOnLoadMoreListener { onLoadMore(it) }
        vm.inquiryCouponResult.observe(this, ::onCouponResult)
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view_coupon, null)
        mAdapter.X0(emptyView)
        // Registered through addDisposable so the subscription is tied to the fragment's
        // disposable handling.
        addDisposable(RxBus.receive(RxEvents.AutoRefresh::class.java).subscribe(::onAutoRefresh))
        // Called last, so the listeners and the result observer are in place before the first load
        // starts.
        refreshIndex.autoRefresh()
    }


}
