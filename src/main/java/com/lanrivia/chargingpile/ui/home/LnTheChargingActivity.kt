/*
 * Lists the user's in-progress charge orders and opens a detail screen for the one tapped. Each
 * onResume builds a request from the session's user id and operator id, calls the view model's
 * doChargeOrder and shows a loading indicator. The observer registered in initView receives the
 * result in handleChargeOrders, which dismisses the loader and either fills the adapter or closes
 * the screen. A tapped item's chargeOrderNo and gunCode travel in a Bundle to one of several
 * activities, chosen by charge type code and pile protocol.
 */
package com.lanrivia.chargingpile.ui.home

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.DoChargeOrderReq
import com.lanrivia.chargingpile.bean.modle.DoChargeOrderBean
import com.lanrivia.chargingpile.ui.home.adapter.LnTheChargingAdapter
import unnamed.MainVM
import unnamed.ResultCode
import unnamed.UserSession

class LnTheChargingActivity : ArchActivity<MainVM>() {

    private lateinit var mAdapter: LnTheChargingAdapter

    override fun setContentLayout(): Int = R.layout.activity_ln_the_charging

    /**
     * Called from onResume, so the list is fetched again each time the screen comes back to the
     * foreground; handleChargeOrders dismisses the loader shown here.
     */
    private fun initData() {
        val request = DoChargeOrderReq(
            UserSession.getInstance().getUserId(),
            "", "", UserSession.getInstance().getOperatorId()
        )
        mViewModel.doChargeOrder(request)
        showLoading()
    }

    override fun initView() {
        initStatusBar()
        initTitleBar()
        val title = getString(R.string.ln_the_charging_title)
        setTitleText(title)
        // The observer is bound to this activity's lifecycle, so results reach handleChargeOrders
        // only while the activity is active.
        mViewModel.doChargeOrderData().observe(
            this
        ) { bean -> bean.handleChargeOrders(this) }
        mAdapter = LnTheChargingAdapter(ArrayList())
        // The branches are tested in order. Type 0006008 opens TimeoutSettlementActivity and also
        // closes this list; 0006011 opens PlaceholderHintActivity; a RUNCDEB or LVCCBIKE protocol
        // opens RechargeBicycleActivity; then 0006014 opens SharedPileRechargeActivity, and
        // anything else opens RechargeV1Activity. For example, an item of type 0006014 on protocol
        // RUNCDEB goes to RechargeBicycleActivity, because the protocol test comes first.
        mAdapter.iLnTheChargingListen = (object : LnTheChargingAdapter.ILnTheChargingListen {
            override fun itemClick(item: DoChargeOrderBean.DataBean) {
                val extras = Bundle()
                extras.putString("chargeOrderNo", item.chargeOrderNo)
                extras.putString("gunCode", item.gunCode)
                if(item.chargeType != null && item.chargeType.code == "0006008"){
                    launchActivity(TimeoutSettlementActivity::class.java, extras)
                    finish()
                }else if(item.chargeType?.code == "0006011"){
                    launchActivity(PlaceholderHintActivity::class.java, extras)
                } else if (item.pileProtocol == "RUNCDEB" || item.pileProtocol == "LVCCBIKE") {
                    launchActivity(RechargeBicycleActivity::class.java, extras)
                } else {
                    if(item.chargeType != null && item.chargeType.code == "0006014")
                        launchActivity(SharedPileRechargeActivity::class.java, extras)
                    else
                        launchActivity(RechargeV1Activity::class.java, extras)
                }
            }
        })
        findViewById<RecyclerView>(R.id.recycle_ln_the_charging).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycle_ln_the_charging).adapter = mAdapter
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        initData()
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    /**
     * Acts only on a response whose code equals ResultCode.SUCCESS and whose data is non-null. Any
     * other response just leaves the loader dismissed and the current list unchanged, while a
     * successful empty list closes the screen.
     */
    private fun DoChargeOrderBean.handleChargeOrders(activity: LnTheChargingActivity) {
        activity.dismissLoading()
        if (this.code == ResultCode.SUCCESS.code && this.data != null) {
            // 没有进行中的订单时关闭页面
            if(this.data.size > 0){
                activity.mAdapter.setList(this.data)
            }else activity.finish()
        }
    }
}
