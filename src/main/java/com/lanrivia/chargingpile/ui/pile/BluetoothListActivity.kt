/*
 * Lists nearby Bluetooth LE charging-pile devices, connects to the one the user taps, and accepts
 * the link only if the pile code the device reports equals the one this screen was started with.
 * Scan results fill deviceList through the scan callback, while a 5 s timer and a 15 s Rx timeout
 * clear the loading states if nothing happens. Frames from the device arrive over RxBus and go to
 * onReceiveMessage. There, a pile-info frame either drops the link and clears the saved
 * last-connection keys, or records the connection and returns the device to the caller. Status
 * frames are forwarded to the view model as gun-state changes.
 */
package com.lanrivia.chargingpile.ui.pile

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ChangeGunStateData
import com.lanrivia.chargingpile.bean.modle.BluetoothConnectBean
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import unnamed.AppLogger
import unnamed.BleDeviceAdapter
import cn.com.heaton.blelibrary.ble.Ble
import unnamed.BluetoothCommandSender
import unnamed.BluetoothConnectStore
import unnamed.FrameCodec
import unnamed.PileBleManager
import com.lanrivia.chargingpile.ui.home.vm.PileVM
import unnamed.ProtocolCodes
import com.lanrivia.chargingpile.rx.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BleMessages
import unnamed.UserSession
import io.reactivex.schedulers.Schedulers
import unnamed.showToast

class BluetoothListActivity : ArchActivity<PileVM>() {

    /**
     * One-shot timer made by showCountDown that sends the default query shortly after
     * notifications are opened.
     */
    private var groupTimer: CountDownTimer? = null

    private lateinit var mAdapter: BleDeviceAdapter
    private var mBluetoothAdapter: BluetoothAdapter? = null

    /**
     * Backs mAdapter; filled only by onLeScan and emptied on pull-to-refresh, so the adapter must
     * be notified after each change.
     */
    private var deviceList = mutableListOf<BleDevice>()

    /**
     * Connection timeout from showBleLoading; disposed by any incoming frame in onReceiveMessage,
     * by a new connection attempt, or on destroy.
     */
    private var mDisposable: Disposable? = null
    private var pileCode = ""
    /**
     * Scan timer built by countDown; it is started on open and on every refresh, and cancelled
     * once a matching device is listed.
     */
    private var timer: CountDownTimer? = null

    /**
     * Set when a device is tapped and read later when the connection list is saved and when the
     * result intent is built.
     */
    private var bluetoothAddress = ""
    private var bluetoothName = ""

    override fun setContentLayout(): Int {
        return R.layout.activity_bluetooth_list
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onDestroy() {
        // Disposes only the connection timeout; the RxBus subscriptions go through addDisposable.
        mDisposable?.dispose()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // countDown must run before the first timer?.start() below, otherwise timer is still null
        // and the scan never times out.
        countDown()
        setToolbarTitle(getString(R.string.bluetooth_list_title))
        pileCode = intent?.extras?.getString("pileCode").toString()
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        mAdapter = BleDeviceAdapter(deviceList)
        // A tap drops any current link with reconnects off, then connects to the tapped address;
        // reconnects stay off until onReceiveMessage sees a matching pile code.
        mAdapter.iIndexListen = (object : BleDeviceAdapter.IIndexListen {
            override fun itemClick(item: BleDevice) {
                PileBleManager.getInstance().setReconnectEnabled(false)
                PileBleManager.getInstance().disconnect()
                mAdapter.notifyDataSetChanged()
                showBleLoading()

                //保存连接蓝牙名称、地址
                bluetoothAddress = item.bleAddress
                bluetoothName = item.bleName
                PileBleManager.getInstance().reconnectEnabled = false
                PileBleManager.getInstance().connect(item.bleAddress)

            }
        })
        findViewById<RecyclerView>(R.id.recycle_bluetooth_list).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycle_bluetooth_list).adapter = mAdapter
        // Above API level S the label shows manufacturer and model; on older versions it shows the
        // secure setting "bluetooth_name".
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            findViewById<TextView>(R.id.tv_phoneName).text =
                Build.MANUFACTURER + "-" + Build.MODEL
        } else {
            findViewById<TextView>(R.id.tv_phoneName).text =
                Settings.Secure.getString(
                    contentResolver,
                    "bluetooth_name"
                )
        }

