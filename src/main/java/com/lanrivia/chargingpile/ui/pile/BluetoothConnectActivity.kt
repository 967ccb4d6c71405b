/*
 * Pairs the phone with a charging pile over Bluetooth Low Energy and turns the pile's binary
 * frames into app and server actions. Scanning checks the adapter, location permission and GPS,
 * then opens BluetoothListActivity for a result. That result starts a BleHelper connection and a
 * ten-second timeout. When notifications open, a handshake goes out, and onReceiveMessage parses
 * the pile's replies. A matching heartbeat reply saves the device to preferences and shows the
 * "start using" card. Status frames update the gun state through PileVM, and billing frames report
 * the order, whose success triggers a bill response back to the pile.
 */
package com.lanrivia.chargingpile.ui.pile

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.colinzhang.blehelperlibrary.BleHelper
import com.colinzhang.blehelperlibrary.listener.OnConnectListener
import com.colinzhang.blehelperlibrary.listener.OnReceiveMessageListener
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ChangeGunStateData
import com.lanrivia.chargingpile.bean.ReportPersonalPileOrderData
import com.lanrivia.chargingpile.bean.modle.BluetoothConnectBean
import com.lanrivia.chargingpile.net.config.HttpCode
import com.lanrivia.chargingpile.preferences.AppPreferences
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.lanrivia.chargingpile.ui.home.vm.PileVM
import com.lanrivia.chargingpile.ui.pile.config.BluetoothSend
import com.lanrivia.chargingpile.ui.pile.config.BluetoothUtils.Companion.asciitoString
import com.lanrivia.chargingpile.ui.pile.config.BluetoothUtils.Companion.bytesToHex
import com.lanrivia.chargingpile.ui.pile.config.BluetoothUtils.Companion.hexadecimal
import com.lanrivia.chargingpile.ui.pile.config.Cp56Time2a
import com.lanrivia.chargingpile.utils.GsonUtils
import com.lanrivia.chargingpile.utils.LoggerUtil
import com.lanrivia.chargingpile.utils.showToast
import com.lanrivia.chargingpile.utils.onDebouncedClick
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog
import unnamed.BluetoothConnectStore
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_bluetooth_connect.*

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Implements both BleHelper listener interfaces, so one instance receives both the connection
 * callbacks and every incoming frame.
 */
