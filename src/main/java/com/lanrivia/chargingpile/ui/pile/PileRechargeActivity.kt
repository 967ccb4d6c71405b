/*
 * Shows a live charging session in one of two modes chosen by the "staType" extra. In "recharge"
 * mode, order state is polled from the server through PileVM. In "bluetooth" mode, frames pushed
 * by BleHelper to onReceiveMessage are parsed, and requests go out through BluetoothSend. Both
 * modes feed the elapsed-seconds counter current, which a Chronometer tick listener increments and
 * shows. Stopping goes through the server in recharge mode, or through the pile in bluetooth mode
 * with a 15-second timeout; a successful end opens PileOrderDetailsActivity and posts a
 * list-refresh RxBus event. Polling and the BLE listener are attached in onResume and released in
 * onPause.
 */
package com.lanrivia.chargingpile.ui.pile

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Chronometer

import androidx.lifecycle.LifecycleOwner

import com.colinzhang.blehelperlibrary.BleHelper
import com.colinzhang.blehelperlibrary.listener.OnReceiveMessageListener
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ChangeGunStateData
import com.lanrivia.chargingpile.bean.EndchargeRequestReq
import com.lanrivia.chargingpile.bean.OrderStateReq
import com.lanrivia.chargingpile.bean.ReportPersonalPileOrderData
import com.lanrivia.chargingpile.bean.modle.OrderStateBean
import com.lanrivia.chargingpile.net.config.HttpCode
import com.lanrivia.chargingpile.preferences.AppPreferences
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.lanrivia.chargingpile.ui.home.vm.PileVM
import com.lanrivia.chargingpile.ui.mine.VehicleCertificationActivity
import com.lanrivia.chargingpile.ui.pile.config.BluetoothSend
import com.lanrivia.chargingpile.ui.pile.config.BluetoothUtils
import com.lanrivia.chargingpile.ui.pile.config.Cp56Time2a
import com.lanrivia.chargingpile.utils.LoggerUtil
import com.lanrivia.chargingpile.utils.RxDataTool
import unnamed.DateUtils
import com.lanrivia.chargingpile.utils.onDebouncedClick
import unnamed.showToast
import com.lanrivia.chargingpile.widget.dialog.ParkingDialog
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_pile_recharge.*

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * BleHelper delivers raw frames to onReceiveMessage through OnReceiveMessageListener. The
 * Chronometer listener interface is only installed briefly by initChronometer before each caller
 * replaces it with its own tick lambda.
 */
class PileRechargeActivity : ArchActivity<PileVM>(), OnReceiveMessageListener, Chronometer.OnChronometerTickListener {
    private var mChronometer: Chronometer? = null
    /**
     * Starts as the intent extra. In bluetooth mode it is overwritten by the order id decoded from
     * a 1109 frame, and every navigation and server request uses whatever value it holds at that
     * moment.
     */
    private var chargeOrderNo: String = ""
    /**
     * Read through toString(), so a missing extra becomes the string "null". That value matches
     * neither "recharge" nor "bluetooth", so only the click handlers and observers stay active.
     */
    private var staType: String = ""
    private var pileCode: String = ""
    /**
     * Empty until the first complete 1106 frame sets it; the bluetooth stop dialog refuses to act
     * while it is empty.
     */
    private var stopCode: String = ""
    /**
     * Compared with "Y"; any other value, including "null" from a missing extra, makes a bluetooth
     * stop require the phone-tail check.
     */
    private var master: String = ""
    /**
     * Assigned only from a successful order-state response; reading it before that throws because
     * it is lateinit.
     */
    private lateinit var mOrderStateBean: OrderStateBean
    private var tipParkingDialog: ParkingDialog? = null
    private var tipCancelDialog: TipCancelDialog? = null
    private var tipServiceDialog: TipServiceDialog? = null
    /**
     * Built once in showCountDown and restarted on every confirmed bluetooth stop. When no bill
     * report succeeds in time, it is what ends the stop loading dialog.
     */
    private var timer: CountDownTimer? = null
    private var superposition: Int = 0
    private var mBluetoothDisposable: Disposable? = null
    private var tipCancelBluetoothDialog: TipCancelDialog? = null
    /**
     * Decides whether a successful bill report also leaves the screen. It becomes true on a
     * confirmed bluetooth stop or a 1107 frame and is never reset.
     */
    private var mChargeComplete: Boolean = false
    /**
     * Elapsed charge time in seconds. Server responses or 1106 frames overwrite it, and each
     * chronometer tick adds one.
     */
    private var current = 0
    /**
     * Set on the first polling tick. After that, initData no longer restarts the chronometer, and
     * responses only correct current.
     */
    private var isBool = false
    private var licenseState = false
    /**
     * Must match the server's chargingBegTime text; SimpleDateFormat.parse throws ParseException
     * for input that does not fit the pattern.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    override fun setContentLayout(): Int {
        return R.layout.activity_pile_recharge
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Restarts what onPause stopped. The recharge check uses the field while the bluetooth check
     * rereads the extra; both hold the same "staType" value.
     */
    override fun onResume() {
        super.onResume()
        if (staType == "recharge") {
            initLiveSocket()
        }
        val type = intent?.extras?.getString("staType")
        if (type == "bluetooth") {
            BleHelper.getInstance().setReceivedMessageListener(this)
        }
    }

