/*
 * Shows the types of one car series, paged from MineVM by the series id passed in the intent, and
 * ends the car selection when a type is tapped. Refresh and load-more change currentPage before
 * calling getTypes. The typesData observer uses that same value to replace or append the list and
 * to undo a failed page. Selecting a type broadcasts the full brand, series and model name with
 * its ids. It then sends CarsFinish so that SelectCarsSeriesActivity, which listens for it, also
 * closes.
 */
package com.lanrivia.chargingpile.ui.mine

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.GetTypesReq
import com.lanrivia.chargingpile.bean.GetTypesTReq
import com.lanrivia.chargingpile.bean.modle.GetTypesBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.adapter.SelectCarsTypeAdapter
import kotlinx.android.synthetic.main.activity_select_cars_type.*
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.ResultCode

/**
 * 款式选择
 */
class SelectCarsTypeActivity : ArchActivity<MineVM>() {
    private lateinit var mAdapter: SelectCarsTypeAdapter

    /**
     * Read from the extra set by SelectCarsSeriesActivity; every types request filters by it.
     */
    private var seriesId = ""

    /**
     * One-based page index shared by the refresh and load-more listeners and by the observer.
     */
    private var currentPage = 1
    private var pageSize = 20

    override fun onCreate(owner: LifecycleOwner) {
        getTypes()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun initView() {
        initStatusBar()
        showBackButton()
        setTitleText(getString(R.string.select_cars_type_title))

        seriesId = intent?.extras?.getString("seriesId").toString()
        refreshIndex.setOnRefreshListener {
            currentPage = 1
            getTypes()
        }
        refreshIndex.setOnLoadMoreListener {
            currentPage++
            getTypes()
        }

        viewModel.typesData.observe(this) {
            hideLoading()
            refreshIndex.finishRefresh()
            refreshIndex.finishLoadMore()
            if (it.code == ResultCode.SUCCESS.code) {
                if (it.data == null || it.data?.records == null) return@observe
                if (it.data?.records!!.size > 0) {
                    ll_not_data.visibility = View.GONE
                    refreshIndex.visibility = View.VISIBLE
                    // Page 1 replaces the list; later pages are appended.
                    if (currentPage == 1) {
                        mAdapter.setList(it.data!!.records)
                    } else {
                        mAdapter.addData(it.data!!.records)
                    }
                } else {
                    // An empty later page leaves the list unchanged; an empty first page shows the
                    // no-data view instead of the list.
                    if (currentPage == 1) {
                        ll_not_data.visibility = View.VISIBLE
                        refreshIndex.visibility = View.GONE
                    }
                }
            } else if (currentPage > 1) {
                // Rolls back a failed load-more so the same page is requested next time.
                currentPage--
            }
        }

        mAdapter = SelectCarsTypeAdapter(ArrayList())
        mAdapter.setOnItemSelectListener(object : SelectCarsTypeAdapter.OnItemSelectListener {
            override fun onItemSelect(item: GetTypesBean.DataBean.RecordsBean) {
                // The name is brand, series and model joined with no separators, followed by the
                // brand, series and type ids.
                RxBus.send(RxEvents.CarsSucceed(item.brand+item.series+item.model, item.brandId, item.seriesId, item.id))
                RxBus.send(RxEvents.CarsFinish())
                finish()
            }

        })

        recycle_select_cars_type.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        recycle_select_cars_type.adapter = mAdapter
    }

    override fun setContentLayout(): Int = R.layout.activity_select_cars_type

    /**
     * Sends the request for currentPage; the typesData observer hides the loading indicator and
     * handles the result.
     */
    private fun getTypes() {
        showLoading()
        val req = GetTypesReq(
            current = currentPage.toString(),
            size = pageSize.toString(),
            params = GetTypesTReq(seriesId)
        )
        viewModel.loadTypes(req)
    }
}