class BluetoothConnectActivity : ArchActivity<PileVM>(), OnConnectListener,
    OnReceiveMessageListener {

    override fun setContentLayout(): Int = R.layout.activity_bluetooth_connect

    private val REQUEST_BLUETOOTH = 1

    private var mBluetoothAdapter: BluetoothAdapter? = null

    /**
     * Comes from the "state" extra; the value "2" sends the start button to the recharge screen
     * with the current order number, and any other value sends it to the plain charge screen.
     */
    private var state = ""

    /**
     * Starts as the intent extra, is overwritten by each billing frame, and is then read both by
     * the bill response and by the recharge launch.
     */
    private var chargeOrderNo = ""

    private var pileName: String = ""

    private var pileCode = ""

    private var bluetoothAddress = ""

    private var bluetoothName = ""

    private var tipServiceDialog: TipServiceDialog? = null

    private var tipCancelDialog: TipCancelDialog? = null

    /**
     * Only passed through to PileRechargeActivity.
     */
    private var master = ""

    /**
     * Connection timeout. It is started once a device is chosen and is cancelled when the
     * heartbeat reply matches or mismatches, or when the screen is destroyed.
     */
    private var timer: CountDownTimer? = null

    /**
     * One-shot delay between notifications opening and the handshake being sent.
     */
    private var groupTimer: CountDownTimer? = null

    /**
     * Rolling counter sent with each heartbeat; it stays within 0..255.
     */
    private var superposition = 0

    /**
     * Heartbeat subscription, disposed on a pile mismatch, in onPause and in onDestroy.
     */
    private var mDisposable: Disposable? = null

    private val GPS_REQUEST_CODE = 1


    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * 初始化
     */
    override fun initView() {
        immersiveStyle()
        showToolbar()
        showCountDown()
        setToolbarTitle(getString(R.string.bluetooth_connect_title))
        // Registers this activity before any connection is made, so frames arriving right after
        // connecting already reach onReceiveMessage.
        BleHelper.getInstance().setReceivedMessageListener(this@BluetoothConnectActivity)

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // Calling toString on a missing extra yields the text "null" rather than throwing, so a
        // missing pileCode makes later comparisons with frame data fail instead of crashing.
        state = intent.getStringExtra("state").toString()
        chargeOrderNo = intent?.extras?.getString("chargeOrderNo").toString()
        pileName = intent?.extras?.getString("pileName").toString()
        pileCode = intent?.extras?.getString("pileCode").toString()
        master = intent?.extras?.getString("master").toString()

        // 扫描设备
        tv_bluetoothList.onDebouncedClick {
            // scanDevice returns false after showing a toast or opening Bluetooth settings, so the
            // permission and GPS checks run only when an enabled adapter exists.
            if (scanDevice()) {
                requestLocationPermissions()
            }
        }

        // 开始使用
        cardPostLogin.onDebouncedClick {
            // With state "2" the order number and master value go to the recharge screen;
            // otherwise only the pile code and the "bluetooth" type are passed.
            if (state == "2") {
                val bundle = Bundle()
                bundle.putString("pileCode", pileCode)
                bundle.putString("staType", "bluetooth")
                bundle.putString("chargeOrderNo", chargeOrderNo)
                bundle.putString("master", master)
                launchActivity(PileRechargeActivity::class.java, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("pileCode", pileCode)
                bundle.putString("staType", "bluetooth")
                launchActivity(PileChargeActivity::class.java, bundle)
            }
            // Closing this screen means Back from the charge screen does not return to pairing.
            finish()
        }

        // 人工客服
        tv_service.onDebouncedClick {
            showTipServiceDialog()
        }

        // Sends a bill response only when the order report succeeds. It uses chargeOrderNo as it
        // stands at that moment, which is the one taken from the latest billing frame.
        viewModel.reportPersonalPileOrderData.observe(this) {
            if (it.code == HttpCode.SUCCESS.code) {
                BluetoothSend.billResponse(pileCode, chargeOrderNo)
            }
        }
    }

    /**
     * 蓝牙超时提示
     */
    private fun showCountDown() {
        // Total 10050 ms with ticks every 1000 ms, but onTick does nothing, so only onFinish
        // matters: about ten seconds after start it hides the loading dialog and shows a timeout
        // toast, unless it has been cancelled first.
        timer = object : CountDownTimer(10050, 1000) {
            override fun onTick(l: Long) {}

            override fun onFinish() {
                dismissBluetoothLoadingDialog()
                showToast("蓝牙连接超时，请重新连接")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The location settings screen is opened with this request code. On return GPS is checked
        // again, and the dialog reappears if GPS is still off.
        if (requestCode == GPS_REQUEST_CODE) {
            openGPSSEtting()
        }

        if (resultCode == RESULT_OK) {
            if (data != null) {
                when (requestCode) {
                    REQUEST_BLUETOOTH -> {
                        // The loading dialog, the connect call and the timeout all start together,
                        // so the timeout covers everything from connecting until the heartbeat
                        // reply.
                        showBluetoothLoadingDialog(getString(R.string.loading_bluetooth_tip))

                        bluetoothAddress = data.getStringExtra("bluetoothAddress").toString()
                        bluetoothName = data.getStringExtra("bluetooth_name").toString()
                        BleHelper.getInstance().connectDevice(bluetoothAddress, this)
                        tv_pileName.text = pileName

                        timer?.start()

                    }
                }
            }
        }
    }

    private fun countDown() {
        // A 100 ms total with a 1000 ms interval means onFinish fires once after 100 ms. The timer
        // is built inside runOnUiThread because CountDownTimer posts through a Handler on the
        // creating thread's Looper.
        groupTimer = object : CountDownTimer(100, 1000) {
            override fun onTick(l: Long) {}

            override fun onFinish() {
                BluetoothSend.handshake(pileCode)
            }
        }
        groupTimer!!.start()
    }

    override fun onError(e: Exception?) {
        Log.e("Main", e.toString())
    }

    //连接失败
    override fun onConnectFailed() {
        Log.e("message", "连接失败")
    }

    //连接成功
    override fun onConnectSuccess() {
        Log.e("message", "连接成功")
    }

    //通知开启成功
    override fun onNotificationOpenSuccess() {
        // The handshake waits for notifications to be enabled, so the pile's reply can be
        // received.
        Log.e("message", "通知开启成功")
        runOnUiThread {
            countDown()
        }
    }

    //接收到消息
    override fun onReceiveMessage(s: ByteArray?) {
        // A null array throws here because of the !! operator. Each element is one byte as hex
        // text, and the checks below compare lowercase two-character pairs, such as "55" followed
        // by "aa" at indexes 0 and 1. A header match also requires more than 22 entries, because
        // indexes 21 and 22 select the frame type.
        val list: List<String> = bytesToHex(s!!)

        // Frames shorter than three bytes are ignored before any index is read.
        if (list.size < 3) {
            return
        }

        // 第一步、桩和蓝牙通讯鉴权
        if (list[0] + list[1] == "55aa" && list.size > 22) {
            // 心跳
            if ((list[21] + list[22]) == "1001") {
                // A heartbeat reply counts only when byte 25 is "00". Bytes 3 to 18 are ASCII
                // characters that form the 16-character pile code.
                if (list.size > 25 && list[25] == "00") {
                    val str00 = asciitoString(list[3]).toString()
                    val str01 = asciitoString(list[4]).toString()
                    val str02 = asciitoString(list[5]).toString()
                    val str03 = asciitoString(list[6]).toString()
                    val str04 = asciitoString(list[7]).toString()
                    val str05 = asciitoString(list[8]).toString()
                    val str06 = asciitoString(list[9]).toString()
                    val str07 = asciitoString(list[10]).toString()
                    val str08 = asciitoString(list[11]).toString()
                    val str09 = asciitoString(list[12]).toString()
                    val str10 = asciitoString(list[13]).toString()
                    val str11 = asciitoString(list[14]).toString()
                    val str12 = asciitoString(list[15]).toString()
                    val str13 = asciitoString(list[16]).toString()
                    val str14 = asciitoString(list[17]).toString()
                    val str15 = asciitoString(list[18]).toString()

                    val str = (""+ str00 + str01 + str02 + str03 + str04 + str05 + str06
                            + str07 + str08 + str09 + str10 + str11 + str12 + str13 + str14
                            + str15)

                    // Both outcomes touch views and dialogs, so they are posted to the main
                    // thread.
                    if (pileCode != str) {
                        // 主线程去更新数据
                        runOnUiThread {
                            onReceiveMessageFailed()
                        }
                    } else {
                        // 主线程去更新数据
                        runOnUiThread {
                            onReceiveMessageSucceeded()
                        }
                    }
                }
            }
            //第二步、桩和蓝牙通讯,状态帧
            else if ((list[21] + list[22]) == "1104" && list.size > 29) {
                LoggerUtil.d("状态帧------>1104")

                // The status frame carries the pile code at the same bytes 3 to 18 as the
                // heartbeat reply.
                val str00 = asciitoString(list[3]).toString()
                val str01 = asciitoString(list[4]).toString()
                val str02 = asciitoString(list[5]).toString()
                val str03 = asciitoString(list[6]).toString()
                val str04 = asciitoString(list[7]).toString()
                val str05 = asciitoString(list[8]).toString()
                val str06 = asciitoString(list[9]).toString()
                val str07 = asciitoString(list[10]).toString()
                val str08 = asciitoString(list[11]).toString()
                val str09 = asciitoString(list[12]).toString()
                val str10 = asciitoString(list[13]).toString()
                val str11 = asciitoString(list[14]).toString()
                val str12 = asciitoString(list[15]).toString()
                val str13 = asciitoString(list[16]).toString()
                val str14 = asciitoString(list[17]).toString()
                val str15 = asciitoString(list[18]).toString()

                val str = (""+ str00 + str01 + str02 + str03 + str04 + str05 + str06
                        + str07 + str08 + str09 + str10 + str11 + str12 + str13 + str14
                        + str15)

                //枪号
                val str16 = hexadecimal(list[25])

                // Bytes 26 and 27 are joined into one value for the gun connection, and byte 28
                // holds the charge state.
                val str17 = hexadecimal(list[26] + list[27])
                var str18 = hexadecimal(list[28])
                val str19 = hexadecimal(list[29])
                // 充电状态
                if (str18 == 1) {
                    // A charge state of 1 is sent to the server as 6; every other value passes
                    // through unchanged.
                    str18 = 6
                }
                // 枪链接状态
                val gunType = when (str17) {
                    // For example, a connection value of 1 becomes gunType 2, while 0 or any other
                    // value becomes 0.
                    1 -> 2
                    else -> 0
                }

                // The gun id is the pile code parsed from the frame with "11" appended. It is
                // built from the frame, not from the intent's pileCode.
                val req = ChangeGunStateData((""+ str + "11"), str18, gunType, "")

                viewModel.changeGunState(req)

            }
            // 计费帧
            else if ((list[21] + list[22]) == "1109" && list.size > 133) {
                // The length check of more than 133 entries guarantees every index up to 133 read
                // below. Bytes 25 to 56, 32 in all, are ASCII characters of the order number.
                val str00 = asciitoString(list[25]).toString()
                val str01 = asciitoString(list[26]).toString()
                val str02 = asciitoString(list[27]).toString()
                val str03 = asciitoString(list[28]).toString()
                val str04 = asciitoString(list[29]).toString()
                val str05 = asciitoString(list[30]).toString()
                val str06 = asciitoString(list[31]).toString()
                val str07 = asciitoString(list[32]).toString()
                val str08 = asciitoString(list[33]).toString()
                val str09 = asciitoString(list[34]).toString()
                val str10 = asciitoString(list[35]).toString()
                val str11 = asciitoString(list[36]).toString()
                val str12 = asciitoString(list[37]).toString()
                val str13 = asciitoString(list[38]).toString()
                val str14 = asciitoString(list[39]).toString()
                val str15 = asciitoString(list[40]).toString()
                val str16 = asciitoString(list[41]).toString()
                val str17 = asciitoString(list[42]).toString()
                val str18 = asciitoString(list[43]).toString()
                val str19 = asciitoString(list[44]).toString()
                val str20 = asciitoString(list[45]).toString()
                val str21 = asciitoString(list[46]).toString()
                val str22 = asciitoString(list[47]).toString()
                val str23 = asciitoString(list[48]).toString()
                val str24 = asciitoString(list[49]).toString()
                val str25 = asciitoString(list[50]).toString()
                val str26 = asciitoString(list[51]).toString()
                val str27 = asciitoString(list[52]).toString()
                val str28 = asciitoString(list[53]).toString()
                val str29 = asciitoString(list[54]).toString()
                val str30 = asciitoString(list[55]).toString()

                // Stored in the field, so the later bill response and the recharge launch use this
                // order number.
                chargeOrderNo = (""+ str00 + str01 + str02 + str03 + str04 + str05 + str06
                        + str07 + str08 + str09 + str10 + str11 + str12 + str13 + str14
                        + str15 + str16 + str17 + str18 + str19 + str20 + str21 + str22
                        + str23 + str24 + str25 + str26 + str27 + str28 + str29
                        + str30 + asciitoString(list[56]))

                //校验码======用户自定义
                val str31 = hexadecimal(list[93] + list[94] + list[95] + list[96])

                // 枪号======用户自定义
                val str32 = hexadecimal(list[97])

                //起始复合时标=================
                val txt = list[102] + list[103] + list[104] + list[105]
                val txt1 = list[106] + list[107] + list[108]
                // Bytes 102 to 108 form a seven-byte time tag, which Cp56Time2a converts to an int
                // array and then to a time value.
                val b = Cp56Time2a.hexStringToIntArray(txt + txt1)
                val str33 = Cp56Time2a.timeScale(b)

                //结束复合时标=================
                val txt2 = list[109] + list[110] + list[111] + list[112]
                val txt3 = list[113] + list[114] + list[115]
                // The end time tag is read the same way from bytes 109 to 115.
                val d = Cp56Time2a.hexStringToIntArray(txt2 + txt3)
                val str34 = Cp56Time2a.timeScale(d)

                //充电度数=================
                val str35 = hexadecimal(list[116] + list[117])

                //充电时长===================
                val str36 = hexadecimal(list[118] + list[119] + list[120] + list[121])

                //尖峰电量
                val str37 = hexadecimal(list[122] + list[123] + list[124] + list[125])

                //峰电量
                val str38 = hexadecimal(list[126] + list[127] + list[128] + list[129])

                //平电量
                val str39 = hexadecimal(list[130] + list[131] + list[132] + list[133])

                // 交易流水号
                reportPersonalPileOrder(ReportPersonalPileOrderData(
                    chargeOrderNo,
                    AppPreferences.getInstance().customerId,
                    AppPreferences.getInstance().phone,
                    null,
                    pileCode,
                    null,
                    pileCode,
                    (""+ pileCode + "11"),
                    9,
                    str33,
                    str34,
                    str33,
                    str35,
                    null,
                    str36.toDouble(),
                    str37.toDouble(),
                    str38.toDouble(),
                    str39.toDouble(),
                    str31.toDouble(),
                    str32
                ))

            }
        }
    }

    /*
    * 接受消息失败
    * */
    private fun onReceiveMessageFailed() {
        // Cancelling the timer keeps the timeout toast from also appearing. The heartbeat is
        // stopped and the BLE link is closed before the mismatch toast is shown.
        dismissBluetoothLoadingDialog()
        timer?.cancel()
        mDisposable?.dispose()
        BleHelper.getInstance().stopConnection()

        showToast("桩和连接蓝牙不一致")
    }

    /*
    * 接受消息成功
    * */
    private fun onReceiveMessageSucceeded() {
        // Cancelling the timer first keeps the timeout toast from firing after a successful match.
        timer?.cancel()
        dismissBluetoothLoadingDialog()

        //发送当前时间
        BluetoothSend.timeSharingCharging(pileCode)

        // The saved connections are kept as one JSON list in preferences, and an empty value means
        // nothing has been stored yet.
        val s = AppPreferences.getInstance().bluetoothConnection
        if (!TextUtils.isEmpty(AppPreferences.getInstance().bluetoothConnection)) {

            // The parsed list goes to BluetoothConnectStore.markConnected with this device's name,
            // address and pile code, and the returned list is saved back as JSON.
            val tmpList: ArrayList<BluetoothConnectBean> = GsonUtils.parseData(
                s
            ) as ArrayList<BluetoothConnectBean>

            //循环数据查看pileCode 如果存在把此数据在 bluetoothState er更新成true
            //如果msg不存在直接重新添加到列表
            //更新整个集合里的bean
            AppPreferences.getInstance().bluetoothConnection =
                Gson().toJson(BluetoothConnectStore.markConnected(tmpList, bluetoothName, bluetoothAddress, pileCode))
        } else {
            //如果msg不存在直接重新添加到列表
            val listMsg: ArrayList<BluetoothConnectBean> = ArrayList<BluetoothConnectBean>()
            // The first entry is saved already marked as connected.
            listMsg.add(
                BluetoothConnectBean(bluetoothName, bluetoothAddress, pileCode, true)
            )
            //保存整个集合
            AppPreferences.getInstance().bluetoothConnection = Gson().toJson(listMsg)
        }

        // The scan views are hidden and the connected views and start button are shown, and only
        // this success path reveals the start button.
        iv_bluetooth.setImageResource(R.mipmap.bluetooth_connect_connect)
        ll_bottom.visibility = View.GONE
        ll_blue_tooth.visibility = View.GONE
        ll_blue_tooth_connect.visibility = View.VISIBLE
        cardPostLogin.visibility = View.VISIBLE

        // Other screens can listen on RxBus for this pile code.
        RxBus.post(RxEvents.RefreshLiveSocket(pileCode))
    }

    private fun checkGpsIsOpen(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so network-only location counts as off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun openGPSSEtting() {
        if (!checkGpsIsOpen()) {
            // 没有打开则弹出对话框
            showTipCancelDialog()
        }
    }

    private fun scanDevice(): Boolean {
        if (mBluetoothAdapter == null) {
            showToast("设备不支持蓝牙功能")
            return false
        }
        //判断蓝牙是否打开
        if (!mBluetoothAdapter!!.isEnabled) {
            // The Bluetooth settings screen is opened without waiting for a result, so the user
            // has to tap scan again after enabling Bluetooth.
            val intent = Intent("android.settings.BLUETOOTH_SETTINGS")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return false
        }


        return true
    }

    private fun showTipCancelDialog() {
        // The dialog and its listener are created once and reused on later calls.
        if (tipCancelDialog == null) {
            tipCancelDialog = TipCancelDialog(this@BluetoothConnectActivity)
            tipCancelDialog?.setTipInfo("提示","此项操作需要您打开位置信息")
            tipCancelDialog?.iListen = (object : TipCancelDialog.IListen {
                override fun confirm() {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, GPS_REQUEST_CODE)
                }
            })
        }
        tipCancelDialog!!.showDialog()
    }

    private fun requestLocationPermissions() {
        // requestEach emits one Permission per requested permission. Here that is only fine
        // location, so the subscriber runs once per request.
        RxPermissions(this@BluetoothConnectActivity).requestEach(
            Manifest.permission.ACCESS_FINE_LOCATION
        ) // 定位权限
            .subscribe { permission: Permission ->
                if (permission.granted) {
                    if (checkGpsIsOpen()) {
                        launchActivityForResult(BluetoothListActivity::class.java, Bundle().apply { putString("pileCode", pileCode) }, REQUEST_BLUETOOTH)
                    } else {
                        showTipCancelDialog()
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                } else {
                    // Denied permission with ask never again
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // After a denial marked never ask again, the only route left is the app's
                    // system details page, where the permission can be granted by hand.
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }
            }
    }

    private fun showTipServiceDialog() {
        // Built lazily like the location dialog, with the same reuse on later calls.
        if (tipServiceDialog == null) {
            tipServiceDialog = TipServiceDialog(this@BluetoothConnectActivity)
            tipServiceDialog?.setTipInfo(getString(R.string.service_phone))
            tipServiceDialog!!.iListen = (object : TipServiceDialog.IListen {
                override fun confirm() {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))
                    startActivity(intent)
                }
            })
        }
        tipServiceDialog!!.showDialog()
    }

    override fun onPause() {
        super.onPause()
        // Stops the heartbeat when the screen leaves the foreground.
        mDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels both timers so no timeout toast or handshake fires after the activity is gone,
        // and stops the heartbeat.
        timer?.cancel()
        groupTimer?.cancel()
        mDisposable?.dispose()
    }

    private fun initLiveSocket() {
        // Emits every 30 seconds on the io scheduler and delivers to the main thread, where the
        // counter is changed and the heartbeat is sent.
        mDisposable = Observable.interval(30000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                // 叠加
                if (superposition >= 255) {
                    // Wraps the counter: 254 becomes 255, and 255 becomes 0, so the values sent
                    // cycle 1 through 255 and then 0.
                    superposition = 0
                } else {
                    superposition+=1
                }

                BluetoothSend.heartBeat(pileCode, superposition)
                LoggerUtil.d("=========================心跳=====BluetoothConnectActivity")
            }
    }

    /**
     * 交易流水
     */
    private fun reportPersonalPileOrder(req: ReportPersonalPileOrderData) {
        // The server's answer returns through reportPersonalPileOrderData, which is observed in
        // initView.
        viewModel.reportPersonalPileOrder(req)
    }

}
