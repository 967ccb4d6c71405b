/*
 * Shows one charging pile's gun details and plug state, lets the user pick a car licence, and
 * starts a charging session either through server requests or directly over Bluetooth. initView
 * sends the network loads and wires LiveData observers on PileVM, so each request's result arrives
 * later in its observer rather than as a return value. In "recharge" mode a tap runs
 * chargeRequest, whose success triggers openchargeRequest, whose success opens
 * PileRechargeActivity. In "bluetooth" mode a tap sends a start frame, starts a timeout and
 * reports an order, and onReceiveMessage finishes the flow when the pile answers. The Bluetooth
 * listener is registered in onResume and cleared in onPause, so frames are handled only while the
 * screen is in the foreground.
 */
package com.lanrivia.chargingpile.ui.pile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.colinzhang.blehelperlibrary.BleHelper
import com.colinzhang.blehelperlibrary.listener.OnReceiveMessageListener
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ChangeGunStateData
import com.lanrivia.chargingpile.bean.ChargeRequestReq
import com.lanrivia.chargingpile.bean.GetCarsReq
import com.lanrivia.chargingpile.bean.GetCarsReqTReq
import com.lanrivia.chargingpile.bean.GunsStateBeanReq
import com.lanrivia.chargingpile.bean.OpenchargeRequestReq
import com.lanrivia.chargingpile.bean.ReportPersonalPileOrderData
import com.lanrivia.chargingpile.net.config.HttpCode
import com.lanrivia.chargingpile.preferences.AppPreferences
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.lanrivia.chargingpile.ui.home.vm.PileVM
import com.lanrivia.chargingpile.ui.mine.VehicleCertificationActivity
import com.lanrivia.chargingpile.ui.pile.config.BluetoothSend
import com.lanrivia.chargingpile.ui.pile.config.BluetoothUtils
import com.lanrivia.chargingpile.utils.LoggerUtil
import com.lanrivia.chargingpile.utils.PatternUtils
import com.lanrivia.chargingpile.utils.onDebouncedClick
import com.lanrivia.chargingpile.utils.showToast
import com.lanrivia.chargingpile.widget.MyTimeBtnDouble
import com.lanrivia.chargingpile.widget.dialog.SafetyTipsDialog
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog
import com.lxj.xpopup.XPopup

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Implements OnReceiveMessageListener so BleHelper can hand it raw Bluetooth frames; the fields
 * below carry state between observers, click handlers and that callback.
 */
class PileChargeActivity : ArchActivity<PileVM>(), OnReceiveMessageListener {

    /**
     * Pile identifier from the launching intent; gun-level requests append "11" to it, while
     * getPersonalGunByPileCode sends it bare.
     */
    private var pileCode = ""
    /**
     * Selects the start path on the charge button: "recharge" goes through the server and
     * "bluetooth" talks to the pile; any other value makes the button do nothing beyond the plug
     * check.
     */
    private var staType = ""

    private var safetyTipsDialog: SafetyTipsDialog? = null
    private var tipServiceDialog: TipServiceDialog? = null

    /**
     * Mirrors the last gun-state response; the charge button refuses to start unless it is true.
     */
    private var carConnectionState = false

    /**
     * Start timeout created in showCountDown but started only on a Bluetooth start tap; cancelled
     * when the pile confirms the start or the screen is destroyed.
     */
    private var timer: CountDownTimer? = null

    private var mDisposable: Disposable? = null
    /**
     * Heartbeat sequence number kept within 0..255 by initLiveSocket.
     */
    private var superposition = 0

    /**
     * Licence strings in server order, used as the popup's items; an empty list means the user has
     * no registered car.
     */
    private val mCarsData: MutableList<String> = mutableListOf()
    /**
     * Index into mCarsData that the popup preselects; set to the default car on load and to the
     * user's pick afterwards.
     */
    private var mCarsSelectPosition = 0

    /**
     * Sent unchanged as the rate, operator and group fields of chargeRequest.
     */
    private var rateId = "1"
    private var operatorId = ""
    private var groupId = "1"
    /**
     * Order number shared between the steps of a start: taken from the server response in recharge
     * mode or generated locally in Bluetooth mode, then passed on to the next screen or to the
     * order report.
     */
    private var chargeOrderNo = ""


