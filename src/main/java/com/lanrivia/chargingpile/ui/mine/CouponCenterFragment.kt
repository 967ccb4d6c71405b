/*
 * Shows the coupon-center promotion list, with a header view and an empty view, loaded through the
 * view model's loadCouponCenter. Refresh sets currentPage to 1 and load-more increments it before
 * requesting again. Results come back through the couponCenterResult observer into onCouponResult.
 * That method clears the shared mData on page 1 and otherwise appends, then notifies the adapter
 * that holds the same list. Tapping a coupon's distribute action opens WebViewActivity on a
 * marketing page whose URL carries the current user's token and customer id and the coupon id.
 */
package com.lanrivia.chargingpile.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchFragment
import com.lanrivia.chargingpile.bean.modle.CouponCenterBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.login.WebViewActivity
import com.lanrivia.chargingpile.ui.mine.adapter.CouponCenterAdapter
import kotlinx.android.synthetic.main.fragment_coupon_center.*
import unnamed.AppConfig
import unnamed.RefreshLayout
import unnamed.ResultCode
import unnamed.UserSession as UserManager

class CouponCenterFragment : ArchFragment<MineVM>() {
    private lateinit var mAdapter: CouponCenterAdapter
    /**
     * One hundred items are requested per call.
     */
    private var pageSize = 100
    private var currentPage = 1
    /**
     * Shared by reference with the adapter, so it is only mutated in place.
     */
    private var mData = mutableListOf<CouponCenterBean.DataBean.ListBean>()

    companion object {
        fun getInstance() = CouponCenterFragment()
    }

    override fun initFragment(view: View) {
    }

    override fun setLazyData() {
    }

    override fun setOnPause() {
    }

    override fun setContentLayout(): Int = R.layout.fragment_coupon_center

    private fun initData() {
        // The arguments here are page size first, then page number.
        vm.loadCouponCenter(pageSize, currentPage)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        initData()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so the first load-more asks for page 2.
        currentPage++
        initData()
    }

    private fun onCouponResult(bean: CouponCenterBean) {
        refreshIndex.s()
        refreshIndex.V()
        if (bean.code == ResultCode.SUCCESS.code) {
            // A page-1 result replaces the list, and any later page is appended to it.
            if (currentPage == 1) {
                mData.clear()
            }
            if (bean.data != null) {
                // The elvis return leaves the method early without notifying the adapter.
                if ((bean.data ?: return).size > 0) {
                    val list = bean.data!!.list
                    mData.addAll(list)
                }
            }
            // Reached only on a success code; any other code leaves the displayed list unchanged.
            mAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initView() {
        mAdapter = CouponCenterAdapter(mData)
        mAdapter.setIStatusListen(object : CouponCenterAdapter.IStatusListen {
            override fun getDistributeCoupon(couponId: String) {
                // Open the marketing page for this coupon
                val h5_url =
                    "/report-2022/#/marketing/marketing?token=${UserManager.user.token}&id=${couponId}&customerId=${UserManager.user.customerId}"
                val bundle = Bundle()
                bundle.putString("h5_url", AppConfig.h5BaseUrl + h5_url)
                // Passes "external" as the web view type alongside the full URL.
                bundle.putString("webViewType", "external")
                openActivity(WebViewActivity::class.java, bundle)
            }
        })
        recycle_order.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recycle_order.adapter = mAdapter
        refreshIndex.j0(true)
        refreshIndex.Q(false)
        refreshIndex.setOnRefreshListener { onRefresh(it) }
        refreshIndex.setOnLoadMoreListener { onLoadMore(it) }
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view_coupon, null)
        // The empty layout is the same one the available-coupon screen uses, so its text is
        // replaced here for this screen.
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        tvEmpty.text = "暂无促销活动"
        mAdapter.X0(emptyView)
        val headView = LayoutInflater.from(context).inflate(R.layout.layout_coupon_center_headview, null)
        mAdapter.i1(headView)
        // Registered before the first load below, so the response to that load reaches
        // onCouponResult.
        vm.couponCenterResult.observe(this, ::onCouponResult)
        // Starts the first load after the listeners, header, empty view and observer are set up.
        refreshIndex.autoRefresh()
    }

}
