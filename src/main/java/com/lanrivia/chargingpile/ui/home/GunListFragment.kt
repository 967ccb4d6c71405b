/*
 * Shows a paged, filterable list of the charging guns at one station and routes a tapped gun to a
 * charging screen. Every request goes through viewModel.getGunsPageGZH, and one observer on
 * gunsPageGZHBeanData either replaces or appends the adapter data. Which one it does depends on
 * currentPage. The page counter and the three filter strings are fields shared by the refresh and
 * load-more listeners, the filter buttons, onResume and both request methods. Each filter click
 * sets currentPage to 1 before it requests. A tap passes only if the gun's connection and state
 * codes allow it, and the protocol code then picks the activity to open.
 */
package com.lanrivia.chargingpile.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchFragment
import com.lanrivia.chargingpile.bean.GunsPageGZHBeanReq
import com.lanrivia.chargingpile.bean.GunsPageGZHBeanTReq
import com.lanrivia.chargingpile.bean.modle.GunsPageGZHBean
import com.lanrivia.chargingpile.net.config.HttpCode
import com.lanrivia.chargingpile.ui.home.adapter.GunListAdapter
import unnamed.MainVM
import com.lanrivia.chargingpile.utils.onDebouncedClick
import unnamed.showToast
import com.lanrivia.chargingpile.widget.CustomGridLayoutManager
import kotlinx.android.synthetic.main.fragment_gun_list.*

/*
* 充电桩列表
* */

class GunListFragment : ArchFragment<MainVM>() {

    private lateinit var mAdapter: GunListAdapter//枪列表适配器
    companion object {
        /**
         * The station id is put into the fragment arguments, but initView reads stationId from the
         * host activity's intent extras instead.
         */
        fun getInstance(stationId:String): GunListFragment {
            return GunListFragment().apply {
                Bundle().apply {
                    putString("stationId",stationId)
                    arguments = this
                }
            }
        }
    }
    private var stationId=""
    // Toggled by tv_state between "" (no filter) and "0"; all filters go into GunsPageGZHBeanTReq
    // as strings.
    private var state=""//状态筛选
    private var fastOrSlow=""//快充F, 慢充S
    // Toggled by tv_soc between "" and "90".
    private var soc=""//SOC
    // The page number starts at 1. The observer uses it to choose between replacing and appending,
    // and it moves it back when a later page fails or comes back empty.
    private var currentPage=1//第几页
    private var pageSize=10//一页多少条
    override fun initFragment() {

    }

