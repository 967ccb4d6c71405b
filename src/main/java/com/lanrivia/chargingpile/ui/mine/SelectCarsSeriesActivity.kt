/*
 * Lets the user pick a car series within the brand passed in the launching intent, loading pages
 * of series from MineVM into a pull-to-refresh list. Tapping a series stores its name and id and
 * asks MineVM for that series' types. If types exist, the result opens SelectCarsTypeActivity with
 * the series id. If there are none, it broadcasts the brand-plus-series choice over RxBus and
 * closes. currentPage is shared by the refresh, load-more and result handlers, so the observer
 * uses its value to decide between replacing and appending the list. A CarsFinish event, sent here
 * or by the type screen, closes this screen.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.GetSeriessReq
import com.lanrivia.chargingpile.bean.GetSeriessTReq
import com.lanrivia.chargingpile.bean.GetTypesReq
import com.lanrivia.chargingpile.bean.GetTypesTReq
import com.lanrivia.chargingpile.bean.modle.GetSeriessBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.adapter.SelectCarsSeriesAdapter
import kotlinx.android.synthetic.main.activity_select_cars_series.*
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.ResultCode

/**
 * 车系选择
 */
class SelectCarsSeriesActivity : ArchActivity<MineVM>() {
    private lateinit var mAdapter: SelectCarsSeriesAdapter
    /**
     * Filled from the intent extras and from the tapped series; together they form the CarsSucceed
     * payload when a series has no types.
     */
    private var brandId = ""
    private var brand = ""
    private var seriesId = ""
    private var series = ""

    /**
     * One-based page index: reset to 1 on refresh, incremented before a load-more request and
     * rolled back if that request fails.
     */
    private var currentPage = 1
    private var pageSize = 20

    override fun onCreate(owner: LifecycleOwner) {
        getSeriess()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun initView() {
        initStatusBar()
        showBackButton()
        setTitleText(getString(R.string.select_cars_series_title))

        brandId = intent?.extras?.getString("brandId").toString()
        brand = intent?.extras?.getString("brand").toString()
        val activity = this
        refreshIndex.setOnRefreshListener {
            currentPage = 1
            getSeriess()
        }
        refreshIndex.setOnLoadMoreListener {
            currentPage++
            getSeriess()
        }

        mAdapter = SelectCarsSeriesAdapter(ArrayList()).apply {
            iSeriesListen = object : SelectCarsSeriesAdapter.ISeriesListen {
                override fun seriesClick(records: GetSeriessBean.DataBean.RecordsBean) {
                    activity.series = records.series
                    // The loading indicator shown here is hidden again by the typesData observer
                    // below.
                    activity.getTypes(records.id)
                    activity.showLoading()
                }

            }
        }
        recycle_select_cars_series.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        recycle_select_cars_series.adapter = mAdapter

        viewModel.seriessData.observe(this) {
            hideLoading()
            refreshIndex.finishRefresh()
            refreshIndex.finishLoadMore()
            if (it.code == ResultCode.SUCCESS.code) {
                // A successful response with no data or records leaves the list as it is; the
                // indicators above have already been stopped.
                if (it.data == null || it.data?.records == null) return@observe
                if (it.data?.records!!.size > 0) {
                    ll_not_data.visibility = View.GONE
                    refreshIndex.visibility = View.VISIBLE
                    // Page 1 replaces the list, so a refresh drops earlier pages; later pages are
                    // appended.
                    if (currentPage == 1) {
                        mAdapter.setList(it.data!!.records)
                    } else {
                        mAdapter.addData(it.data!!.records)
                    }
                } else {
                    // An empty later page keeps what is already shown; only an empty first page
                    // swaps the list for the no-data view.
                    if (currentPage == 1) {
                        ll_not_data.visibility = View.VISIBLE
                        refreshIndex.visibility = View.GONE
                    }
                }
            } else if (currentPage > 1) {
                // Undoes the load-more increment so the same page is asked for again, e.g. page 3
                // fails, currentPage goes back to 2, and the next swipe requests 3 again.
                currentPage--
            }
        }

        viewModel.typesData.observe(activity) {
            activity.hideLoading()
            if (it.code == ResultCode.SUCCESS.code) {
                if (it.data == null || it.data?.records == null) return@observe
                if (it.data?.records!!.size > 0) { //如果有款式，去选择款式
                    val bundle = Bundle()
                    bundle.putString("seriesId", activity.seriesId)
                    activity.openActivity(SelectCarsTypeActivity::class.java, bundle)
                } else { //没款式，选择完毕，返回
                    // The name is brand and series joined with no separator. The last argument,
                    // which the type screen fills with the type id, is empty here.
                    RxBus.send(RxEvents.CarsSucceed(activity.brand + activity.series, activity.brandId, activity.seriesId, ""))
                    // Received by this screen's own subscription below and by any other CarsFinish
                    // subscriber.
                    RxBus.send(RxEvents.CarsFinish())
                    activity.finish()
                }
            }
        }

        // Closes this screen when the type screen completes a selection, because that screen also
        // sends CarsFinish.
        RxBus.receive(RxEvents.CarsFinish::class.java).subscribe {
            finish()
        }.let { addDisposable(it) }
    }

    override fun setContentLayout(): Int = R.layout.activity_select_cars_series

    /**
     * Requests the current page of series for brandId; the seriessData observer hides the loading
     * indicator and handles the result.
     */
    private fun getSeriess() {
        showLoading()
        val req = GetSeriessReq(
            current = currentPage.toString(),
            size = pageSize.toString(),
            params = GetSeriessTReq(brandId)
        )
        viewModel.loadSeriess(req)
    }

    private fun getTypes(seriesId: String) {
        // Stored so the types result can pass it on, either to SelectCarsTypeActivity or in the
        // CarsSucceed event.
        this.seriesId = seriesId
        // Requests the first page of types, using this screen's page size.
        val req = GetTypesReq(
            current = "1",
            size = pageSize.toString(),
            params = GetTypesTReq(seriesId)
        )

        viewModel.loadTypes(req)
    }
}