        findViewById<SmartRefreshLayout>(R.id.refreshIndex).setEnableLoadMore(false)
        // A refresh clears the list and stops the running scan before a new one starts, so devices
        // found earlier can be listed again; the spinner closes at once and the 5 s timer
        // restarts.
        findViewById<SmartRefreshLayout>(R.id.refreshIndex).setOnRefreshListener {
            deviceList.clear()
            mAdapter.notifyDataSetChanged()
            Ble.getInstance<BleDevice>().stopScan()
            scanDevice()
            findViewById<SmartRefreshLayout>(R.id.refreshIndex).finishRefresh()
            timer?.start()
        }
        findViewById<Switch>(R.id.s_isDefault).setOnCheckedChangeListener { buttonView, isChecked ->
        }
        // These handlers set no scheduler, so they run on whatever thread posts the message; the
        // handlers move UI work onto the main thread themselves.
        addDisposable(RxBus.receive(BleMessages.BleMessageCallback::class.java)
            .subscribe({
                onReceiveMessage(it.data)
            }))
        addDisposable(RxBus.receive(BleMessages.OnPileCodeRequest::class.java)
            .subscribe({
                // Gives the connection manager the pile code from the intent whenever it asks for
                // one.
                PileBleManager.getInstance().pileCode = pileCode

            }))
        addDisposable(RxBus.receive(BleMessages.OnNotificationOpenSuccess::class.java)
            .subscribe({

                onNotificationOpenSuccess()
            }))
        scanDevice()
        timer?.start()
    }

    fun onNotificationOpenSuccess() {
        // CountDownTimer posts to the looper of the thread that creates it, so it is created on
        // the main thread here.
        runOnUiThread {
            showCountDown()
        }
    }

    fun onReceiveMessage(s: ByteArray?) {
        // Any incoming frame counts as a reply and cancels the 15 s connection timeout.
        mDisposable?.dispose()
        val receiver = s?.let { FrameCodec.parseFrame(it) }!!
        // Each branch below checks the frame length before reading an index: at least 23 to read
        // positions 21 and 22, more than 25 for the result byte, and more than 29 for the status
        // fields.
        if (receiver.size < 3) return
        if (receiver[0] + receiver[1] == ProtocolCodes.frameHeader && receiver.size >= 23) {
            if (receiver[21] + receiver[22] == ProtocolCodes.pileInfoCommand && receiver.size > 25) {
                if (receiver[25] == ProtocolCodes.resultSuccess) {
                    // The pile code is built from the decoded positions 3 through 18, in order.
                    val pileCodeResult =
                        (FrameCodec.decodeField(receiver[3]) +
                                FrameCodec.decodeField(receiver[4]) + FrameCodec.decodeField(
                            receiver[5]
                        ) +
                                FrameCodec.decodeField(receiver[6]) + FrameCodec.decodeField(
                            receiver[7]
                        ) +
                                FrameCodec.decodeField(receiver[8]) + FrameCodec.decodeField(
                            receiver[9]
                        ) +
                                FrameCodec.decodeField(receiver[10]) + FrameCodec.decodeField(
                            receiver[11]
                        ) +
                                FrameCodec.decodeField(receiver[12]) + FrameCodec.decodeField(
                            receiver[13]
                        ) +
                                FrameCodec.decodeField(receiver[14]) + FrameCodec.decodeField(
                            receiver[15]
                        ) +
                                FrameCodec.decodeField(receiver[16]) + FrameCodec.decodeField(
                            receiver[17]
                        ) +
                                FrameCodec.decodeField(receiver[18]))
                    // A mismatch drops the link, clears the three saved last-connection keys and
                    // shows a mismatch toast; the screen stays open so another device can be
                    // tried.
                    if (pileCode != pileCodeResult) {
                        runOnUiThread {
                            hideLoading()
                            PileBleManager.getInstance().reconnectEnabled = false
                            Ble.getInstance<BleDevice>().disconnectAll()
                            PileBleManager.getInstance().disconnect()
                            MMKV.defaultMMKV().encode("last_connect_pile_code", "")
                            MMKV.defaultMMKV().encode("last_connect_pile_address", "")
                            MMKV.defaultMMKV().encode("last_connect_pile_name", "")
                            showToast(this,"当前桩和连接蓝牙不一致")
                        }
                    } else {
                        runOnUiThread {

                            // On a match the billing request and the live socket start before the
                            // connection list is updated and the screen closes.
                            BluetoothCommandSender.sendBillingRequest(pileCode)
                            PileBleManager.getInstance().startLiveSocket()
                            val connectListJson = UserSession.getInstance().bluetoothConnectList
                            if (!TextUtils.isEmpty(UserSession.getInstance().bluetoothConnectList)){
                                val listData =BluetoothConnectStore.parse(connectListJson)
                                // A matching entry is marked connected and the whole list is
                                // saved; if none matches, the current pile is appended to the
                                // stored entries and saved.
                                UserSession.getInstance().saveBluetoothConnectList(Gson().toJson(
                                    BluetoothConnectStore.markConnected(listData, bluetoothName, bluetoothAddress, pileCode)))
                        }else{
                                // With no stored list, a new one holding only this pile, marked
                                // connected, is saved.
                                val bluetoothConnectList = ArrayList<BluetoothConnectBean>()
                                bluetoothConnectList.add(BluetoothConnectBean(bluetoothName,bluetoothAddress,pileCode,true))
                            UserSession.getInstance().saveBluetoothConnectList(Gson().toJson(bluetoothConnectList))
                            }


                            // Reconnects are re-enabled only after the pile code matched. The
                            // caller gets RESULT_OK with "ble" = true and the device's address and name.
                            PileBleManager.getInstance().reconnectEnabled = true
                            // Other screens learn of the confirmed pile code from this message
                            // before the result is returned.
                            RxBus.post(BleMessages.PileConnected(pileCode))
                            runOnUiThread {
                                hideLoading()
                                mAdapter.notifyDataSetChanged()

                                val intent = Intent()
                                intent.putExtra("ble", true)
                                intent.putExtra("bluetoothAddress", bluetoothAddress)
                                intent.putExtra("bluetooth_name", bluetoothName)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        }
                    }
                }
            }else if (receiver[21] + receiver[22] == ProtocolCodes.statusCommand && receiver.size > 29) {
                // Status frames only update the gun state through the view model; they never close
                // the screen.
                AppLogger.log("状态帧------>${ProtocolCodes.statusCommand}")
                // Built from positions 3 through 18, the same as in the pile-info branch.
                val pileCodeResult =
                    (FrameCodec.decodeField(receiver[3]) +
                            FrameCodec.decodeField(receiver[4]) + FrameCodec.decodeField(
                        receiver[5]
                    ) +
                            FrameCodec.decodeField(receiver[6]) + FrameCodec.decodeField(
                        receiver[7]
                    ) +
                            FrameCodec.decodeField(receiver[8]) + FrameCodec.decodeField(
                        receiver[9]
                    ) +
                            FrameCodec.decodeField(receiver[10]) + FrameCodec.decodeField(
                        receiver[11]
                    ) +
                            FrameCodec.decodeField(receiver[12]) + FrameCodec.decodeField(
                        receiver[13]
                    ) +
                            FrameCodec.decodeField(receiver[14]) + FrameCodec.decodeField(
                        receiver[15]
                    ) +
                            FrameCodec.decodeField(receiver[16]) + FrameCodec.decodeField(
                        receiver[17]
                    ) +
                            FrameCodec.decodeField(receiver[18]))
                val gunNo = FrameCodec.parseHex(receiver[25])
                // The work state is read from positions 26 and 27, and the gun state and its code
                // from positions 28 and 29.
                var gunWorkState = FrameCodec.parseHex(receiver[26] + receiver[27])
                var gunState = FrameCodec.parseHex(receiver[28])
                val gunStateCode = FrameCodec.parseHex(receiver[29])
                // The work state is reduced to two values: 0x01 becomes 0x02 and any other value,
                // such as 0x00 or 0x03, becomes 0x00.
                if (gunWorkState == 0x01) {
                    gunWorkState = 0x02
                } else {
                    gunWorkState = 0x00
                }

                // Only gun state 0x01 is remapped, to 0x06; every other value is passed on
                // unchanged.
                if (gunState == 0x01) {
                    gunState = 0x06
                }
                val param = ChangeGunStateData(pileCodeResult + 11, gunState, gunWorkState, "")
                viewModel.changeGunState(param)
            }
        }
    }

    private fun countDown() {
        // Roughly 5 s after start, onFinish hides the scan loading; onLeScan cancels it as soon as
        // a matching device is listed.
        timer = object : CountDownTimer(5050, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                hideBleLoading()
            }
        }
    }

    private fun showCountDown() {
        // The 100 ms countdown only delays sendQueryDefault; onTick does no work.
        groupTimer = object : CountDownTimer(100, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                BluetoothCommandSender.sendQueryDefault(pileCode)
            }
        }
        groupTimer?.start()
    }

    fun showBleLoading() {
        showLoadingText("正在连接设备蓝牙")
        mDisposable?.dispose()
        // interval first emits after 15 000 ms, and the subscriber disposes itself on that first
        // tick, so this acts as a single connection timeout on the main thread.
        mDisposable = Observable.interval(15000, TimeUnit.MILLISECONDS).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            mDisposable?.dispose()
            // On timeout any scan is stopped and all links are dropped, and the user is told the
            // connection timed out.
            Ble.getInstance<BleDevice>().stopScan()
            Ble.getInstance<BleDevice>().disconnectAll()
            hideLoading()
            showToast(this,"蓝牙连接超时")
        }
    }

    private fun scanDevice() {
        val adapter = mBluetoothAdapter
        if (adapter == null) {
            showToast(this,"蓝牙异常")
            return
        }
        // If Bluetooth is off, this call only asks to enable it and starts no scan; a later
        // refresh starts the scan.
        if (!adapter.isEnabled) {
            adapter.enable()
        } else {
            showScanLoading()
            // Each scan gets a new callback object, but all of them write to the same deviceList.
            Ble.getInstance<BleDevice>().startScan(bleScanCallback())
        }
    }

    private fun bleScanCallback(): BleScanCallback<BleDevice> =
        object : BleScanCallback<BleDevice>() {
            override fun onLeScan(
                device: BleDevice?,
                rssi: Int,
                scanRecord: ByteArray?
            ) {
                // Unnamed devices are skipped, and devices are de-duplicated by name, so a second
                // device with a name already shown is not listed even if its address differs.
                if (device?.bleName.isNullOrEmpty()) return
                if (deviceList.any { TextUtils.equals(it.bleName, device?.bleName) }) return
                // The explicit null check lets the compiler smart-cast device for the lines below.
                if (device?.bleName == null) return
                // Only names containing "rainbow" or "RCD" are listed; the match is
                // case-sensitive.
                if (!device.bleName.contains("rainbow") && !device.bleName.contains("RCD")) return

                deviceList.add(device)
                mAdapter.notifyDataSetChanged()
                // The first listed device ends the scan loading and cancels the 5 s timer, while
                // the scan itself keeps running.
                hideBleLoading()
                timer?.cancel()
                device.bleName
            }
        }
}
