/*
 * Lists the user's coupons page by page from MineVM.inquiryCoupon into mData, which
 * CouponsAvailableAdapter displays. initView creates the adapter and requests page 1 directly. It
 * then wires pull-to-refresh and load-more, observes getInquiryCouponData and calls autoRefresh,
 * which requests page 1 again. onResume also resets to page 1 and reloads. onCouponsLoaded stops
 * the refresh animations, clears the list on page 1 and appends records on success.
 */
package com.lanrivia.chargingpile.ui.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchFragment
import com.lanrivia.chargingpile.bean.modle.InquiryCouponBean
import kotlinx.android.synthetic.main.fragment_coupons_available.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.lanrivia.chargingpile.ui.mine.adapter.CouponsAvailableAdapter
import unnamed.MineVM
import unnamed.ResultCode

/**
 * 我的优惠券——各种优惠券中心
 * 可用优惠券页
 */
class CouponsAvailableFragment : ArchFragment<MineVM>() {

    private lateinit var mAdapter: CouponsAvailableAdapter
    /**
     * Sent with every request alongside currentPage, e.g. the second load-more asks for page 3
     * with size 15.
     */
    private var pageSize = 15
    private var currentPage = 1
    private var mData = mutableListOf<InquiryCouponBean.DataBean.RecordsBean>()

    override fun initFragment(view: View) {
    }

    private fun initData() {
        // The result arrives through the LiveData observed in initView, not as a return value.
        mViewModel.inquiryCoupon("2", currentPage, pageSize)
    }

    private fun onRefreshCoupons(it: RefreshLayout) {
        currentPage = 1
        initData()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Incremented before the request so that initData asks for the next page.
        currentPage++
        initData()
    }

    override fun setContentLayout(): Int {
        return R.layout.fragment_coupons_available
    }

    override fun initView() {
        mAdapter = CouponsAvailableAdapter(mData)
        // Issues a page-1 request before the RecyclerView and the observer below are set up.
        initData()
        recycle_order.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recycle_order.adapter = mAdapter
        refreshIndex.setEnableRefresh(true)
        refreshIndex.setEnableLoadMore(true)
        refreshIndex.setOnRefreshListener {
            onRefreshCoupons(it)
        }
        refreshIndex.setOnLoadMoreListener {
            onLoadMore(it)
        }
        val emptyLayout = LayoutInflater.from(context).inflate(R.layout.layout_empty_view_coupon, null)
        emptyLayout.findViewById<TextView>(R.id.tv_order_empty).text = "暂无已过期优惠券"
        mAdapter.setEmptyView(emptyLayout)
        mViewModel.getInquiryCouponData().observe(this) { bean ->
            onCouponsLoaded(bean)
        }
        refreshIndex.autoRefresh()

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads from page 1, which clears the list before the response is shown.
        currentPage = 1
        initData()
    }

    private fun onCouponsLoaded(bean: InquiryCouponBean) {
        refreshIndex.finishLoadMore()
        refreshIndex.finishRefresh()
        // Non-success codes leave the list and adapter unchanged; the page number steps back so
        // the failed page is asked for again.
        if (bean.code == ResultCode.SUCCESS.code) {
            // Page 1 replaces the list, so a refresh or an onResume reload does not duplicate
            // items; when currentPage is 3, the records are appended after the existing ones.
            if (currentPage == 1) {
                mData.clear()
            }
            if (bean.data != null) {
                if (bean.data == null) {
                    return
                }
                if (bean.data.size > 0) {
                    mData.addAll(bean.data.records)
                }
            }
            mAdapter.notifyDataSetChanged()
        } else if (currentPage > 1) {
            currentPage -= 1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun setLazyData() {
    }

    override fun setOnPause() {
    }

    companion object {
        /**
         * Returns a new instance on each call, with no arguments set.
         */
        fun getInstance(): CouponsAvailableFragment {
            return CouponsAvailableFragment()
        }
    }
}