    /**
     * Stops polling so no requests run while paused. Detaching the listener stops BLE frames from
     * touching this screen until onResume reattaches it.
     */
    override fun onPause() {
        super.onPause()
        if (staType == "recharge") {
            mDisposable?.dispose()
        } else if (staType == "bluetooth") {
            mBluetoothDisposable?.dispose()
            BleHelper.getInstance().setReceivedMessageListener(null)
        }
    }

    /**
     * Cancelling the countdown keeps its onFinish from hiding a dialog and toasting after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        if (staType == "recharge") {
            mDisposable?.dispose()
        } else if (staType == "bluetooth") {
            mBluetoothDisposable?.dispose()
        }
    }

    /**
     * Keeps the bluetooth chronometer from being started more than once, since every later 1106
     * frame reaches the same branch.
     */
    var start = false

    /**
     * post请求模拟 长连接
     */
    var mDisposable: Disposable? = null

    /**
     * Disposing the earlier stream first leaves a single poll running when both initView and
     * onResume call this. The stream waits 5 seconds, then ticks every 2 seconds on the main
     * thread; each tick sets isBool and requests state without a loading dialog.
     */
    @SuppressLint("CheckResult")
    private fun initLiveSocket() {
        mDisposable?.dispose()
        mDisposable = Observable.interval(5, 2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isBool = true
                getStateTraining()
            }
    }

    /**
     * Used once, for the first request. The orderStateBeanData observer hides the loading dialog
     * on every response, so polled requests through getStateTraining simply never show it.
     */
    private fun getState() {
        showLoadingDialog()
        viewModel.getState(
            OrderStateReq(chargeOrderNo)
        )
    }

    private fun getStateTraining() {
        viewModel.getState(
            OrderStateReq(chargeOrderNo)
        )
    }

