/*
 * Shows a charging order that is in progress and keeps it up to date. It sends one order-state
 * request, then polls every 3 seconds while the screen is resumed, and all results go to the same
 * observer. Each successful result either closes the screen and opens the order detail, when the
 * status code is 6, 7, 8 or 9, or refreshes the station, gun, power, amount, stop code and SOC
 * fields. It also resyncs the elapsed-seconds counter that the chronometer ticks up. A separate
 * cars-by-order result switches the license card between linked and unlinked. Stopping goes
 * through a confirm dialog, then endCharge, then the order detail screen.
 */
package com.lanrivia.chargingpile.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Chronometer
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.CarsByOrderReq
import com.lanrivia.chargingpile.bean.EndchargeRequestReq
import com.lanrivia.chargingpile.bean.OrderStateReq
import com.lanrivia.chargingpile.bean.modle.OrderStateBean
import unnamed.MainVM
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity
import com.lanrivia.chargingpile.ui.mine.OrderDetailV2Activity
import com.lanrivia.chargingpile.ui.mine.VehicleCertificationV1Activity
import com.lanrivia.chargingpile.widget.dialog.ParkingDialog
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_recharge.*
import unnamed.MoneyFormatter
import io.reactivex.Observable
import unnamed.ResultCode
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.TimeFormatter
import unnamed.UserSession
import unnamed.ViewClickHelper.bindClick
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class RechargeActivity : ArchActivity<MainVM>(), Chronometer.OnChronometerTickListener {
    private lateinit var tipCancelDialog: TipCancelDialog
    private lateinit var tipParkingDialog: ParkingDialog
    private var mChronometer: Chronometer? = null
    /**
     * Elapsed charging time in seconds. Each state result that is not redirected resets it from
     * the server start time, and each chronometer tick adds one to it.
     */
    private var current: Int = 0
    // 轮询开始后不再重新启动计时
    private var isBool = false
    /**
     * True only after a cars result with data arrives. While true, taps on the license card do
     * nothing.
     */
    private var licenseState = false
    /**
     * Latest successful state result that is not redirected. The station-name tap reads it.
     */
    private var mOrderStateBean: OrderStateBean? = null
    var mDisposable: Disposable? = null
    private var chargeOrderNo: String = ""
    private var gunCode: String = ""


    override fun onCreate(owner: LifecycleOwner) {
        val decorView = window.decorView
        // Clearing the light-status-bar bit makes the system draw status bar icons in their light
        // style.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_recharge
    }

    /**
     * 停车弹窗
     */
    private fun showParkingDialog() {
        // Created on the first tap and reused afterwards.
        if (!::tipParkingDialog.isInitialized) {
            tipParkingDialog = ParkingDialog(this)
        }
        tipParkingDialog.showDialog()
    }

    /**
     * 停止充电弹窗
     */
    private fun showTipCancelDialog() {
        // The title, text and confirm listener are set only when the dialog is first built, so
        // later shows reuse the same confirm action.
        if (!::tipCancelDialog.isInitialized) {
            tipCancelDialog = TipCancelDialog(this)
            tipCancelDialog.setTipInfo("提示", "是否确认停止充电")
            tipCancelDialog.iListen = object : TipCancelDialog.IListen {
                override fun confirm() {
                    endchargeRequest()
                }
            }
        }
        tipCancelDialog.showDialog()
    }

    private fun endchargeRequest() {
        showLoadingText(getString(R.string.loading_stop_charging_tip))
        val req = EndchargeRequestReq(chargeOrderNo,gunCode,UserSession.instance.token,"app")
        viewModel.endCharge(req)
        // The observer is attached only on the first stop request, so repeated confirms do not
        // stack observers that would each navigate. Loading is dismissed for every result, but
        // only success opens the detail screen and finishes.
        if (!viewModel.endChargeResult().hasObservers()) viewModel.endChargeResult().observe(this,{
            dismissLoading()
            if (it.code == ResultCode.SUCCESS.code){
                val bundle = Bundle()
                bundle.putString("orderNo",chargeOrderNo)
                bundle.putString("source", "RechargeV1Activity")
                openActivity(OrderDetailV2Activity::class.java,bundle)
                finish()
            }
        })
    }

    override fun initView() {
        setupWindow()
        setupBase()
        initListen()
        // Both ids are read before getState, initLiveSocket and getCarsByOrder send them. A
        // missing extra turns into the text "null", not an empty string.
        gunCode = intent?.extras?.getString("gunCode").toString()
        chargeOrderNo = intent?.extras?.getString("chargeOrderNo").toString()
        mChronometer = findViewById(R.id.chronometer)
        getState()

        initLiveSocket()
        getCarsByOrder()

        // This observer handles the initial getState result and every poll result from
        // initLiveSocket.
        viewModel.orderStateResult().observe(this, {
            hideLoading()
            if (it.code == ResultCode.SUCCESS.code) {
                mOrderStateBean = it
                if (it.status!=null&&(it.status!!.code == "6" || it.status!!.code == "7"||it.status!!.code == "8"|| it.status!!.code == "9")){
                    val bundle = Bundle()
                    bundle.putString("orderNo", chargeOrderNo)
                    bundle.putString("source", "RechargeV1Activity")
                    openActivity(OrderDetailV2Activity::class.java, bundle)
                    finish()
                }else{
                    tv_stationName.text = it.stationName
                    if (it.parkNum != null && it.parkNum!="" ) {
                        // A null gunCode returns from the observer, so the remaining fields are
                        // not updated for that result. The label is parkNum, then '#', then the
                        // last character of gunCode: parkNum "12" with gunCode "A03" gives
                        // "12#3枪".
                        val code = it.gunCode ?: return@observe
                        tv_parkNum.text= it.parkNum + "#" + code.substring(
                            code.length - 1) + "枪"
                    } else {
                        val code = it.gunCode ?: return@observe
                        tv_parkNum.text="#" + code.substring(code.length - 1) + "枪"
                    }
                    val decimalFormat = DecimalFormat("0.00")//构造方法的字符格式这里如果小数不足2位,会以0补足.
                    val totalPower = it.totalPower
                    if (totalPower != null) {
                        tv_totalPower.text = decimalFormat.format(totalPower.toDouble())
                    }
                    tv_totalAmount.text = MoneyFormatter.format(it.totalAmount)

                    tv_voltage.text =it.voltage
                    tv_current.text =it.current
                    tv_power.text = it.power
                    if (TextUtils.isEmpty(it.stopCode)){
                        tv_stopCode.text = "停机码："+"-"
                    }else{
                        tv_stopCode.text = "停机码："+it.stopCode
                    }
                    // Once polling has set isBool, initData returns early, but current is still
                    // reassigned here. The next tick then continues from the server-derived time,
                    // not from the local count. An empty start time counts from 0.
                    if (it.chargingBegTime == null || TextUtils.isEmpty(it.chargingBegTime)) {
                        current = 0
                        initData() }
                    else{
                        //根据记录的充电时长开始累计
                        current = initTime(it.chargingBegTime!!).toInt()
                        initData()
                    }
                    // gunType "2" hides the SOC bar and the remaining-time row. "1", "5" and "7"
                    // show them. Any other value leaves their visibility unchanged.
                    if (it.gunType != null) {
                        if (it.gunType == "2") {
                            rl_pb.visibility = View.GONE
                            rl_schedule.visibility = View.GONE
                        } else if (it.gunType == "1"||it.gunType=="5"||it.gunType=="7") {
                            rl_pb.visibility = View.VISIBLE
                            rl_schedule.visibility = View.VISIBLE
                            tv_plan.text = it.soc + "%"
                            // soc is parsed as a decimal and truncated, so "45.5" fills the bar to 45.
                            progressBar.progress = it.soc!!.toDouble().toInt()
                            tv_schedule.text = it.restTime
                        }
                    }
                }
            }
        })
        viewModel.carsByOrderResult().observe(this, {
            if (it.code == ResultCode.SUCCESS.code) {
                rl_license.visibility = View.VISIBLE
                if (it.data != null) {
                    licenseState = true
                    iv_license_arrows.visibility = View.GONE
                    rl_license.setBackgroundResource(R.mipmap.license_bg_0)
                    tv_license.text =  it.data.license
                    if (!TextUtils.isEmpty(it.data.brand)){
                        if (!TextUtils.isEmpty(it.data.enduranceMileage)){
                            // With brand "X", series "Y" and mileage "500", this shows "X Y
                            // 500KM".
                            tv_cars_info.text = it.data.brand + " " + it.data.series + " " + it.data.enduranceMileage.toString() + "KM"
                        }else{
                            tv_cars_info.text = it.data.brand + " " + it.data.series
                        }
                    }
                } else {
                    licenseState = false
                    iv_license_arrows.visibility = View.VISIBLE
                    rl_license.setBackgroundResource(R.mipmap.license_bg_1)
                    tv_license.text = "爱车认证"
                    tv_cars_info.text = "部分车场可享停车减免"
                }
            }
        })
    }

    /**
     * 获取车辆列表
     */
    private fun getCarsByOrder() {
        val carsByOrderReq = CarsByOrderReq(chargeOrderNo,UserSession.instance.userId)
        viewModel.requestCarsByOrder(carsByOrderReq)
    }

    /**
     * 获取订单状态
     */
    private fun getState() {
        showLoading()
        val stateReq = OrderStateReq(chargeOrderNo)
        viewModel.requestOrderState(stateReq)
    }


    /**
     * 请求充电状态
     */
    private fun getStateTraining() {
        val orderStateReq = OrderStateReq(chargeOrderNo)
        viewModel.requestOrderState(orderStateReq)
    }

    /**
     * Chronometer初始化
     */
    private fun initChronometer() {
        // The initial text comes from current, so the elapsed time is visible before the first
        // tick.
        mChronometer!!.base = 0
        mChronometer!!.setOnChronometerTickListener(this)
        mChronometer!!.format = "%s"
        mChronometer!!.text = TimeFormatter.formatDuration(current)
    }

    /**
     * 开始计时
     */
    private fun initData() {
        if (isBool) {
            return
        }
        initChronometer()
        // This replaces the listener set in initChronometer. Each tick pre-increments current, so
        // 330 is shown as 331 on the next tick.
        mChronometer!!.onChronometerTickListener =
            Chronometer.OnChronometerTickListener { chronometer ->
                chronometer.text = TimeFormatter.formatDuration(++current) // 显示已充电时长
            }
        mChronometer!!.start() // 开始计时
    }

    /**
     * 设置点击事件
     */
    private fun initListen() {
        bindClick(iv_back) {
            finish()
        }
        bindClick(tv_service){
            openActivity(CSCenterActivity::class.java)
        }

        //停止充电
        bindClick(endcharge_request) {
            showTipCancelDialog()
        }

        //停车
        bindClick(tv_stopCode) {
            showParkingDialog()
        }
        bindClick(rl_license) {
            // Certification opens in insert mode only when no vehicle is linked to the order.
            if (!licenseState){
                val bundle = Bundle()
                bundle.putString("VehicleCertificationType", "insert")
                openActivity(VehicleCertificationV1Activity::class.java,bundle)
            }
        }

        bindClick(tv_stationName){
            // Uses the station from the latest successful state result. A tap before any such
            // result has arrived does nothing.
            val bean = mOrderStateBean ?: return@bindClick
            val bundle = Bundle()
            // Uses the station from the latest successful state result; a tap before any such
            // result has arrived does nothing.
            bundle.putString("stationId", bean.stationId)
            openActivity(SiteDetailsActivity::class.java, bundle)
        }
    }


    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * 计算从开始时间到现在经过的秒数
     */
    private fun initTime(totalTime: String): Long {
        // The pattern is parsed in the device's default time zone, and the difference in
        // milliseconds is divided down to whole seconds. A string that does not match makes parse
        // throw ParseException, which is not caught here.
        val begTime = dateFormat.parse(totalTime)
        val now = Date()
        return (now.time - begTime.time) / 1000
    }
    override fun onChronometerTick(chronometer: Chronometer?) {

    }

    /**
     * Also runs right after initView on first launch. initLiveSocket disposes any earlier timer
     * first, so only one poll stays active. Returning from certification refreshes the license
     * card.
     */
    override fun onResume() {
        super.onResume()
        initLiveSocket()
        getCarsByOrder()
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the polling. onResume starts it again.
        mDisposable?.dispose()
    }

    /**
     * 开启定时器定时向后台发送请求
     */
    private fun initLiveSocket() {
        // Disposing first keeps repeated calls from stacking several timers.
        mDisposable?.dispose()
        // The first emission comes after 3 seconds and then every 3 seconds; it is produced on the
        // io scheduler and handled on the main thread. isBool is set before the request, so from
        // then on state results no longer restart the chronometer.
        mDisposable = Observable.interval(3L, 3L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isBool = true
                getStateTraining()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dispose again in case the activity is destroyed without pausing first.
        mDisposable?.dispose()
    }
}
