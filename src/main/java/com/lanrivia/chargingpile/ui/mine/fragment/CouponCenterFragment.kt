/*
 * Shows a coupon list in a RecyclerView that is backed by mData and filled from MineVM's
 * couponCenterResult. initView builds the adapter, its header and empty view, and wires the
 * refresh layout and the observer. It then calls autoRefresh, which resets currentPage to 1 and
 * requests a page through initData. onCouponsLoaded stops both refresh animations, clears mData
 * only for a page-1 response, appends the returned list and notifies the adapter. The adapter's
 * distribute callback opens WebViewActivity with a URL built from the session token, the customer
 * id and the coupon id.
 */
package com.lanrivia.chargingpile.ui.mine.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchFragment
import com.lanrivia.chargingpile.bean.modle.CouponCenterBean
import com.lanrivia.chargingpile.ui.login.WebViewActivity
import kotlinx.android.synthetic.main.fragment_coupon_center.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.lanrivia.chargingpile.ui.mine.adapter.CouponCenterAdapter
import unnamed.MineVM
import unnamed.ResultCode
import unnamed.ServerConfig
import unnamed.UserSession

/**
 * 优惠劵中心
 */
class CouponCenterFragment : ArchFragment<MineVM>() {

    /**
     * Assigned in initView before the observer is registered, so onCouponsLoaded runs only after
     * it is initialised.
     */
    private lateinit var mAdapter: CouponCenterAdapter
    private var pageSize = 100
    private var currentPage = 1
    /**
     * onCouponsLoaded mutates this same list in place and then notifies the adapter that was built
     * on it in initView.
     */
    private var mData = mutableListOf<CouponCenterBean.DataBean.ListBean>()

    override fun initFragment(view: View) {
    }

    private fun onCouponsLoaded(bean: CouponCenterBean) {
        refreshIndex.finishLoadMore()
        refreshIndex.finishRefresh()
        // Only a success code touches the list; any other code just stops the refresh animations.
        if (bean.code == ResultCode.SUCCESS.code) {
            // A page-1 response replaces the contents and later pages append, e.g. a
            // pull-to-refresh sets currentPage to 1, so old items are cleared before the new list
            // is added.
            if (currentPage == 1) {
                mData.clear()
            }
            if (bean.data != null) {
                if (bean.data == null) {
                    return
                }
                if (bean.data.size > 0) {
                    mData.addAll(bean.data.list)
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }


    private fun initData() {
        mViewModel.loadCouponCenter(pageSize, currentPage)
    }

    private fun onRefreshCoupons(it: RefreshLayout) {
        currentPage = 1
        initData()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // setEnableLoadMore(false) in initView keeps the layout from firing this listener as the
        // code stands.
        currentPage++
        initData()
    }

    override fun setContentLayout(): Int {
        return R.layout.fragment_coupon_center
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initView() {
        mAdapter = CouponCenterAdapter(mData)
        mAdapter.iStatusListen = (object : CouponCenterAdapter.IStatusListen {
            override fun getDistributeCoupon(couponId: String) {
                // The coupon id and session values are concatenated unencoded into the query
                // string, and ServerConfig.urlReport() supplies the prefix.
                val url =
                    "/report-2022/#/marketing/marketing?token=" + UserSession.instance.token + "&id=" + couponId + "&customerId=" + UserSession.instance.customerId
                Bundle().apply {
                    putString("h5_url", ServerConfig.urlReport() + url)
                    putString("webViewType", "external")
                    launchActivity(WebViewActivity::class.java, this)
                }
            }

        })
        recycle_order.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recycle_order.adapter = mAdapter
        refreshIndex.setEnableRefresh(true)
        refreshIndex.setEnableLoadMore(false)
        refreshIndex.setOnRefreshListener {
            onRefreshCoupons(it)
        }
        refreshIndex.setOnLoadMoreListener {
            onLoadMore(it)
        }
        val emptyLayout = LayoutInflater.from(context).inflate(R.layout.layout_empty_view_coupon, null)
        emptyLayout.findViewById<TextView>(R.id.tv_order_empty).text = "暂无促销活动"
        mAdapter.setEmptyView(emptyLayout)

        val headLayout = LayoutInflater.from(context).inflate(R.layout.layout_coupon_center_headview, null)
        mAdapter.addHeaderView(headLayout)
        // The observer uses the fragment itself as lifecycle owner and is registered before
        // autoRefresh starts the first load.
        mViewModel.couponCenterResult.observe(this) { bean ->
            onCouponsLoaded(bean)
        }
        // Fires the refresh listener, which resets currentPage to 1 and calls initData.
        refreshIndex.autoRefresh()

    }

    override fun setLazyData() {
    }

    override fun setOnPause() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Returns a new instance on each call, with no arguments set.
         */
        fun getInstance(): CouponCenterFragment {
            return CouponCenterFragment()
        }
    }
}