    /**
     * Reads the extras, starts the selected mode and registers every LiveData observer. In
     * bluetooth mode the chronometer is only prepared and the title is built from pileCode until
     * frames arrive.
     */
    @SuppressLint("CheckResult")
    override fun initView() {
        immersiveStatus()
        immersiveStyleBack()
        // Must run before any stop confirmation so timer is non-null when the bluetooth confirm
        // handler calls timer?.start().
        showCountDown()
        // Has to be assigned before initData or initData2, which dereference it with !!.
        mChronometer = findViewById(R.id.chronometer)
        // toString() on a missing extra yields "null", not an empty string; the bill-report and
        // gun-state code later test for that text.
        pileCode = intent?.extras?.getString("pileCode").toString()
        staType = intent?.extras?.getString("staType").toString()
        master = intent?.extras?.getString("master").toString()
        chargeOrderNo = intent?.extras?.getString("chargeOrderNo").toString()
        // The first state request shows a loading dialog; polling then follows. A later call from
        // onResume replaces this polling stream instead of adding a second one.
        if (staType == "recharge") {
            getState()
            initLiveSocket()
        } else if (staType == "bluetooth") {
            initData2()
            tv_stationName.text = pileCode + "桩"
            // Asks the pile for the 1106 frame type, which onReceiveMessage parses to fill the
            // readings and start the clock.
            BluetoothSend.requestReal(pileCode, "1106")
        }

        // The stop button asks the server in recharge mode and the pile in bluetooth mode; for any
        // other staType it does nothing.
        endcharge_request.onDebouncedClick {
            if (staType == "recharge") {
                showTipCancelDialog()
            } else if (staType == "bluetooth") {
                showTipCancelBluetoothDialog()
            }
        }

        tv_service.onDebouncedClick {
            showTipServiceDialog()
        }

        iv_back.onDebouncedClick {
            finish()
        }

        // Opens vehicle certification in "insert" mode only while licenseState is false.
        rl_license.onDebouncedClick {
            if (!licenseState) {
                val bundle = Bundle()
                bundle.putString("VehicleCertificationType", "insert")
                launchActivity(VehicleCertificationActivity::class.java, bundle)
            }
        }

        tv_stopCode.onDebouncedClick {
            showParkingDialog()
        }
        //充电结束
        viewModel.reportPersonalPileOrderData.observe(this) {
            // On every successful report the pile is told the bill was uploaded. The screen is
            // left only when mChargeComplete is true, after cancelling the timeout and hiding the
            // bluetooth loading dialog; a failed report changes nothing, so the timer ends the
            // wait.
            if (it.code == HttpCode.SUCCESS.code) {
                //回复桩计费单已上传
                BluetoothSend.billResponse(pileCode, chargeOrderNo)
                if (mChargeComplete) {
                    timer?.cancel()
                    dismissBluetoothLoadingDialog()
                    // With an empty order number the bill is still acknowledged, but the activity
                    // stays open.
                    if (!TextUtils.isEmpty(chargeOrderNo)) {
                        val bundle = Bundle()
                        bundle.putString("chargeOrderNo", chargeOrderNo)
                        bundle.putString("staType", staType)
                        //通知刷新列表
                        RxBus.post(RxEvents.RefreshlistMyPile())
                        launchActivity(PileOrderDetailsActivity::class.java, bundle)
                        finish()
                    }
                }
            }
        }
        //充电数据
        viewModel.orderStateBeanData.observe(this) { response ->
            dismissLoadingDialog()
            // A non-success response leaves every field as it was; the loading dialog is hidden in
            // either case.
            if (response.code == HttpCode.SUCCESS.code) {
                response?.let {
                    mOrderStateBean = it
                    tv_stationName.text = it.stationName

                    // Joins parkNum, "#", the last character of gunCode and "枪", so parkNum "A3"
                    // with gunCode ending in 2 shows "A3#2枪". A null gunCode returns from the let
                    // block and skips every reading below as well.
                    if (it.parkNum != null && it.parkNum != "") {
                        if (it.gunCode == null) return@let
                        tv_parkNum.text =
                            it.parkNum + "#" + it.gunCode.substring(it.gunCode.length - 1) + "枪"
                    } else {
                        if (it.gunCode == null) return@let
                        tv_parkNum.text = "#" + it.gunCode.substring(it.gunCode.length - 1) + "枪"
                    }

                    // Two fixed decimals, so a totalPower of "12.3456" shows as 12.35.
                    val df = DecimalFormat("0.00")
                    it.totalPower?.let {
                        tv_totalPower.text = df.format(it.toDouble())
                    }
                    //电压
                    tv_voltage.text = it.voltage
                    //电流
                    tv_current.text = it.current
                    //输出功率
                    tv_power.text = it.power
                    // A null or empty stop code shows a dash.
                    if (TextUtils.isEmpty(it.stopCode)) {
                        tv_stopCode.text = "停机码：-"
                    } else {
                        tv_stopCode.text = "停机码：${it.stopCode}"
                    }

                    // 充电时间
                    if (it.chargingBegTime != null && !TextUtils.isEmpty(it.chargingBegTime)) {
                        // A start time 90 seconds before now sets current to 90. Only the response
                        // before the first polling tick starts the chronometer; later ones just
                        // reset current, and the next tick shows the corrected value plus one.
                        val totalSeconds = initTime(it.chargingBegTime).toInt()
                        current = totalSeconds
                        initData()
                    } else {
                        // Without a start time the clock counts up from zero.
                        current = 0
                        initData()
                    }
                    //区分直流 和 交流显示
                    it.gunType?.let { gunType ->
                        if (gunType == "2") {
                            // Gun type "2" hides the progress and remaining-time rows, while "1"
                            // and "5" show them. Any other value leaves their visibility
                            // unchanged.
                            rl_pb.visibility = View.GONE
                            rl_schedule.visibility = View.GONE
                        } else if (gunType == "1" || gunType == "5") {
                            rl_pb.visibility = View.VISIBLE
                            rl_schedule.visibility = View.VISIBLE
                            tv_plan.text = it.soc + "%"
                            // The charge progress is shown only for gun types 1 and 5. soc is
                            // parsed as a decimal and truncated, so "45.5" fills the bar to 45.
                            progressBar.progress = it.soc.toDouble().toInt()
                            tv_schedule.text = it.restTime
                        }
                    }
                }
            }
        }

        //更改枪状态
        viewModel.changeGunStateBeanData.observe(this) {
            // A successful gun-state change only asks other screens to refresh the pile list.
            if (it.code == HttpCode.SUCCESS.code) {
                RxBus.post(RxEvents.RefreshlistMyPile())
            }
        }

        //自定义结束充电
        viewModel.endchargeRequestBeanData.observe(this) { it ->
            dismissLoadingDialog()
            // Opens the details screen, posts the refresh event, then finishes. On failure the
            // server's message is toasted and the screen stays.
            if (it.code == HttpCode.SUCCESS.code) {
                if (!TextUtils.isEmpty(chargeOrderNo)) {
                    val bundle = Bundle()
                    bundle.putString("chargeOrderNo", chargeOrderNo)
                    bundle.putString("staType", staType)
                    launchActivity(PileOrderDetailsActivity::class.java, bundle)
                    //通知刷新列表
                    RxBus.post(RxEvents.RefreshlistMyPile())
                    finish()
                }
            } else {
                showToast(this, it.msg)
            }

        }
    }