    override fun initView() {
        // The `!!` requires the activity intent to carry extras.
        stationId=requireActivity().intent.extras!!.getString("stationId").toString()
        // The first page is requested here, before the refresh and load-more listeners are
        // attached.
        getGunsPageGZH()
        refreshIndex.autoRefresh()
        refreshIndex.setEnableLoadMore(true)
        refreshIndex.setOnRefreshListener {
            currentPage=1
            getGunsPageGZH()
        }
        refreshIndex.setOnLoadMoreListener {
            // The page is advanced before the request, so the observer must undo this when the
            // page yields nothing.
            currentPage++
            getGunsPageGZH()
        }
        mAdapter= GunListAdapter(mutableListOf())
        mAdapter.iGunListListen = (object :GunListAdapter.IGunListListen{
            override fun itemClick(item: GunsPageGZHBean.DataBean.RecordsBean) {
                // A tap passes only if connection code is "1" and state code is "0", "1" or "3".
                // Connection "0", state null or "6", state "2" and any other state are rejected
                // with a toast. A connection code other than "0" or "1" skips the state checks
                // entirely. Example: connection "1", state "3" reaches the protocol step.
                if(item.connectionState.code=="0"){//离线
                    showToast(activity!!, "当前充电枪离线无法充电，请选择其他充电桩")
                    return
                }else if(item.connectionState.code=="1"){//在线
                    if(item.state.code==null||item.state.code=="6"){
                        showToast(activity!!, "当前充电枪离线无法充电，请选择其他充电桩")
                        return
                    }
                    if(item.state.code=="0"){
                        if(!TextUtils.isEmpty(item.carConnectionState.code)){//已接入
                            if(item.carConnectionState.code=="2"){//已接入
                            }

                        }
                    }else if(item.state.code=="1"||item.state.code=="3"){
                        //可启动
                    }else if(item.state.code=="2"){//充电中
                        showToast(activity!!, "充电枪正在充电中，请选择其他充电枪")
                        return
                    }
                    else{
                        showToast(activity!!, "当前充电枪离线无法充电，请选择其他充电桩")
                        return
                    }
                }
                // Protocol "RUNCDEB" opens ChargeModeActivity and every other protocol opens
                // ChargeActivity; both receive only gunCode.
                if(item.protocol.code=="RUNCDEB"){
                    var bundle= Bundle()
                    bundle.putString("gunCode",item.gunCode)
                    launchActivity(ChargeModeActivity::class.java,bundle)
                }else{
                    var bundle= Bundle()
                    bundle.putString("gunCode",item.gunCode)
                    launchActivity(ChargeActivity::class.java,bundle)
                }
            }

        })
        val layoutManager = CustomGridLayoutManager(activity)
        layoutManager.setScrollEnabled(false)
        recycle_gun_list.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        recycle_gun_list.adapter=mAdapter
        recycle_gun_list.setNestedScrollingEnabled(true)
        // Every response closes the loading dialog and both refresh indicators, whether or not it
        // succeeded.
        viewModel.gunsPageGZHBeanData.observe(this, Observer {
            dismissLoadingDialog()
            refreshIndex.finishLoadMore()
            refreshIndex.finishRefresh()
            // This rolls back a failed or record-less later page. Example: a failure on page 3
            // sets currentPage to 2, so the next load-more asks for page 3 again. A successful
            // empty list skips this step and is handled at the empty-page branch below.
            if((it.code != HttpCode.SUCCESS.code || it.data?.records==null) && currentPage>1){
                currentPage--
            }
            if(it.code == HttpCode.SUCCESS.code){
                if(it.data==null)return@Observer
                if(it.data.records==null)return@Observer
                if(it.data.records.size>0){
                    ll_not_data.visibility=View.GONE
                    recycle_gun_list.visibility=View.VISIBLE
                    // Page 1 replaces the list so that refreshes and filter changes drop old rows;
                    // later pages append.
                    if(currentPage==1){
                        mAdapter.setNewInstance(it.data.records)
                    }else{
                        mAdapter.addData(it.data.records)
                    }
                }else{
                    // An empty first page shows the no-data view instead of the list.
                    if(currentPage==1){
                        ll_not_data.visibility=View.VISIBLE
                        recycle_gun_list.visibility=View.GONE
                        mAdapter.setNewInstance(it.data.records)
                    }else{
                        mAdapter.addData(it.data.records)
                        // An empty later page steps the counter back. Example: page 2 empty
                        // returns currentPage to 1, so the next load-more asks for page 2 again.
                        currentPage--
                    }
                }
            }
        })
        // Fast and slow exclude each other: picking one highlights it and greys the other, and
        // neither can be cleared back to "".
        tv_fast.onDebouncedClick {
            fastOrSlow="F"
            currentPage=1
            tv_fast.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_368BFF))
            tv_fast.setBackgroundResource(R.drawable.gun_list_blue_bg)
            tv_slow.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_777777))
            tv_slow.setBackgroundResource(R.drawable.gun_list_gray_bg)
            getConditionGunsPageGZH()
        }
        tv_slow.onDebouncedClick {
            fastOrSlow="S"
            currentPage=1
            tv_fast.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_777777))
            tv_fast.setBackgroundResource(R.drawable.gun_list_gray_bg)
            tv_slow.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_368BFF))
            tv_slow.setBackgroundResource(R.drawable.gun_list_blue_bg)
            getConditionGunsPageGZH()
        }
        // Tapping again turns the state filter off; each toggle reloads from page 1.
        tv_state.onDebouncedClick {
            if(state=="0"){
                state=""
                tv_state.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_777777))
                tv_state.setBackgroundResource(R.drawable.gun_list_gray_bg)
            }else{
                state="0"
                tv_state.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_368BFF))
                tv_state.setBackgroundResource(R.drawable.gun_list_blue_bg)
            }
            currentPage=1
            getConditionGunsPageGZH()
        }
        tv_soc.onDebouncedClick {
            if(soc=="90"){
                soc=""
                tv_soc.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_777777))
                tv_soc.setBackgroundResource(R.drawable.gun_list_gray_bg)
            }else{
                soc="90"
                tv_soc.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_368BFF))
                tv_soc.setBackgroundResource(R.drawable.gun_list_blue_bg)
            }
            currentPage=1
            getConditionGunsPageGZH()
        }
    }
    /*
    * 获取充电桩列表
    * */
    private fun getGunsPageGZH() {
        // Used for refresh, load-more and resume with no loading dialog; the refresh layout shows
        // progress instead.
        val gunsPageGZHBeanReq=GunsPageGZHBeanReq(pageSize.toString(),currentPage.toString(),GunsPageGZHBeanTReq(fastOrSlow,soc,stationId,state))
        viewModel.getGunsPageGZH(gunsPageGZHBeanReq)
    }
    private fun getConditionGunsPageGZH() {
        // The dialog shown here is dismissed by the observer when the response arrives.
        showLoadingDialog()
        val gunsPageGZHBeanReq=GunsPageGZHBeanReq(pageSize.toString(),currentPage.toString(),GunsPageGZHBeanTReq(fastOrSlow,soc,stationId,state))
        viewModel.getGunsPageGZH(gunsPageGZHBeanReq)
    }
    override fun setContentLayout(): Int = R.layout.fragment_gun_list

    override fun setLazyData() {

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Each resume requests the first page again with the current filters.
        currentPage=1
        getGunsPageGZH()
    }
    override fun setOnPause() {
    }

}
