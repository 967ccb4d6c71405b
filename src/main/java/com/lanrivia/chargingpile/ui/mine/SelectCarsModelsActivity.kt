/*
 * Lists car brands with a side letter index so the user can pick a brand. initView builds the
 * adapter and layout manager and observes the brand result from MineVM. onCreate calls getBrands,
 * which shows loading and sends the request, and the observer fills the list, decoration and index
 * bar. A brand tap opens SelectCarsSeriesActivity with brand and brandId, and a CarsFinish event
 * on RxBus closes this page.
 */
package com.lanrivia.chargingpile.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.GetBrandsReq
import com.lanrivia.chargingpile.bean.GetBrandsTReq
import com.lanrivia.chargingpile.bean.modle.GetBrandsBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.adapter.SelectCarsModelsAdapter
import com.lanrivia.chargingpile.widget.autondexing.TitleItemDecoration
import kotlinx.android.synthetic.main.activity_select_cars_models.*
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents

/**
 *@ClassName SelectCarsModelsActivity
 *@Description 选择车型 品牌列表
 */
class SelectCarsModelsActivity : ArchActivity<MineVM>() {

    private lateinit var mAdapter: SelectCarsModelsAdapter
    /**
     * Stays null until a successful result with at least one record arrives, and each such result
     * replaces it.
     */
    private var records: List<GetBrandsBean.DataBean.RecordsBean>? = null

    override fun setContentLayout(): Int {
        return R.layout.activity_select_cars_models
    }

    /**
     * The suppression covers the full notifyDataSetChanged refresh in the result observer.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        initStatusBar()
        initTitleBar()
        //1.设置页面名称
        setTitleText(getString(R.string.select_cars_models_title))
        //设置数据适配器
        mAdapter = SelectCarsModelsAdapter(arrayListOf())
        mAdapter.setOnBrandClickListener(object : SelectCarsModelsAdapter.OnBrandClickListener {
            // Only brandId and brand are passed on, under the keys "brandId" and "brand".
            override fun onBrandClick(brandId: String, brand: String) {
                val bundle = Bundle()
                bundle.putString("brand", brand)
                bundle.putString("brandId", brandId)
                launchActivity(SelectCarsSeriesActivity::class.java, bundle)
            }
        })
        layoutManager = LinearLayoutManager(this)
        recycle_select_cars_models.layoutManager = layoutManager
        recycle_select_cars_models.adapter = mAdapter

        //监听车型品牌列表请求返回结果
        getViewModel().getBrandsResult().observe(this) {
            // Runs for every result, failed or empty too, so the spinner from getBrands always
            // closes, but only a successful, non-null, non-empty result changes the list.
            hideLoading()
            if (it.code == ResultCode.SUCCESS.code && it.data != null) {
                if (it.data.records != null) {
                    if (it.data.records.size > 0) {
                        //获取品牌列表成功
                        records = it.data.records
                        mAdapter.setList(records)
                        // A new decoration is built from the same records each time a successful
                        // result arrives.
                        decoration = TitleItemDecoration(this, records)
                        recycle_select_cars_models.addItemDecoration(decoration!!)
                        // The index bar gets the same records and layout manager as the list, so
                        // its letters line up with the list's positions.
                        indexBar
                            .setHintTextView(tvSideBarHint)//TextView 显示当前字母
                            .setRealIndex(true)
                            .setLayoutManager(layoutManager)//设置RecyclerView的LayoutManager
                            .setSourceData(records)//根据数据源刷新
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        //收到事件后关闭页面
        val disposable = RxBus.receive(RxEvents.CarsFinish::class.java).subscribe {
            finish()
        }
        // Without addDisposable, the subscription exists only in this local and nothing here could
        // cancel it.
        addDisposable(disposable)
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
        //获取车型品牌列表
        getBrands()
    }

    private var layoutManager: LinearLayoutManager? = null
    private var decoration: TitleItemDecoration? = null

    /**
     * 获取品牌车型列表
     */
    private fun getBrands() {
        showLoading()
        // All three arguments are fixed, so every call sends the same request.
        val req = GetBrandsReq("1", "1000", GetBrandsTReq(""))
        getViewModel().getBrands(req)
    }
}