    private fun showParkingDialog() {
        // Created on first use and reused on every later click.
        if (tipParkingDialog == null) {
            tipParkingDialog = ParkingDialog(this)
        }
        tipParkingDialog?.showDialog()
    }

    /**
     * 确认是否结束充电提示
     */
    private fun showTipCancelDialog() {
        // Dialog and listener are created once; confirming sends the server stop request through
        // endchargeRequest.
        if (tipCancelDialog == null) {
            tipCancelDialog = TipCancelDialog(this)
            tipCancelDialog?.run {
                setTipInfo(
                    "提示",
                    "是否确认停止充电"
                )
                iListen = (object : TipCancelDialog.IListen {
                    override fun confirm() {
                        endchargeRequest()
                    }
                })
            }
        }
        tipCancelDialog?.showDialog()
    }

    /**
     * 蓝牙模式下确认是否结束充电提示
     */
    private fun showTipCancelBluetoothDialog() {
        // Created once, but its confirm handler reads stopCode, master and the stored phone each
        // time it is confirmed, so newer values are used.
        if (tipCancelBluetoothDialog == null) {
            tipCancelBluetoothDialog = TipCancelDialog(this)
            tipCancelBluetoothDialog?.run {
                setTipInfo(
                    "提示",
                    "是否确认停止充电"
                )
                iListen = (object : TipCancelDialog.IListen {
                    override fun confirm() {
                        // 校验手机尾号、停机码、桩主
                        val phone = AppPreferences.getInstance().phone
                        // Until a complete 1106 frame has arrived stopCode is empty, and nothing
                        // is sent to the pile.
                        if (TextUtils.isEmpty(stopCode)) {
                            showToast(this@PileRechargeActivity, "数据加载中，请稍后再试！")
                            return
                        }
                        // Non-masters need a phone whose last four characters equal stopCode; a
                        // phone ending "0123" matches a stop code of 123 padded to "0123". A match
                        // and the master path do the same steps: mark the charge complete, show
                        // loading, send stop, request 1104 and start the timeout.
                        if(master != "Y"){
                            if (phone.substring(phone.length - 4) == stopCode) {
                                mChargeComplete = true
                                val msg = this@PileRechargeActivity.getString(R.string.loading_stop_charging_tip)
                                showBluetoothLoadingDialog(msg)
                                BluetoothSend.stopCharging(pileCode)
                                BluetoothSend.requestReal(pileCode, "1104")
                                timer?.start()
                            }else{
                                showToast(this@PileRechargeActivity, "非桩主或开启人，不能结束充电")
                            }
                        }else{
                            mChargeComplete = true
                            val msg = this@PileRechargeActivity.getString(R.string.loading_stop_charging_tip)
                            showBluetoothLoadingDialog(msg)
                            BluetoothSend.stopCharging(pileCode)
                            BluetoothSend.requestReal(pileCode, "1104")
                            timer?.start()
                        }
                    }
                })
            }
        }
        tipCancelBluetoothDialog?.showDialog()
    }

