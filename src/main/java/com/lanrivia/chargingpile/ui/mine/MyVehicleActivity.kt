/*
 * Pages the vehicle list through getCars. page is the shared state: load sets it before each
 * request, and the carsData observer reads it to decide whether to replace or append. onResume
 * calls load(1), so the first show and every return from an edit or add screen fetch fresh data.
 * The adapter's listener turns a row's actions into navigation.
 */
package com.lanrivia.chargingpile.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.GetCarsBean
import com.lanrivia.chargingpile.ui.mine.adapter.MyVehicleAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.widget.TextView
import unnamed.MineMoreVM
import unnamed.ResultCode
import unnamed.click

/**
 * The user's vehicles, ten a page. A row's edit opens VehicleCertificationV1Activity in update
 * mode with the row's values; its plug-and-charge entry opens PlugChargeActivity; the bottom
 * button adds a vehicle. The list reloads whenever the screen comes back.
 */
class MyVehicleActivity : ArchActivity<MineMoreVM>() {

    /**
     * Its data list is edited directly by the carsData observer and then redrawn with
     * notifyDataSetChanged.
     */
    private val adapter = MyVehicleAdapter(mutableListOf())
    /**
     * The page last requested. A failed later page steps it back so the same page can be asked for
     * again.
     */
    private var page = 1

    override fun setContentLayout(): Int = R.layout.activity_my_vehicle

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        setToolbarTitle("我的车辆")
        val refresh = findViewById<SmartRefreshLayout>(R.id.refresh_my_vehicle)
        findViewById<RecyclerView>(R.id.recycle_my_vehicle).apply {
            layoutManager = LinearLayoutManager(this@MyVehicleActivity)
            adapter = this@MyVehicleActivity.adapter
        }
        adapter.listener = object : MyVehicleAdapter.Listener {
            override fun edit(item: GetCarsBean.DataBean.RecordsBean) {
                val bundle = Bundle()
                // "update" mode, with the row's id, model, licence and default flag. The three
                // endurance and purpose extras are sent as empty strings, not left out.
                bundle.putString("VehicleCertificationType", "update")
                bundle.putString("recordsId", item.id.orEmpty())
                bundle.putString("brandSeriesModel", item.model.orEmpty())
                bundle.putString("plantNum", item.license.orEmpty())
                // isDefault is an object whose code is passed, or an empty string when isDefault
                // or its code is null.
                bundle.putString("isDefault", item.isDefault?.code.orEmpty())
                bundle.putString("enduranceMileage", "")
                bundle.putString("enduranceVin", "")
                bundle.putString("vehiclePurpose", "")
                openActivity(VehicleCertificationV1Activity::class.java, bundle)
            }

            override fun plugCharge(item: GetCarsBean.DataBean.RecordsBean) {
                // The row is not passed: PlugChargeActivity opens with no extras, whichever
                // vehicle was tapped.
                openActivity(PlugChargeActivity::class.java)
            }
        }
        findViewById<TextView>(R.id.tv_add_vehicle).click {
            openActivity(VehicleCertificationV1Activity::class.java, Bundle().apply { putString("VehicleCertificationType", "add") })
        }
        refresh.setOnRefreshListener { load(1) }
        refresh.setOnLoadMoreListener { load(page + 1) }
        viewModel.carsData.observe(this) {
            hideLoading()
            refresh.finishRefresh()
            refresh.finishLoadMore()
            if (it.code == ResultCode.SUCCESS.code && it.data != null) {
                // Page one clears the list before adding, and later pages append. Null records add
                // nothing.
                if (page == 1) adapter.data.clear()
                adapter.data.addAll(it.data.records ?: emptyList())
                adapter.notifyDataSetChanged()
            } else if (page > 1) {
                // For example, if page 3 fails, page returns to 2 and the next load-more asks for
                // 3 again.
                page--
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page one each time the screen resumes, dropping any later pages already
        // loaded.
        load(1)
    }

    private fun load(page: Int) {
        this.page = page
        viewModel.getCars(page)
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}
}
