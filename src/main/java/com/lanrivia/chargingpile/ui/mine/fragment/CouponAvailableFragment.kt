/*
 * Lists available coupons in pages of 15, held in mData, which is handed to CouponAvailableAdapter
 * and changed in place before notifyDataSetChanged. Refresh sets currentPage to 1 and load-more
 * increments it before initData runs. The result observer then clears mData on page 1, appends
 * records, or steps the page back after a failed later page. The first load and every
 * RefreshCouponList event on RxBus both go through autoRefresh, so they follow the same refresh
 * path.
 */
package com.lanrivia.chargingpile.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchFragment
import com.lanrivia.chargingpile.bean.modle.InquiryCouponBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.CouponSupportedSiteListActivity
import unnamed.CouponAvailableAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents

class CouponAvailableFragment : ArchFragment<MineVM>() {
    private lateinit var mAdapter: CouponAvailableAdapter
    private val pageSize = 15
    private var currentPage = 1
    /**
     * This list is passed to the adapter at construction and is afterwards only changed in place.
     */
    private var mData: ArrayList<InquiryCouponBean.DataBean.RecordsBean> = arrayListOf()

    private fun initData() {
        // currentPage and pageSize are sent as they stand, so callers must set currentPage first.
        viewModel.getInquiryCoupons("1", currentPage, pageSize)
    }

    companion object {
        fun getInstance(): CouponAvailableFragment {
            return CouponAvailableFragment()
        }
    }

    override fun initFragment(view: View) {}

    override fun initView() {


        mAdapter = CouponAvailableAdapter(mData)
        mAdapter.iStatusListen = (object : CouponAvailableAdapter.IStatusListen {
            // The button click finishes the host activity and posts CloseCouponPage on RxBus. It
            // then opens CouponSupportedSiteListActivity with the coupon's station ids under
            // "stationIds".
            override fun onBtnClickListener(stationIds: ArrayList<Int>) {
                activity?.finish()

                RxBus.send(RxEvents.CloseCouponPage())
                val bundle = Bundle()
                bundle.putIntegerArrayList("stationIds", stationIds)
                openActivity(CouponSupportedSiteListActivity::class.java, bundle)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycle_order).layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.recycle_order).adapter = mAdapter

        // 刷新与加载更多
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).setOnRefreshListener {
            currentPage = 1
            initData()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).setOnLoadMoreListener {
            currentPage += 1
            initData()
        }

        viewModel.inquiryCouponResult().observe(this) {
            // 刷新与加载更多结束
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).finishRefresh()

            // Only a success changes mData. A failure on page 1 keeps the current rows, while a
            // failed later page is stepped back so the next load-more asks for it again.
            if (it.code == ResultCode.SUCCESS.code) {
                if (currentPage == 1) {
                    // The list is cleared even when data is null, so a successful first page with
                    // no data leaves mData empty.
                    mData?.clear()
                }
                if (it.data != null) {
                    if (it.data == null) {
                        return@observe
                    }
                    // Records are appended only when data reports a size above zero; for example,
                    // page 2 with 15 records grows mData from 15 to 30.
                    if (it.data!!.size > 0) {
                        mData?.addAll(it.data!!.records)
                    }
                }
                mAdapter?.notifyDataSetChanged()
            } else if (currentPage > 1) {
                currentPage -= 1
            }
        }

        // The empty view is inflated with no parent and attached to the adapter as its empty view.
        val emptyView = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_empty_view_coupon, null)

        mAdapter?.setEmptyView(emptyView)

        //收到刷新事件时自动刷新
        val disposable = RxBus.receive(RxEvents.RefreshCouponList::class.java).subscribe {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).autoRefresh()
        }
        // The subscription is passed to addDisposable so the base fragment tracks it.
        addDisposable(disposable)

        // The first load goes through the refresh listener rather than calling initData directly,
        // so currentPage is set to 1 and the refresh indicator is shown.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).autoRefresh()
    }

    /**
     * This is left empty because loading starts from initView instead.
     */
    override fun setLazyData() {

    }

    override fun setContentLayout(): Int {
        return R.layout.fragment_coupon_available
    }

    override fun setOnPause() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