    private fun initData() {
        // Runs its body only before the first polling tick. The installed listener adds one to
        // current per tick and formats it through DateUtils.formatClock, so later responses only
        // need to change current.
        if (!isBool) {
            initChronometer()
            mChronometer!!.onChronometerTickListener =
                Chronometer.OnChronometerTickListener { chronometer ->
                    val sysTime = ++current
                    chronometer.text = DateUtils.formatClock(sysTime)
                }
            mChronometer!!.start()
        }
    }

    /**
     * 蓝牙模式下的计时，收到实时数据后才开始
     */
    private fun initData2() {
        // Same setup as initData but without start(); onReceiveMessage starts the clock on the
        // first 1106 frame. isBool is set only by recharge polling, so here the body always runs.
        if (!isBool) {
            initChronometer()
            mChronometer!!.onChronometerTickListener =
                Chronometer.OnChronometerTickListener { chronometer ->
                    val sysTime = ++current
                    chronometer.text = DateUtils.formatClock(sysTime)
                }
        }
    }

    /**
     * Whole seconds between the parsed start time and now, truncated by integer division; a start
     * time in the future gives a negative count.
     */
    private fun initTime(totalTime: String): Long {
        val date: Date = dateFormat.parse(totalTime)
        val millis = date.time
        val curTime: Long = Date().time
        return (curTime - millis) / 1000
    }

    override fun onChronometerTick(chronometer: Chronometer) {
    }

    /**
     * Setting text shows current before the first tick. The listener set to this is replaced right
     * after by both callers, and that listener rewrites the text on every tick.
     */
    private fun initChronometer() {
        mChronometer!!.base = 0
        mChronometer!!.onChronometerTickListener = this
        mChronometer!!.format = "%s"
        mChronometer!!.text = DateUtils.formatClock(current)
    }

