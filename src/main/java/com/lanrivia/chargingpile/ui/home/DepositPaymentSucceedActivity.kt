/*
 * Shows the screen after a deposit is paid, covering free parking time, raising the ground lock
 * and moving on to charging or settlement. initView reads the gun code, order number and station
 * id from the intent extras and hands the station id and order number to the view model. It then
 * attaches three LiveData observers: station data fills the fee hints, real-time status starts the
 * countdown, and the lock-up result decides where to go next. The later callbacks rely on the gun
 * code and order number stored in initView.
 */
package com.lanrivia.chargingpile.ui.home

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.GroundLockUpData
import com.lanrivia.chargingpile.bean.modle.QueryByStationBean
import com.lanrivia.chargingpile.bean.modle.QueryRealTimeBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import unnamed.MainVM
import com.lanrivia.chargingpile.widget.RushBuyCountDownTimerView
import com.lanrivia.chargingpile.widget.dialog.DepositPaymentSucceedDialog
import kotlinx.android.synthetic.main.activity_deposit_payment_succeed.*
import unnamed.ResultCode
import unnamed.format
import unnamed.onSafeClick
import unnamed.showToast

class DepositPaymentSucceedActivity : ArchActivity<MainVM>(), RushBuyCountDownTimerView.OnCountDownFinishListener {
    private var depositPaymentSucceedDialog: DepositPaymentSucceedDialog? = null
    /**
     * Holds the text the cached dialog was built with, so a different message forces a new dialog.
     */
    private var depositPaymentSucceedContent: String = ""
    private var gunCode:String = ""
    private var orderNo:String = ""
    private var stationId:String = ""
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun initView() {
        initToolbar()
        setTitle(getString(R.string.deposit_payment_succeed_title))
        // Registers this activity so onFinish runs when the countdown reaches its end.
        timerView.setOnTListener(this)
        gunCode = intent.extras?.getString("gunCode").toString()
        orderNo = intent.extras?.getString("chargeOrderNo").toString()
        stationId = intent.extras?.getString("stationId").toString()
        viewModel.stationId = stationId
        viewModel.orderNo = orderNo
        viewModel.stationLiveData.observe(this@DepositPaymentSucceedActivity) {
            showFreeTimeHint(it)
        }
        viewModel.realTimeLiveData.observe(this@DepositPaymentSucceedActivity) {
            handleRealTimeStatus(it)
        }

        viewModel.lockUpLiveData.observe(this@DepositPaymentSucceedActivity) {
            handleLockUpResult(it)
        }
        tv_l_lock.onSafeClick {
            showDepositPaymentSucceedDialog("请确认上方无车")
        }

        // Only the gun code is passed on, and this screen stays on the back stack.
        tv_start_charging.onSafeClick {
            val bundle = Bundle()
            bundle.putString("gunCode", gunCode)
            openActivity(ChargeV2Activity::class.java,bundle)
        }
    }

    /**
     * When free time runs out, the gun and order are handed to timeout settlement. Calling finish
     * keeps the user from returning to an expired countdown.
     */
    override fun onFinish() {
        val bundle = Bundle()
        bundle.putString("gunCode", gunCode)
        bundle.putString("chargeOrderNo", orderNo)
        openActivity(TimeoutSettlementActivity::class.java,bundle)
        finish()
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_deposit_payment_succeed
    }

    /**
     * Splits a second count into hours, minutes and seconds and restarts the timer on every call.
     * For example, 3725 gives 1 h, 125 / 60 = 2 min and 125 % 60 = 5 s. Hours are not capped at
     * 24.
     */
    private fun formatSecondDateTime(seconds: Long) {
        val hrUnit = 60 * 60
        val minUnit = 60
        val h = seconds / hrUnit
        val min = (seconds % hrUnit) / minUnit
        val sec = (seconds % hrUnit) % minUnit
        timerView.setTime(h.toInt(), min.toInt(), sec.toInt())
        timerView.startTimer()
    }

    private fun showFreeTimeHint(bean: QueryByStationBean){
        if (bean.code == ResultCode.SUCCESS.code){
            bean.data?.let {
                // The hint is built from the free minutes, the occupancy interval and the
                // formatted occupancy price.
                tv_content_0.text = "1、请在${it.startTimeFree}分钟内开启充电或驶离车位，否则我们将在${it.startTimeFree}分钟后按每${it.occupyTime}分钟${it.occupyPrice.format()}元的收费标准，扣取占位超时费用。"
                tv_content_1.text = "2、充电前免费时长为${it.startTimeFree}分钟，请您尽快驶入车位。"
            }
        }
    }

    private fun handleRealTimeStatus(bean: QueryRealTimeBean){
        if (bean.code == ResultCode.SUCCESS.code){
            bean.data?.let {
                // Only "N" counts as not overtime, and the remaining freeTime is then read as
                // seconds. Any other value, including null, sets the timer to zero.
                if (it.isOverTime == "N"){
                   formatSecondDateTime(it.freeTime.toLong())
                } else {
                    formatSecondDateTime(0L)
                }
            }

        } else {
            // No timer is started on failure.
            showToast(bean.msg)
        }
    }

    /**
     * Each branch closes the loading dialog before acting on the result.
     */
    private fun handleLockUpResult(bean: BaseResBean){
        if (bean.code == ResultCode.SUCCESS.code) {
            dismissLoadingDialog()
            val bundle = Bundle()
            bundle.putString("chargeOrderNo", orderNo)
            openActivity(ParkingFeeSettlementActivity::class.java,bundle)
            finish()
        } else {
            // Result code 1 reopens the confirmation dialog with the message that the lock
            // detected a car above it. The dialog is rebuilt because its content differs.
            if (bean.code == 1) {
                dismissLoadingDialog()
                showDepositPaymentSucceedDialog("升锁失败！地锁检测到上方有车")
            } else {
                dismissLoadingDialog()
                showToast(bean.msg)
            }
        }
    }

    private fun showDepositPaymentSucceedDialog(content:String){
        // The dialog is reused and built again only when its content changes. The
        // confirm listener is replaced on every show.
        if (depositPaymentSucceedDialog == null || depositPaymentSucceedContent != content){
            depositPaymentSucceedDialog = DepositPaymentSucceedDialog(this,content)
            depositPaymentSucceedContent = content
        }
        // The listener reads orderNo and gunCode when confirm is pressed, so it uses the values
        // set in initView.
        depositPaymentSucceedDialog?.iIListen = object : DepositPaymentSucceedDialog.IListen {
            override fun confirm() {
                dismissLoading()
                viewModel.lockUp(GroundLockUpData(orderNo,gunCode))
            }
        }
        depositPaymentSucceedDialog?.showDialog()
    }
}
