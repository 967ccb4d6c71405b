/*
 * Shows a paged list of the stations whose integer ids come in the launching intent under
 * "stationIds". Each request carries the page number, a page size of 5, those ids and the user's
 * stored coordinates. Pull-to-refresh resets to page 1 and load-more moves to the next page. The
 * observer registered in onCreate(owner) replaces the list on page 1 and appends on later pages. A
 * skeleton placeholder covers the list until the first page arrives, and tapping a row opens
 * SiteDetailsActivity with that station's id.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.UseCoupStationBeanReq
import com.lanrivia.chargingpile.bean.UseCoupStationTBeanReq
import com.lanrivia.chargingpile.bean.modle.StationBean
import com.lanrivia.chargingpile.ui.home.SiteDetailsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.lifecycle.LifecycleOwner
import unnamed.MainVM
import unnamed.ResultCode
import unnamed.StationAdapter
import unnamed.UserSession
import unnamed.showToast

class CouponSupportedSiteListActivity : ArchActivity<MainVM>() {

    private lateinit var skeletonSite: SkeletonScreen
    private lateinit var quickAdapter: BaseQuickAdapter<StationBean.DataBean.RecordsBean, BaseViewHolder>
    private var stationRecords: MutableList<StationBean.DataBean.RecordsBean> = ArrayList()
    /**
     * Pages are 1-based. Load-more raises the number before the request is sent, and the observer
     * lowers it again if that request fails.
     */
    private var currentPage = 1
    private val pageSize = 5
    private var stationIds= ArrayList<Int>()
    private fun initData() {
        // The launching intent must carry this extra, because the non-null assertion throws
        // without it.
        stationIds = intent.getIntegerArrayListExtra("stationIds")!!
        //列表适配器
        quickAdapter = StationAdapter(this, stationRecords)
        quickAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as StationBean.DataBean.RecordsBean
            val bundle = Bundle()
            bundle.putString("stationId", item.id)
            openActivityWithBundle(
                SiteDetailsActivity::class.java, bundle
            )
        }

        findViewById<RecyclerView>(R.id.recycle_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycle_list).adapter = quickAdapter

        //加载骨架屏
        skeletonSite = Skeleton.bind(findViewById<RecyclerView>(R.id.recycle_list))
            .adapter(quickAdapter)
            .color(R.color.gray_1aC0C1C2)
            .load(R.layout.item_home_skeleton)
            .show()

        //下拉刷新
        findViewById<SmartRefreshLayout>(R.id.refreshIndex).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.refreshIndex).setOnRefreshListener {
            // Resetting to page 1 makes the observer replace the list rather than append to it.
            currentPage = 1
            //请求服务器返回数据
            loadSiteData()
        }
        //上拉加载
        findViewById<SmartRefreshLayout>(R.id.refreshIndex).setOnLoadMoreListener {
            currentPage += 1
            //请求服务器返回数据
            loadSiteData()
        }
        // Triggers the refresh listener above, which sends the first request.
        findViewById<SmartRefreshLayout>(R.id.refreshIndex).autoRefresh()
    }

    private fun loadSiteData() {
        var userLongitudeLatitude = UserSession.getInstance().getLongitudeLatitude()
        // With no stored location, the string becomes ",", which splits into two empty parts.
        // dropLastWhile then removes both, leaving an empty array, so both coordinates are sent as
        // "". For "a,b", b is passed first and a second.
        if (TextUtils.isEmpty(userLongitudeLatitude))
            userLongitudeLatitude = ","
        val longitudeLatitude = userLongitudeLatitude.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        //请求服务器返回数据
        viewModel.requestUseCoupStation(UseCoupStationBeanReq(currentPage.toString(),pageSize.toString(),
            UseCoupStationTBeanReq(stationIds.toTypedArray(),
            if (longitudeLatitude.size < 2) "" else longitudeLatitude[1],if (longitudeLatitude.isNotEmpty()) longitudeLatitude[0] else "")))
    }

    /**
     * This observer drives every list update. It receives both refresh and load-more results, and
     * it tells them apart only by currentPage.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // 站点加载结果
        viewModel.getUseCoupStationLiveData().observe(this) {
            // Both finish calls are made on every response, whichever gesture started the request.
            findViewById<SmartRefreshLayout>(R.id.refreshIndex).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refreshIndex).finishLoadMore()
            if (currentPage == 1)
                skeletonSite.hide()

            if (it.code == ResultCode.SUCCESS.getCode()) {
                // A successful response with null data or null records is ignored without any
                // message.
                val records = it.data?.records ?: return@observe
                if (records.size > 0) {
                    if (currentPage == 1) {
                        quickAdapter.setList(records)
                    } else {
                        quickAdapter.addData(records)
                    }
                } else if (currentPage == 1) {
                    quickAdapter.data.clear()
                    quickAdapter.notifyDataSetChanged()
                }

            } else {
                showToast(it.msg)
                // A failed later page is asked for again by the next load-more.
                if (currentPage > 1) currentPage--
            }

        }
    }


    override fun initView() {
        init()
        initImmersionBar()
        setTitleBarText("可用站点")
        initData()
        initListener()
    }

    private fun initListener() {}

    override fun setContentLayout(): Int = R.layout.activity_coupon_supported_site_list

    override fun onStart(owner: LifecycleOwner) {
    }
}