    /**
     * Empty lifecycle callbacks; setup happens in initView instead.
     */
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Registered again each time the screen returns to the foreground, because onPause clears
        // the listener.
        BleHelper.getInstance().setReceivedMessageListener(this) //蓝牙监听回调
    }

    override fun setContentLayout() = R.layout.activity_pile_charge

    override fun initView() {
        immersiveStyle()
        showToolbar()
        setToolbarTitle(getString(R.string.charge_title))

        showSafetyTipsDialog()
        showCountDown()
        getCars()

        // A missing extra yields the string "null", because toString is called on a nullable
        // result. pileCode and staType must be set before the requests below that use them.
        pileCode = intent?.extras?.getString("pileCode").toString()
        staType = intent?.extras?.getString("staType").toString()

        // Asks the pile for a status frame; the reply is parsed by the 1104 branch of
        // onReceiveMessage.
        if(staType == "bluetooth"){
            BluetoothSend.requestReal(pileCode, "1104")
        }

        findViewById<TextView>(R.id.tv_pileCode).text = pileCode + "桩"
        getPersonalGunByPileCode()
        getGunsState()

        // Fills the detail labels. AC is shown as slow charge and DC as fast charge; any other
        // current type leaves the charge-mode label unchanged.
        viewModel.personalGunByPileCodeBeanData.observe(this) {
            dismissLoadingDialog()
            val data = it.data
            if (it.code == HttpCode.SUCCESS.code && data != null) {

                findViewById<TextView>(R.id.tv_gunCode).text = "枪编号     " + data.gunCode
                findViewById<TextView>(R.id.tv_stationName).text = "充电站        " + data.stationName
                findViewById<TextView>(R.id.tv_parkNum).text = "充电枪        " + data.gunName

                if (data.currentType == "AC") {
                    findViewById<TextView>(R.id.tv_payType).text = "充电方式    " + "慢充"
                } else if (data.currentType == "DC") {
                    findViewById<TextView>(R.id.tv_payType).text = "充电方式    " + "快充"
                }

                findViewById<TextView>(R.id.tv_ratedPower).text = "额定功率    " + data.ratedPower + "kW"
                findViewById<TextView>(R.id.tv_ratedVoltage).text = "额定电压    " + data.voltageRange + "V"
            }
        }

        // Updates the plug badge and the charge button. A gun-state code of 6 shows a fault and
        // takes precedence over the car connection code.
        viewModel.gunsStateData.observe(this) {
            val data = it.data
            if (it.code == HttpCode.SUCCESS.code && data != null) {

                if (data.gunStates.code == 6) {
                    findViewById<MyTimeBtnDouble>(R.id.cardPostLogin).isEnabled = false
                    carConnectionState = false

                    findViewById<TextView>(R.id.tv_ConnectionState).text = "故障"
                    findViewById<TextView>(R.id.tv_ConnectionState).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_D83B3B
                        )
                    )
                    findViewById<TextView>(R.id.tv_ConnectionState).setBackgroundResource(R.drawable.bg_red_hollow_red)
                } else {
                    // Only connection code 2 counts as plugged in; any other value disables the
                    // button.
                    if (data.carConnectionState.code == 2) {
                        carConnectionState = true
                        findViewById<MyTimeBtnDouble>(R.id.cardPostLogin).isEnabled = true

                        findViewById<TextView>(R.id.tv_ConnectionState).text = "已插枪"
                        findViewById<TextView>(R.id.tv_ConnectionState).setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_F99852
                            )
                        )
                        findViewById<TextView>(R.id.tv_ConnectionState).setBackgroundResource(R.drawable.bg_red_hollow_rectangle)
                    } else {
                        carConnectionState = false
                        findViewById<MyTimeBtnDouble>(R.id.cardPostLogin).isEnabled = false

                        findViewById<TextView>(R.id.tv_ConnectionState).text = "未插枪"
                        findViewById<TextView>(R.id.tv_ConnectionState).setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_E6E6E6
                            )
                        )
                        findViewById<TextView>(R.id.tv_ConnectionState).setBackgroundResource(R.drawable.bg_red_hollow_gray)
                    }
                }

                // Overwrites the charge-mode label set by the gun details observer, so whichever
                // response arrives last decides the text. Code 1 shows fast and 2 shows slow.
                when (data.currentType?.code) {
                    1 -> {
                        findViewById<TextView>(R.id.tv_payType).text = "充电方式    " + "快充"
                    }
                    2 -> {
                        findViewById<TextView>(R.id.tv_payType).text = "充电方式    " + "慢充"
                    }
                    else -> {
                    }
                }
            }
        }

        // Second step of the recharge path. On success the order number is stored and the open
        // request is sent. The wallet error keeps the page open so the user can act, and any other
        // code closes the screen.
        viewModel.chargeRequestBeanData.observe(this) {
            dismissLoadingDialog()
            when (it.code) {
                HttpCode.SUCCESS.code -> {
                    chargeOrderNo = it.data.chargeOrderNo
                    openchargeRequest(it.data.chargeOrderNo)

                    chargeOrderNo = it.data.chargeOrderNo
                }
                HttpCode.UNABLE_TO_USE_WALLET.code -> { //不关闭页面
                }
                else -> {
                    finish()
                }
            }
        }

        // Third step: reads chargeOrderNo from the field set by the previous observer, hands it to
        // PileRechargeActivity and tells listeners to refresh their pile list before closing.
        viewModel.openchargeRequestBeanData.observe(this) {
            if (it.code != HttpCode.SUCCESS.code) {
                finish()
                return@observe
            }
            val bundle = Bundle().also { b ->
                b.putString("pileCode", pileCode)
                b.putString("staType", "recharge")

                b.putString("chargeOrderNo", chargeOrderNo)
            }
            launchActivity(PileRechargeActivity::class.java, bundle)
            RxBus.post(RxEvents.RefreshlistMyPile())
            finish()
        }

        // A null record list returns before clearing, so the previous cars are kept; an empty list
        // clears them and leaves the licence label as it was.
        viewModel.getCarsBeanData.observe(this) {

            val data = it.data
            if (it.code == HttpCode.SUCCESS.code && data != null) {

                if (data.records == null) {
                    return@observe
                }

                mCarsData.clear()

                if (data.records.size > 0) {

                    // The first car is shown as a fallback. A record flagged Y replaces it, and if
                    // several are flagged, the last one wins.
                    findViewById<TextView>(R.id.tv_license).text = data.records[0].license

                    data.records.forEachIndexed { index, cars ->

                        mCarsData.add(cars.license)

                        if (cars.isDefault.code == "Y") {
                            mCarsSelectPosition = index
                            findViewById<TextView>(R.id.tv_license).text = cars.license
                        }
                    }
                }
            }
        }

        // With no cars, the user is sent to register one instead of seeing an empty picker.
        findViewById<RelativeLayout>(R.id.rl_license).onDebouncedClick {

            if (mCarsData.size == 0) {
                Bundle().also { bundle ->
                    bundle.putString("VehicleCertificationType", "insert")
                    launchActivity(VehicleCertificationActivity::class.java, bundle)
                }
                return@onDebouncedClick
            }

            val mPopup = XPopup.Builder(this)
            // The chosen text goes straight into the licence label, which chargeRequest later
            // reads as the plate to charge.
            mPopup.asCenterList(
                getString(R.string.select_the_license_plate),
                mCarsData.toTypedArray(),
                null,
                mCarsSelectPosition
            ) { position, text ->

                findViewById<TextView>(R.id.tv_license).text = text
                mCarsSelectPosition = position
            }.show()
        }

        findViewById<TextView>(R.id.tv_service).onDebouncedClick {
            showTipServiceDialog()
        }

        // Both paths first require a plugged-in gun as reported by the gun-state observer.
        findViewById<MyTimeBtnDouble>(R.id.cardPostLogin).onDebouncedClick {
            if (!carConnectionState) {
                showToast("未插枪，无法进行充电")
                return@onDebouncedClick
            }

            if(staType == "recharge"){
                chargeRequest()
            }else if(staType == "bluetooth"){
                // The timeout runs for 8050 ms with 1000 ms ticks. If no start reply arrives
                // first, onFinish hides the dialog and shows a timeout toast.
                timer?.start()
                showBluetoothLoadingDialog(getString(R.string.loading_start_charging_tip))

                // Order number built locally from "38" and the current epoch milliseconds, for
                // example 15 characters for a 13-digit timestamp, passed to addZeroForNum with a
                // length of 32. The same value is sent to the pile and reported to the server.
                chargeOrderNo =
                    BluetoothUtils.addZeroForNum("38" + System.currentTimeMillis(), 32).toString()
                BluetoothSend.requestToCharge(pileCode, chargeOrderNo)
                // Reported right after sending, before the pile has confirmed the start.
                reportPersonalPileOrder()
            }
        }

            // Closes the loop for Bluetooth status frames: after the server accepts a gun state
            // change, the gun state is reloaded so the badge and button reflect it.
            viewModel.changeGunStateBeanData.observe(this) {
                if(it.code == HttpCode.SUCCESS.code){
                    getGunsState()
                    RxBus.post(RxEvents.RefreshlistMyPile())
                }
            }
    }

    /**
     * Builds the Bluetooth session record from the order number, the customer id and phone,
     * pileCode in two places, pileCode plus "11" for the gun, both time fields set to now, and
     * zero amounts.
     */
    private fun reportPersonalPileOrder() {
        ReportPersonalPileOrderData(
            chargeOrderNo,
            AppPreferences.getInstance().customerId,
            AppPreferences.getInstance().phone,
            null,
            pileCode,
            null,
            pileCode,
            pileCode + "11",
            3,
            PatternUtils.getCurrentTime(),
            null,
            PatternUtils.getCurrentTime(),
            0,
            null,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            null
        ).let {
            viewModel.reportPersonalPileOrder(it)
        }
    }

    /**
     * Result arrives in the gunsStateData observer, which drives carConnectionState.
     */
    private fun getGunsState() {
        GunsStateBeanReq(
            pileCode + "11"
        ).let {
            viewModel.getGunsState(it)
        }
    }

    /**
     * Skipped when the user chose not to be reminded; otherwise one dialog instance is created
     * lazily and reused.
     */
    private fun showSafetyTipsDialog() {
        if (AppPreferences.getInstance().donTRemind == "true") {
            return
        }

        if (safetyTipsDialog == null) {
            safetyTipsDialog = SafetyTipsDialog(this).also {
                it.showDialog()
            }
        } else {
            safetyTipsDialog!!.showDialog()
        }
    }

    /**
     * The plate comes from the licence label, so it is whatever was shown last: the default car,
     * the user's pick, or the layout's initial text if no cars loaded.
     */
    private fun chargeRequest() {
        ChargeRequestReq(
            pileCode + "11",
            "0006002",
            "9999",
            AppPreferences.getInstance().openId,
            "12",
            "wallet",
            operatorId,
            rateId,
            "",
            groupId,
            "app",
            "9999",
            "9",
            findViewById<TextView>(R.id.tv_license).text.toString(),
            false,
            ""
        ).let {
            showLoadingDialog()
            viewModel.chargeRequest(it)
        }
    }

    /**
     * Uses the order number from the chargeRequest response; its result goes to the
     * openchargeRequestBeanData observer.
     */
    private fun openchargeRequest(chargeOrderNo: String) {
        OpenchargeRequestReq(
            chargeOrderNo,
            pileCode + "11"
        ).let {
            viewModel.openchargeRequest(it)
        }
    }

    private fun getPersonalGunByPileCode() {
        // The loading dialog is dismissed in the personalGunByPileCodeBeanData observer.
        showLoadingDialog()
        viewModel.getPersonalGunByPileCode(pileCode)
    }

    /**
     * Requests page 1 with 50 records for the current customer, so any cars beyond that do not
     * appear in the picker.
     */
    private fun getCars() {
        GetCarsReq(
            "1",
            "50",
            GetCarsReqTReq(AppPreferences.getInstance().customerId)
        ).let {
            viewModel.getCars(it)
        }
    }

    /**
     * Each byte becomes one hex string. A null array returns at once and fewer than three entries
     * are ignored. Bytes 0 and 1 must spell 55aa, and bytes 21 and 22 pick the frame type, so each
     * branch checks the size needed for the highest index it reads.
     */
    override fun onReceiveMessage(bytes: ByteArray?) {
        val list = BluetoothUtils.bytesToHex(bytes ?: return)

        if(list.size < 3){
            return
        }

        LoggerUtil.d("bytesToHex--->$list")
        if (list[0] + list[1] == "55aa") { //判断帧头
            if (list.size > 25 && list[21] + list[22] == "1013") {  //启动指令返回
                // Only a 00 result is handled; any other reply leaves the loading dialog up until
                // the timeout fires.
                if (list[25] == "00") {
                    timer?.cancel()
                    dismissBluetoothLoadingDialog()

                    // No order number is passed here, unlike the recharge path.
                    val bundle = Bundle().also { b ->
                        b.putString("pileCode", pileCode)
                        b.putString("staType", "bluetooth")
                    }
                    launchActivity(PileRechargeActivity::class.java, bundle)
                    RxBus.post(RxEvents.RefreshlistMyPile())

                    finish()
                }
            } else if (list.size > 29 && list[21] + list[22] == "1104") { //接收状态帧
                LoggerUtil.d("状态帧------>1104")
                //桩编码
                val pileCode1 = BluetoothUtils.asciitoString(list[3]).toString()
                val pileCode2 = BluetoothUtils.asciitoString(list[4]).toString()
                val pileCode3 = BluetoothUtils.asciitoString(list[5]).toString()
                val pileCode4 = BluetoothUtils.asciitoString(list[6]).toString()
                val pileCode5 = BluetoothUtils.asciitoString(list[7]).toString()
                val pileCode6 = BluetoothUtils.asciitoString(list[8]).toString()
                val pileCode7 = BluetoothUtils.asciitoString(list[9]).toString()
                val pileCode8 = BluetoothUtils.asciitoString(list[10]).toString()
                val pileCode9 = BluetoothUtils.asciitoString(list[11]).toString()
                val pileCode10 = BluetoothUtils.asciitoString(list[12]).toString()
                val pileCode11 = BluetoothUtils.asciitoString(list[13]).toString()
                val pileCode12 = BluetoothUtils.asciitoString(list[14]).toString()
                val pileCode13 = BluetoothUtils.asciitoString(list[15]).toString()
                val pileCode14 = BluetoothUtils.asciitoString(list[16]).toString()
                val pileCode15 = BluetoothUtils.asciitoString(list[17]).toString()
                val pileCode16 = BluetoothUtils.asciitoString(list[18]).toString()


                val finalPileCode =
                    pileCode1 + pileCode2 + pileCode3 + pileCode4 + pileCode5 + pileCode6 + pileCode7 + pileCode8 + pileCode9 + pileCode10 + pileCode11 + pileCode12 + pileCode13 + pileCode14 + pileCode15 + pileCode16

                BluetoothUtils.hexadecimal(list[25])
                val chargingState =
                    BluetoothUtils.hexadecimal(list[26] + list[27]) //充电枪工作状态
                val connectState = BluetoothUtils.hexadecimal(list[28]) //充电枪连接状态
                BluetoothUtils.hexadecimal(list[29])


                // Example: chargingState 1 gives status 2 and anything else gives 0. connectState
                // 1 becomes gun state 6, while other values, say 2, pass through unchanged.
                val status = if (chargingState == 1) 2 else 0
                val gunState =
                    if (connectState == 1) 6 else connectState

                // Sends the parsed state to the server; the response is handled by the
                // changeGunStateBeanData observer.
                ChangeGunStateData(
                    finalPileCode + "11", gunState, status, ""
                ).let {
                    viewModel.changeGunState(it)
                }
            }
        }
    }

    /**
     * Created once, with a confirm action that opens the dialer with the service number, and
     * reused on later taps.
     */
    private fun showTipServiceDialog() {
        if (tipServiceDialog == null) {
            tipServiceDialog = TipServiceDialog(this).also {
                it.setTipInfo(getString(R.string.service_phone))
                it.iListen = (object : TipServiceDialog.IListen {
                    override fun confirm() {
                        val intent = Intent(
                            Intent.ACTION_DIAL, Uri.parse("tel:4000000000")
                        )
                        startActivity(intent)
                    }
                })
                it.showDialog()
            }
        } else {
            tipServiceDialog!!.showDialog()
        }
    }

    /**
     * Every 30 seconds, on the main thread, advances the sequence and sends a heartbeat for
     * pileCode. The disposable is cancelled in onPause and onDestroy.
     */
    private fun initLiveSocket() {
        mDisposable = Observable.interval(30000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Starting from 0, the sequence sends 1, 2, … 255, then 0, and so on.
                superposition = if (superposition >= 0xff) 0 else ++superposition //序号在 0..255 间循环
                BluetoothSend.heartBeat(pileCode, superposition)
                LoggerUtil.d("=========================心跳=====ListOfPileActivity")
            }
    }

    /**
     * Stops the heartbeat and clears the Bluetooth listener, so frames received while paused are
     * dropped.
     */
    override fun onPause() {
        super.onPause()
        mDisposable?.dispose()
        BleHelper.getInstance().setReceivedMessageListener(null)
    }

    /**
     * Disposes again and cancels the timeout so onFinish cannot show a toast after the screen is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        timer?.cancel()
    }

    private fun showCountDown() {
        // Created without starting. onTick does nothing; only the finish matters.
        timer = object : CountDownTimer(8050, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                dismissBluetoothLoadingDialog()
                showToast("启动充电超时，请重试")
            }
        }
    }
}