    @SuppressLint("SetTextI18n")
    override fun onReceiveMessage(message: ByteArray?) {
        val content: List<String>? = message?.let { BluetoothUtils.bytesToHex(it) }
        LoggerUtil.d("------------------------->$content")
        if (content == null || content.size < 23) {
            return
        }
        if (content[0] + content[1] == "55aa") {
            if (content[21] + content[22] == "1106") {
                // 1106 frames need 69 entries because index 68 is the last one read.
                if (content.size < 69) {
                    return
                }
                val parkNo1 = content[25]
                val parkNo2 = content[26]
                val parkNo3 = content[27]
                val parkNo4 = content[28]
                val parkNo5 = content[29]
                val parkNo6 = content[30]
                val parkNo7 = content[31]
                val parkNo8 = content[32]
                val parkNo9 = content[33]
                val parkNo10 = content[34]
                val parkNo11 = content[35]
                val parkNo12 = content[36]
                //累计电量
                val chargingCapacity = content[37] + content[38] + content[39] + content[40]
                val field41 = content[41]
                val field42 = content[42]
                val field43 = content[43]
                val field44 = content[44]
                val field45 = content[45]
                val field46 = content[46]
                val field47 = content[47]
                val field48 = content[48]
                val field49 = content[49]
                val field50 = content[50]
                val field51 = content[51]
                val field52 = content[52]
                val field53 = content[53]
                val field54 = content[54]
                val field55 = content[55]
                val field56 = content[56]
                val chargeTime = content[57] + content[58] + content[59] + content[60]
                //当前充电时长
                val out = BluetoothUtils.hexadecimal(chargeTime)
                if (out > 0) {
                    current = out
                }

                // start is read and set only inside runOnUiThread blocks, so the chronometer is
                // started once however fast frames arrive.
                runOnUiThread {
                    if (!start) {
                        start = true
                        mChronometer!!.start()
                    }
                }
                val ac_power = content[61] + content[62]
                val ac_voltage = content[63] + content[64]
                val ac_current = content[65] + content[66]
                // This runs on the receiving thread and pads the value to four digits here, e.g.
                // 123 becomes "0123", so the stop dialog always sees the padded value.
                stopCode = BluetoothUtils.hexadecimal(content[67] + content[68]).toString().padStart(4, '0')
                //更新UI需放在主线程中执行
                runOnUiThread {
                    //累计电量
                    val df: String = RxDataTool.getRoundUp(chargingCapacity.toLong(16).toDouble(), 2).toString()
                    // The energy total is parsed as a four-byte value and the other readings as
                    // signed 16-bit hex. A raw 1000 shows as 1.0 here,
                    // voltage 0x0898 (2200) shows as 220.0, and current 0x03E8 (1000) shows as
                    // 10.0.
                    tv_totalPower.text = (df.toDouble() / 1000).toString()
                    //电压
                    tv_voltage?.text =
                        RxDataTool.getRoundUp(ac_voltage.toShort(16) * 0.1, 2).toString()
                    //电流
                    tv_current.text =
                        RxDataTool.getRoundUp(ac_current.toShort(16) * 0.01, 2).toString()
                    //输出功率
                    tv_power.text =
                        RxDataTool.getRoundUp(ac_power.toShort(16) * 0.01, 2).toString()

                    //停机码
                    tv_stopCode.text = "停机码：$stopCode"
                }
            } else if (content[21] + content[22] == "1015") {//远程启动响应报文
            } else if (content[21] + content[22] == "1107") {
                // 结束充电报文
                mChargeComplete = true
                // With a known order number the details screen opens at once. Otherwise only
                // mChargeComplete is set, and a later successful bill report finishes the screen.
                if (!TextUtils.isEmpty(chargeOrderNo)) {
                    val bundle = Bundle()
                    bundle.putString("chargeOrderNo", chargeOrderNo)
                    bundle.putString("staType", staType)
                    launchActivity(PileOrderDetailsActivity::class.java, bundle)
                    //通知刷新列表
                    RxBus.post(RxEvents.RefreshlistMyPile())
                    finish()
                }
            } else if (content[21] + content[22] == "1109") {   // 充电总计费单
                // 1109 frames need 134 entries because index 133 is the last one read.
                if (content.size < 134) {
                    return
                }
                //订单 id
                val serialNumber =
                    BluetoothUtils.asciitoString(content[25]) + BluetoothUtils.asciitoString(
                        content[26]
                    ) +
                            BluetoothUtils.asciitoString(content[27]) + BluetoothUtils.asciitoString(
                        content[28]
                    ) +
                            BluetoothUtils.asciitoString(content[29]) + BluetoothUtils.asciitoString(
                        content[30]
                    ) +
                            BluetoothUtils.asciitoString(content[31]) + BluetoothUtils.asciitoString(
                        content[32]
                    ) +
                            BluetoothUtils.asciitoString(content[33]) + BluetoothUtils.asciitoString(
                        content[34]
                    ) +
                            BluetoothUtils.asciitoString(content[35]) + BluetoothUtils.asciitoString(
                        content[36]
                    ) +
                            BluetoothUtils.asciitoString(content[37]) + BluetoothUtils.asciitoString(
                        content[38]
                    ) +
                            BluetoothUtils.asciitoString(content[39]) + BluetoothUtils.asciitoString(
                        content[40]
                    ) +
                            BluetoothUtils.asciitoString(content[41]) + BluetoothUtils.asciitoString(
                        content[42]
                    ) +
                            BluetoothUtils.asciitoString(content[43]) + BluetoothUtils.asciitoString(
                        content[44]
                    ) +
                            BluetoothUtils.asciitoString(content[45]) + BluetoothUtils.asciitoString(
                        content[46]
                    ) +
                            BluetoothUtils.asciitoString(content[47]) + BluetoothUtils.asciitoString(
                        content[48]
                    ) +
                            BluetoothUtils.asciitoString(content[49]) + BluetoothUtils.asciitoString(
                        content[50]
                    ) +
                            BluetoothUtils.asciitoString(content[51]) + BluetoothUtils.asciitoString(
                        content[52]
                    ) +
                            BluetoothUtils.asciitoString(content[53]) + BluetoothUtils.asciitoString(
                        content[54]
                    ) +
                            BluetoothUtils.asciitoString(content[55]) + BluetoothUtils.asciitoString(
                        content[56]
                    )

                // The 32 ASCII entries 25 to 56 replace the order number before the report and any
                // later navigation use it.
                chargeOrderNo = serialNumber

                //结束电量
                val end_dianliang =
                    BluetoothUtils.hexadecimal((content[93] + content[94] + content[95]) + content[96])

                //快充、交流桩
                val quick_electric =
                    BluetoothUtils.hexadecimal(content[97])

                //起始时间
                val starTime = content[102] + content[103] + content[104] + content[105] + content[106] + content[107] + content[108]
                // Each timestamp is seven entries converted through Cp56Time2a; startTime is
                // passed in two positions of the report.
                val startTime = Cp56Time2a.timeScale(Cp56Time2a.hexStringToIntArray(starTime))

                //结束时间
                val endTime = content[109] + content[110] + content[111] + content[112] + content[113] + content[114] + content[115]
                val end_time = Cp56Time2a.timeScale(Cp56Time2a.hexStringToIntArray(endTime))

                //充电费用
                val oil_price =
                    BluetoothUtils.hexadecimal((content[116] + content[117]))
                //服务费
                val fuwuPrice =
                    BluetoothUtils.hexadecimal(content[118] + content[119] + content[120] + content[121])

                //油费
                val oilFee =
                    BluetoothUtils.hexadecimal(content[122] + content[123] + content[124] + content[125])
                //电动车车型
                val electricCarModel =
                    BluetoothUtils.hexadecimal(content[126] + content[127] + content[128] + content[129])
                //蓝牙控制器中电表最后一次读数
                val mLastElectric =
                    BluetoothUtils.hexadecimal(content[130] + content[131] + content[132] + content[133])
                // The result arrives in the reportPersonalPileOrderData observer, which
                // acknowledges the bill to the pile. Fees, model and meter reading are converted
                // to Double, while oil_price and quick_electric stay Int.
                reportPersonalPileOrder(
                    ReportPersonalPileOrderData(
                        chargeOrderNo,
                        AppPreferences.getInstance().customerId,
                        AppPreferences.getInstance().phone,
                        null,
                        pileCode,
                        null,
                        pileCode,
                        pileCode + "11",
                        9,
                        startTime,
                        end_time,
                        startTime,
                        oil_price,
                        null,
                        fuwuPrice.toDouble(),
                        oilFee.toDouble(),
                        electricCarModel.toDouble(),
                        mLastElectric.toDouble(),
                        end_dianliang.toDouble(),
                        quick_electric
                    )
                )
            } else if (content[21] + content[22] == "1104") {   // 请求辅助结束充电报文
                // 1104 frames need 30 entries because index 29 is the last one read.
                if (content.size < 30) {
                    return
                }
                // The 16 ASCII entries 3 to 18 form the identifier, and "11" is appended before it
                // is sent as the gun-state target.
                val serialnumber =
                    BluetoothUtils.asciitoString(content[3]) + BluetoothUtils.asciitoString(content[4]) +
                            BluetoothUtils.asciitoString(content[5]) + BluetoothUtils.asciitoString(content[6]) +
                            BluetoothUtils.asciitoString(content[7]) + BluetoothUtils.asciitoString(content[8]) +
                            BluetoothUtils.asciitoString(content[9]) + BluetoothUtils.asciitoString(content[10]) +
                            BluetoothUtils.asciitoString(content[11]) + BluetoothUtils.asciitoString(content[12]) +
                            BluetoothUtils.asciitoString(content[13]) + BluetoothUtils.asciitoString(content[14]) +
                            BluetoothUtils.asciitoString(content[15]) + BluetoothUtils.asciitoString(content[16]) +
                            BluetoothUtils.asciitoString(content[17]) + BluetoothUtils.asciitoString(content[18])

                // 成功
                val start_successful = BluetoothUtils.hexadecimal(content[25])

                //停电原因
                val stop_cause = BluetoothUtils.hexadecimal(content[26])

                //串口连接结果
                val soctket_result = BluetoothUtils.hexadecimal(content[27])

                //串口连接原因
                val soctket_cause = BluetoothUtils.hexadecimal(content[28])

                //计费单 id
                val identification = BluetoothUtils.hexadecimal(content[29])

                // stop_cause 1 sends state 2 and anything else 0. soctket_cause 1 is sent as 6,
                // and any other value as is, so 3 stays 3.
                var soctket = if (stop_cause == 1) 2 else 0
                val id = if (soctket_cause == 1) 6 else soctket_cause
                // "null" counts as missing because absent extras were turned into that text by
                // toString().
                val orderNo = if (chargeOrderNo != "" && chargeOrderNo != "null") chargeOrderNo else null

                val changeGunStateData =
                    ChangeGunStateData(serialnumber + "11", id, soctket, orderNo)
                viewModel.changeGunState(changeGunStateData)

            }

        }
    }

