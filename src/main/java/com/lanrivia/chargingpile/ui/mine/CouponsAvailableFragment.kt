/*
 * Shows a paged list of coupons requested from MineVM with the argument "2" and a page size of 15.
 * initView builds the adapter over the shared mData list, starts a first load and observes the
 * view model's coupon data. Each result goes through onCouponsLoaded, which clears mData on page
 * 1, appends otherwise, then redraws. The two refresh-layout callbacks either reset currentPage to
 * 1 or advance it before reloading, and onResume reloads from page 1.
 */
package com.lanrivia.chargingpile.ui.mine

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchFragment
import com.lanrivia.chargingpile.bean.modle.InquiryCouponBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.adapter.CouponsAvailableAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.ResultCode

class CouponsAvailableFragment : ArchFragment<MineVM>() {
    private lateinit var mAdapter: CouponsAvailableAdapter
    private var pageSize = 15
    private var currentPage = 1
    /**
     * From initView on, this list is the adapter's backing list, so it is changed in place and
     * never reassigned; a new list would no longer be the one the adapter draws.
     */
    private var mData: MutableList<InquiryCouponBean.DataBean.RecordsBean> = arrayListOf()
    override fun setLazyData() {

    }

    companion object {
        fun getInstance() =
            CouponsAvailableFragment()
    }

    override fun setOnPause() {

    }

    override fun setContentLayout(): Int {
        return R.layout.fragment_coupons_available
    }

    private fun initData() {
        getViewModel().inquiryCoupon("2", currentPage, pageSize)
    }

    /**
     * Both first-page and later-page results end here: with 15 records already shown, page 2
     * returning 15 more grows mData to 30, while any page-1 result replaces it. A non-success code
     * leaves mData and the adapter untouched.
     */
    private fun onCouponsLoaded(bean: InquiryCouponBean) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).s()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).V()
        if (bean.code == ResultCode.SUCCESS.code) {
            if (currentPage == 1) {
                mData.clear()
            }
            bean.data?.let {
                if (it.size > 0) {
                    val records = it.records
                    mData.addAll(records)
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        mAdapter = CouponsAvailableAdapter(mData)
        // The first request is sent here, before the list view and the data observer further down
        // are set up.
        initData()
        requireView().findViewById<RecyclerView>(R.id.recycle_order).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycle_order).adapter = mAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).j0(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).Q(true)
        // Resetting currentPage to 1 in this callback makes onCouponsLoaded clear mData before
        // adding the fresh page.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).z { refreshlayout ->
            currentPage = 1
            initData()
        }
        // Advancing currentPage before loading makes the next result append to mData instead of
        // replacing it.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).R { refreshlayout ->
            currentPage++
            initData()
        }
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.layout_empty_view_coupon, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无已过期优惠券"
        mAdapter.X0(emptyView)
        getViewModel().getInquiryCouponData().observe(this, {
            onCouponsLoaded(it)
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).i0()
        
    }

    override fun initFragment(view: View) {
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This reloads from page 1, so the list is replaced rather than appended to.
        currentPage = 1
        initData()
    }
}