    /**
     * The outcome is delivered through reportPersonalPileOrderData, not returned.
     */
    private fun reportPersonalPileOrder(req: ReportPersonalPileOrderData) {
        viewModel.reportPersonalPileOrder(req)
    }

    /**
     * 结束充电
     */
    private fun endchargeRequest() {
        // The endchargeRequestBeanData observer hides this dialog on any response. The pile code
        // gets "11" appended, as in the bill report.
        showLoadingDialog()
        viewModel.endchargeRequest(
            EndchargeRequestReq(
                chargeOrderNo,
                pileCode + "11",
                AppPreferences.getInstance().customerId,
                "app"
            )
        )
    }

    private fun showTipServiceDialog() {
        // Created once; confirming opens the dialer with the number filled in, and ACTION_DIAL
        // places no call by itself.
        if (tipServiceDialog == null) {
            tipServiceDialog = TipServiceDialog(this)
            tipServiceDialog?.run {
                val msg = this@PileRechargeActivity.getString(R.string.service_phone)
                setTipInfo(msg)
                iListen = (object : TipServiceDialog.IListen {
                    override fun confirm() {
                        val intent =
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:4000000000")
                            )
                        startActivity(intent)
                    }
                })
            }
        }
        tipServiceDialog?.showDialog()
    }

    private fun showCountDown() {
        // Runs for 15,050 ms, and onTick does nothing. onFinish only hides the loading dialog and
        // toasts, so mChargeComplete stays true and a later successful bill report still leaves
        // the screen.
        timer = object : CountDownTimer(15_050L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                dismissBluetoothLoadingDialog()
                showToast(this@PileRechargeActivity, "结束充电超时，请重试")
            }
        }
    }

    /**
     * 蓝牙心跳
     */
    @SuppressLint("CheckResult")
    private fun initBluetoothSocket() {
        mBluetoothDisposable = Observable.interval(30000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (superposition >= 255) {
                    superposition = 0
                } else {
                    ++superposition
                }
                BluetoothSend.heartBeat(pileCode, superposition)
                LoggerUtil.d("=========================心跳=====ListOfPileActivity")
            }
    }
}
