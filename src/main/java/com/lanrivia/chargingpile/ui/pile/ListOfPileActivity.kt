/*
 * Lists the user's charging piles from the server and talks to one pile at a time over Bluetooth
 * LE through BleHelper. When the adapter calls reconnection for a row, the pile's saved Bluetooth
 * entry is looked up and connected. Once notifications open, a handshake is sent; a 1001 reply
 * whose 16-byte pile code matches pileCode saves the connection, requests status frames and starts
 * a 30-second heartbeat. Incoming frames are split by the two-byte type at bytes 21-22: gun state
 * and finished orders go to PileVM, live readings go to the adapter, and fault bits go to
 * AppPreferences.faultMsg. The list reloads on pull, on RxBus events, after each gun-state update
 * and every 3 seconds while resumed, with pileCode, listMyPileList and the saved connection JSON
 * as the shared state.
 */
package com.lanrivia.chargingpile.ui.pile

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.colinzhang.blehelperlibrary.BleHelper
import com.colinzhang.blehelperlibrary.listener.OnConnectListener
import com.colinzhang.blehelperlibrary.listener.OnReceiveMessageListener
import com.colinzhang.blehelperlibrary.listener.OnSearchDeviceListener
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ChangeGunStateData
import com.lanrivia.chargingpile.bean.ReportPersonalPileOrderData
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean
import com.lanrivia.chargingpile.net.config.HttpCode
import com.lanrivia.chargingpile.preferences.AppPreferences
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.lanrivia.chargingpile.ui.home.vm.PileVM
import com.lanrivia.chargingpile.ui.pile.adapter.ListOfPileAdapter
import com.lanrivia.chargingpile.ui.pile.config.BluetoothSend
import com.lanrivia.chargingpile.ui.pile.config.BluetoothUtils
import com.lanrivia.chargingpile.ui.pile.config.Cp56Time2a
import com.lanrivia.chargingpile.utils.GsonUtils
import com.lanrivia.chargingpile.utils.LoggerUtil
import com.lanrivia.chargingpile.utils.RxDataTool
import unnamed.BluetoothConnectStore
import unnamed.TextFormatUtils
import unnamed.showToast
import com.lanrivia.chargingpile.utils.onDebouncedClick
import com.lanrivia.chargingpile.widget.dialog.TipConfirmDialog
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_list_of_pile.*
import java.util.concurrent.TimeUnit

/**
 * 电桩列表
 */
class ListOfPileActivity : ArchActivity<PileVM>(), OnSearchDeviceListener, OnConnectListener, OnReceiveMessageListener {
    /**
     * Stays null on devices without Bluetooth, which scanDevice reports before any scan or connect
     * is tried.
     */
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private lateinit var mAdapter: ListOfPileAdapter
    /**
     * Heartbeat subscription from initLiveSocket; it is replaced on each restart and disposed when
     * the connected pile's code does not match.
     */
    private var mDisposable: Disposable? = null
    /**
     * Subscription that reloads the pile list every 3 seconds; started in onResume and disposed in
     * onPause and onDestroy.
     */
    var mListDisposable: Disposable? = null
    /**
     * Built on first use in showTipCancelDialog and reused for every later fault message.
     */
    private lateinit var tipConfirmDialog: TipConfirmDialog

    /**
     * Pile the Bluetooth link targets, set by reconnection or a RefreshLiveSocket event. The 1001
     * reply is checked against it, and every BluetoothSend command is addressed with it. It stays
     * empty until then, which onResume uses to skip status requests.
     */
    private var pileCode: String = ""
    /**
     * Copied from the matching saved entry in reconnection so the 1001 handler can store them with
     * markConnected.
     */
    private var bluetoothName: String = ""
    private var bluetoothAddress: String = ""
    /**
     * Order number from the latest 1109 frame; it must be set before the report so the success
     * observer can send billResponse with it.
     */
    private var chargeOrderNo: String = ""
    /**
     * Heartbeat sequence counter, kept in 0..255 by initLiveSocket.
     */
    var superposition: Int = 0
    /**
     * Last non-empty pile list from the server; the 1106 handler walks it to find connected piles.
     */
    private var listMyPileList: MutableList<ListMyPileBean.DataBean> = ArrayList()

    /**
     * Connection timeout started in reconnection and cancelled by the 1001 reply.
     */
    private var timer: CountDownTimer? = null
    /**
     * One-shot delay from countDown before the handshake is sent.
     */
    private var groupTimer: CountDownTimer? = null
    override fun setContentLayout(): Int {
        return R.layout.activity_list_of_pile
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    /**
     * Creates the timeout timer before any reconnection can start it, starts the first list load,
     * and wires the adapter callbacks, LiveData observers and RxBus events that drive the rest of
     * the screen.
     */
    override fun initView() {
        immersiveStyle()
        showToolbar()
        showCountDown()
        listMyPile()
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val string = getString(R.string.list_of_pile_title)
        setToolbarTitle(string)
        // Paging is off; a pull reloads the full list through listMyPile.
        refreshIndex.setEnableLoadMore(false)
        refreshIndex.setOnRefreshListener { _ ->
            listMyPile()
        }
        // Starts empty; rows arrive through setNewInstance in the listMyPileBeanData observer.
        mAdapter = ListOfPileAdapter(ArrayList())
        mAdapter.iIndexListen = (object : ListOfPileAdapter.IIndexListen {
            override fun faultMsg(faultMsg: String) {
                // The adapter passes the row's own text: the message saved from the last 100d
                // frame for a Bluetooth row in fault, else the row's alarm records.
                showTipCancelDialog(faultMsg)

            }

            // Stops after scanDevice when Bluetooth is missing or off. Otherwise it starts a scan,
            // records the target pile and connects to the address saved for it. If no saved entry
            // has this pile code, only the scan runs.
            override fun reconnection(pileCodeStr: String) {
                if (scanDevice()) {
                    BleHelper.getInstance().searchBleDevices(this@ListOfPileActivity)
                    // Must be set before the reply arrives, because the 1001 handler compares the
                    // frame's pile code with this field.
                    pileCode = pileCodeStr
                    val bluetoothConnection = AppPreferences.getInstance().bluetoothConnection
                    if (!TextUtils.isEmpty(bluetoothConnection)) {
                        val parseData = GsonUtils.parseData(bluetoothConnection)
                        if (parseData != null && parseData.size > 0) {
                            parseData.forEach {
                                if (it.pileCode == pileCodeStr) {
                                    bluetoothName = it.bluetoothName
                                    bluetoothAddress = it.bluetoothAddress
                                    showBluetoothLoadingDialog(getString(R.string.loading_bluetooth_tip))
                                    LoggerUtil.d("开始连接蓝牙:${it.bluetoothAddress}")
                                    // The return leaves reconnection itself, since forEach is
                                    // inline, so no later entry is tried and no timeout starts.
                                    if (TextUtils.isEmpty(it.bluetoothAddress)) {
                                        dismissBluetoothLoadingDialog()
                                        return
                                    } else {
                                        BleHelper.getInstance().connectDevice(it.bluetoothAddress, this@ListOfPileActivity)
                                        // If no 1001 reply cancels it within about 10 seconds, the
                                        // timer closes the dialog and shows the timeout toast.
                                        timer?.start()
                                    }
                                }
                            }

                        }
                    }
                }

            }

        })

        // Every reply closes the loading dialog and ends the pull animation, whatever its code; a
        // non-success code changes nothing else.
        viewModel.listMyPileBeanData.observe(this) {
            dismissLoadingDialog()
            refreshIndex.finishRefresh()
            if (it.code == HttpCode.SUCCESS.code) {
                if (it?.data != null) {
                    // A non-empty list replaces listMyPileList and gets each row's saved Bluetooth
                    // flags before the adapter sees it.
                    if (it?.data!!.size > 0) {
                        ll_not_data.visibility = View.GONE
                        listMyPileList = it.data
                        val bluetoothConnection = AppPreferences.getInstance().bluetoothConnection
                        if (!TextUtils.isEmpty(bluetoothConnection)) {
                            val parseData = GsonUtils.parseData(bluetoothConnection)
                            // Each saved entry marks its own listed pile, so every saved pile keeps
                            // its match.
                            parseData.forEach {
                                LoggerUtil.d("桩号：${it.pileCode}状态:${it.bluetoothState}蓝牙地址:${it.bluetoothAddress}")
                                listMyPileList.forEach { bean ->
                                    if (it.pileCode == bean.pileCode) {
                                        // oneBool and bleType come only from the saved connection
                                        // JSON; rows with no saved entry keep whatever the bean
                                        // already holds.
                                        bean.oneBool = true
                                        bean.bleType = it.bluetoothState
                                    }
                                }
                            }
                        }
                        mAdapter.setNewInstance(listMyPileList)
                    } else {
                        ll_not_data.visibility = View.VISIBLE
                        mAdapter.setNewInstance(listMyPileList)
                    }
                } else {
                    ll_not_data.visibility = View.VISIBLE
                }
            }
        }
        recycle_list_of_pile.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycle_list_of_pile.adapter = mAdapter
        /**
         * 添加设备
         */
        mcv_add.onDebouncedClick {
            launchActivity(AddDeviceActivity::class.java)
        }
        // the layout's other 添加设备 (add_card) is 设备列表's, which this screen never wires
        add_card.visibility = View.GONE

        // A successful gun-state update sent by the 1104 handler reloads the list, without the
        // loading dialog, so rows show the new state.
        viewModel.changeGunStateBeanData.observe(this) {
            if (it.code == HttpCode.SUCCESS.code) {
                viewModel.listMyPile(AppPreferences.getInstance().customerId)
            }
        }
        // The bill reply goes out only after the server accepts the order report, using the
        // pileCode and chargeOrderNo the 1109 handler left.
        viewModel.reportPersonalPileOrderData.observe(this) {
            if (it.code == HttpCode.SUCCESS.code) {
                BluetoothSend.billResponse(pileCode, chargeOrderNo)
            }
        }
        // Another screen can ask for a reload through RxBus; the customer id is read from
        // AppPreferences when the event arrives.
        subscribeEvent(RxBus.receive(RxEvents.RefreshlistMyPile::class.java).subscribe { event ->
            viewModel.listMyPile(AppPreferences.getInstance().customerId)
            if (!TextUtils.isEmpty(pileCode)) {
            }
        })
        // Switches the heartbeat to the pile named in the event and restarts it, so the 30-second
        // count begins again.
        subscribeEvent(RxBus.receive(RxEvents.RefreshLiveSocket::class.java).subscribe { event ->
            pileCode = event.pileCode
            initLiveSocket()
        })
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    /**
     * Asks an already known pile for 1104 and 1106 status, reloads the list, and registers this
     * activity again as the Bluetooth message listener. It also restarts the polling that onPause
     * stopped.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!TextUtils.isEmpty(pileCode)) {
            BluetoothSend.requestReal(pileCode, "1104")
            BluetoothSend.requestReal(pileCode, "1106")
        }

        listMyPile()
        BleHelper.getInstance().setReceivedMessageListener(this)
        initListSocket()
    }

    /**
     * Returns true only when an adapter exists and is enabled. A missing adapter shows a toast; a
     * disabled one opens the system Bluetooth settings, and the caller has to try again later.
     */
    private fun scanDevice(): Boolean {
        if (mBluetoothAdapter == null) {
            showToast(this@ListOfPileActivity, "设备不支持蓝牙功能")
            return false
        } else if (!mBluetoothAdapter!!.isEnabled) {
            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            return false
        }
        return true
    }

    private fun showCountDown() {
        // 10050 ms in all with 1000 ms ticks: onTick does nothing, and onFinish fires about 10
        // seconds after start unless cancel comes first.
        timer = object : CountDownTimer(10050, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                dismissBluetoothLoadingDialog()
                showToast(this@ListOfPileActivity, "蓝牙连接超时，请重新连接")
            }
        }
    }

    /**
     * 显示故障提示对话框
     */
    private fun showTipCancelDialog(faultMsg: String) {
        // The lateinit check lets the dialog be built once and then reused.
        if (!::tipConfirmDialog.isInitialized) {
            tipConfirmDialog = TipConfirmDialog(this)
        }
        tipConfirmDialog.setTipInfo("提示", faultMsg)
        tipConfirmDialog.showDialog()
    }

    /**
     * The only list load that shows the loading dialog; the listMyPileBeanData observer dismisses
     * it.
     */
    private fun listMyPile() {
        showLoadingDialog()
        viewModel.listMyPile(AppPreferences.getInstance().customerId)
    }

    override fun onError(e: Exception?) {
        Log.e("Main", e.toString())
    }

    /**
     * Scan results are only logged; connecting uses the saved address, not devices found here.
     */
    override fun onNewDeviceFound(device: BluetoothDevice?) {
        device?.let {
            it.name?.let { it1 -> Log.e("搜素到设备 :", it1) }
        }
    }

    override fun onConnectFailed() {
        Log.e("message", "连接失败")
    }

    override fun onConnectSuccess() {
        Log.e("message", "连接成功")
    }

    /**
     * The handshake goes out only after this callback. The timer is built on the main thread
     * through runOnUiThread because CountDownTimer posts to the Looper of the thread that creates
     * it.
     */
    override fun onNotificationOpenSuccess() {
        Log.e("message", "通知开启成功")
        runOnUiThread {
            countDown()
        }
    }

    /**
     * The frame is turned into a list of hex strings, one per byte, and needs at least 3 entries.
     * A type is decoded only when bytes 0-1 join to "55aa" and the list is longer than 22, so
     * bytes 21-22 give the type. Each type branch also checks its own minimum length, so every
     * fixed index it reads exists.
     */
    override fun onReceiveMessage(s: ByteArray?) {
        val hexadecimal = s?.let { BluetoothUtils.bytesToHex(it) }
        if (hexadecimal == null || hexadecimal.size < 3) {
            return
        }
        LoggerUtil.d("BluetoothConnectActivity-------------------->${hexadecimal}")
        if (hexadecimal.size > 22 && hexadecimal.get(0) + hexadecimal.get(1) == "55aa") {
            // Handshake reply: byte 25 must be "00", or the frame is ignored. Bytes 3-18 are read
            // as 16 ASCII characters of pile code, the same layout the 1104 frame uses.
            if (hexadecimal.get(21) + hexadecimal.get(22) == "1001" && hexadecimal.size > 25) {
                if (hexadecimal[25] == "00") {
                    val pileCodeStr = StringBuilder()
                    pileCodeStr.append(BluetoothUtils.asciitoString(hexadecimal[3]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[4]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[5]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[6]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[7]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[8]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[9]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[10]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[11]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[12]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[13]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[14]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[15]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[16]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[17]).toString()
                    ).append(BluetoothUtils.asciitoString(hexadecimal[18]).toString())
                    val parkingSpaceNumber = hexadecimal[23]
                    // A reply from another pile ends the attempt: the timeout is cancelled, the
                    // heartbeat is stopped and the link is dropped.
                    if (this.pileCode != pileCodeStr.toString()) {
                        runOnUiThread {
                            timer?.cancel()
                            dismissBluetoothLoadingDialog()
                            mDisposable?.dispose()
                            BleHelper.getInstance().stopConnection()
                            showToast(this@ListOfPileActivity, "桩和连接蓝牙不一致")
                        }
                    } else {
                        // A match cancels the timeout, asks for 1104 and 1106 status and saves
                        // this pile as connected. It then reloads the list so the row shows the
                        // new flags, and starts the heartbeat.
                        runOnUiThread {
                            timer?.cancel()
                            dismissBluetoothLoadingDialog()
                            BluetoothSend.requestReal(pileCode, "1104")
                            Log.e("message", "连接成功")
                            BluetoothSend.timeSharingCharging(pileCode)
                            BluetoothSend.requestReal(pileCode, "1106")
                            // This pile's saved entry is marked connected, or added when there is
                            // none; the other saved connections stay.
                            val list = BluetoothConnectStore.markConnected(
                                GsonUtils.parseData(AppPreferences.getInstance().bluetoothConnection), bluetoothName, bluetoothAddress, pileCode)
                            val gson = Gson().toJson(list)
                            AppPreferences.getInstance().bluetoothConnection = gson
                            listMyPile()
                            initLiveSocket()
                        }
                    }
                }
            } else if (hexadecimal.get(21) + hexadecimal.get(22) == "1104" && hexadecimal.size > 29) {

                // Gun state frame; the size check guarantees index 29 exists.
                LoggerUtil.d("状态帧------>1104")
                val pileCodeStr = StringBuilder()
                pileCodeStr.append(BluetoothUtils.asciitoString(hexadecimal[3]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[4]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[5]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[6]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[7]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[8]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[9]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[10]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[11]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[12]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[13]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[14]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[15]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[16]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[17]).toString()
                ).append(BluetoothUtils.asciitoString(hexadecimal[18]).toString())


                val parkingSpaceNumber = BluetoothUtils.hexadecimal(hexadecimal[25])
                val gunNumberState = BluetoothUtils.hexadecimal(hexadecimal[26] + hexadecimal[27])
                LoggerUtil.d("A枪状态------>${gunNumberState}")
                val runStatusState = BluetoothUtils.hexadecimal(hexadecimal[28])
                LoggerUtil.d("A枪运行状态------>${runStatusState}")
                if (runStatusState == 1) {
                    BluetoothSend.requestReal(pileCode, "100d")
                }
                val ChargingTimeCurrent = BluetoothUtils.hexadecimal(hexadecimal[29])
                // Bytes 26-27 "00" "01" parse to 1, so gunState is 2; any other value gives 0.
                // Byte 28 "01" gives a run state of 1, which is sent as gunStatus 6 and also asks
                // the pile for a 100d fault frame. Other run states are sent as read.
                val gunState = if (gunNumberState == 1) 2 else 0
                val gunStatus = if (runStatusState == 1) 6 else runStatusState

                // The gun code is the frame's pile code plus "11", the same suffix used in the
                // order report.
                viewModel.changeGunState(ChangeGunStateData(pileCodeStr.toString() + "11", gunStatus, gunState, ""))

            } else if (hexadecimal.get(21) + hexadecimal.get(22) == "1109" && hexadecimal.size > 133) {
                // Order frame; the size check guarantees index 133 exists. Bytes 25-56 are 32
                // ASCII characters of the order number.
                val result = StringBuilder()
                        .append(BluetoothUtils.asciitoString(hexadecimal[25]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[26]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[27]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[28]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[29]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[30]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[31]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[32]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[33]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[34]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[35]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[36]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[37]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[38]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[39]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[40]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[41]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[42]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[43]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[44]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[45]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[46]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[47]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[48]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[49]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[50]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[51]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[52]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[53]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[54]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[55]).toString()
                        ).append(BluetoothUtils.asciitoString(hexadecimal[56]).toString()).toString()
                chargeOrderNo = result
                // Multi-byte fields are joined in frame order and parsed as one hex number, so
                // "00" "00" "01" "f4" gives 500.
                val electricityConsumption = BluetoothUtils.hexadecimal(hexadecimal[93] + hexadecimal[94] + hexadecimal[95] + hexadecimal[96])
                val soc = BluetoothUtils.hexadecimal(hexadecimal[97])
                // Bytes 102-108 and 109-115 are two 7-byte CP56Time2a times, each turned into a
                // value by Cp56Time2a.timeScale.
                val time = Cp56Time2a.hexStringToIntArray(hexadecimal[102] + hexadecimal[103] + hexadecimal[104] + hexadecimal[105] + hexadecimal[106] + hexadecimal[107] + hexadecimal[108])
                val startChargingTime = Cp56Time2a.timeScale(time)
                val startTime = Cp56Time2a.hexStringToIntArray(hexadecimal[109] + hexadecimal[110] + hexadecimal[111] + hexadecimal[112] + hexadecimal[113] + hexadecimal[114] + hexadecimal[115])
                val endTime = Cp56Time2a.timeScale(startTime)

                val timeMinute = BluetoothUtils.hexadecimal(hexadecimal[116] + hexadecimal[117])
                val bmsTheHighestTemperatureValue = BluetoothUtils.hexadecimal(hexadecimal[118] + hexadecimal[119] + hexadecimal[120] + hexadecimal[121])
                val zeroingPower = BluetoothUtils.hexadecimal(hexadecimal[122] + hexadecimal[123] + hexadecimal[124] + hexadecimal[125])
                val bmsBatteryRatedVoltageValue = BluetoothUtils.hexadecimal(hexadecimal[126] + hexadecimal[127] + hexadecimal[128] + hexadecimal[129])
                val bmsBatteryRatedCapacityValue = BluetoothUtils.hexadecimal(hexadecimal[130] + hexadecimal[131] + hexadecimal[132] + hexadecimal[133])
                // The report uses this activity's pileCode rather than the code in the frame, with
                // the fixed value 9 and the customer id and phone from AppPreferences.
                val reportPersonalPileOrderData = ReportPersonalPileOrderData(chargeOrderNo, AppPreferences.getInstance().customerId, AppPreferences.getInstance().phone,
                        null,
                        pileCode,
                        null, pileCode, pileCode + "11", 9, startChargingTime, endTime, startChargingTime, timeMinute.toInt(), null, bmsTheHighestTemperatureValue.toDouble(),
                        zeroingPower.toDouble(), bmsBatteryRatedVoltageValue.toDouble(), bmsBatteryRatedCapacityValue.toDouble(), electricityConsumption.toDouble(), soc)
                reportPersonalPileOrder(reportPersonalPileOrderData)
            }
            // This check stands outside the else-if chain, but bytes 21-22 hold one value, so at
            // most one type branch runs per frame.
            if (hexadecimal.get(21) + hexadecimal.get(22) == "1106" && hexadecimal.size > 62) {
                LoggerUtil.d("状态帧------>1106")
                // Bytes 37-40 are parsed with toLong, so a 4-byte value above Int.MAX_VALUE, up to
                // 0xffffffff, still parses; "00" "00" "03" "e8" gives 1000.
                var bmsBatteryChargeBPort = hexadecimal[37] + hexadecimal[38] + hexadecimal[39] + hexadecimal[40]
                val BmsBatteryCurrent = hexadecimal[57] + hexadecimal[58] + hexadecimal[59] + hexadecimal[60]
                val currentCharging = BluetoothUtils.hexadecimal(BmsBatteryCurrent)
                val BmsBatteryVoltage = hexadecimal[61] + hexadecimal[62]
                // The saved connections, listMyPileList and the adapter are read and updated on
                // the main thread through runOnUiThread.
                runOnUiThread {
                    val bluetoothConnection = AppPreferences.getInstance().bluetoothConnection
                    if (!TextUtils.isEmpty(bluetoothConnection)) {
                        val parseData = GsonUtils.parseData(bluetoothConnection)
                        parseData.forEach {
                            LoggerUtil.d("桩号：${it.pileCode}状态:${it.bluetoothState}蓝牙地址:${it.bluetoothAddress}")
                            listMyPileList.forEach { bean: ListMyPileBean.DataBean ->
                                if (it.pileCode == bean.pileCode) {
                                    val bluetoothState = it.bluetoothState
                                    if (bluetoothState) {
                                        // Voltage is bytes 61-62 read as an unsigned 16-bit hex
                                        // value in hundredths: "17" + "70" = 0x1770 = 6000, shown
                                        // as 60.00. The adapter is updated only when the saved entry
                                        // for a listed pile has bluetoothState true.
                                        mAdapter.setData(RxDataTool.getRoundUp(BmsBatteryVoltage.toInt(16) * 0.01, 2).toString(), RxDataTool.getRoundUp(bmsBatteryChargeBPort.toLong(16).toDouble(), 2).toString(), currentCharging.toString())
                                        mAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }


                }
            }
            // Fault frame; the size check guarantees index 32 exists. Bytes 25-28 are 32 pile
            // fault bits and bytes 31-32 are 16 gun fault bits, each read by bit position.
            if (hexadecimal.get(21) + hexadecimal.get(22) == "100d" && hexadecimal.size > 32) {
                LoggerUtil.d("=================================交流桩整机状态${hexadecimal}")
                BluetoothUtils.asciitoString(hexadecimal[3])
                BluetoothUtils.asciitoString(hexadecimal[4])
                BluetoothUtils.asciitoString(hexadecimal[5])
                BluetoothUtils.asciitoString(hexadecimal[6])
                BluetoothUtils.asciitoString(hexadecimal[7])
                BluetoothUtils.asciitoString(hexadecimal[8])
                BluetoothUtils.asciitoString(hexadecimal[9])
                BluetoothUtils.asciitoString(hexadecimal[10])
                BluetoothUtils.asciitoString(hexadecimal[11])
                BluetoothUtils.asciitoString(hexadecimal[12])
                BluetoothUtils.asciitoString(hexadecimal[13])
                BluetoothUtils.asciitoString(hexadecimal[14])
                BluetoothUtils.asciitoString(hexadecimal[15])
                BluetoothUtils.asciitoString(hexadecimal[16])
                BluetoothUtils.asciitoString(hexadecimal[17])
                BluetoothUtils.asciitoString(hexadecimal[18])

                try {
                    // The hex is turned into binary, left-padded to 32 digits and reversed, so
                    // list index 0 is the lowest bit. For example, "00" "00" "00" "05" is binary
                    // 101: bits 0 and 2 are set, so getAState returns 触摸屏通讯故障、掉电故障、.
                    val a = BluetoothUtils.hexString2binaryString("${hexadecimal[25]}${hexadecimal[26]}${hexadecimal[27]}${hexadecimal[28]}")
                    val binaryStringA = TextFormatUtils.padLeft(a, 32, '0')
                    val tempArrayA = ArrayList<String>()
                    val stringBuffer1 = StringBuffer(binaryStringA)
                    stringBuffer1.reverse()
                    val sCount1 = stringBuffer1
                    var c1: String
                    for (i in sCount1.indices) {
                        c1 = sCount1[i].toString()
                        tempArrayA.add(c1)
                    }
                    val getAState = getAState(tempArrayA)
                    LoggerUtil.d("设备故障原因------------------>" + getAState)

                    // Same steps with 16 digits: "00" "08" sets bit 3, giving 过流故障、.
                    val b = BluetoothUtils.hexString2binaryString("${hexadecimal[31]}${hexadecimal[32]}")
                    val binaryStringB = TextFormatUtils.padLeft(b, 16, '0')
                    val tempArrayB = ArrayList<String>()
                    val stringBuffer2 = StringBuffer(binaryStringB)
                    stringBuffer2.reverse()
                    val sCount2 = stringBuffer2
                    var c2: String
                    for (i in 0 until sCount2.length) {
                        c2 = sCount2[i].toString()
                        tempArrayB.add(c2)
                    }
                    val getBState = getBState(tempArrayB)
                    LoggerUtil.d("枪故障原因------------------>" + getBState)
                    // Cleared first, so a frame that fails below leaves an empty message rather
                    // than an older one.
                    AppPreferences.getInstance().faultMsg = ""
                    val faultMsg = getAState + getBState
                    // Drops the trailing separator left by the last message. If no bit is set, the
                    // joined string is empty, substring throws, and the catch leaves faultMsg
                    // empty.
                    AppPreferences.getInstance().faultMsg = faultMsg.substring(0, faultMsg.length - 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Walks the bits from low to high and appends the getAcStateA text plus a separator for each
     * "1"; Integer.parseInt reads each "0" or "1".
     */
    private fun getAState(data: ArrayList<String>): String {
        val result = StringBuffer()
        var i = 0
        for (code in data) {
            val status = Integer.parseInt(code)
            if (status > 0) {
                result.append(getAcStateA(i) + "、")
            }
            i++
        }
        return result.toString()
    }

    /**
     * Same walk as getAState, using the getAcStateB texts.
     */
    private fun getBState(data: ArrayList<String>): String {
        val result = StringBuffer()
        var i = 0
        for (code in data) {
            val status = Integer.parseInt(code)
            if (status > 0) {
                result.append(getAcStateB(i) + "、")
            }
            i++
        }
        return result.toString()
    }

    /**
     * Maps a bit position of the 32-bit pile fault field to its message; positions 9 and up map to
     * an empty string.
     */
    private fun getAcStateA(index: Int): String {
        return when (index) {
            0 -> "触摸屏通讯故障"
            1 -> "读卡器通讯故障"
            2 -> "掉电故障"
            3 -> "急停故障"
            4 -> "过压故障"
            5 -> "防雷器动作故障"
            6 -> "门禁动作故障"
            7 -> "交流欠压故障"
            8 -> "漏电流保护故障"
            else -> ""
        }
    }


    /**
     * Maps a bit position of the 16-bit gun fault field to its message; positions 4 and up map to
     * an empty string.
     */
    private fun getAcStateB(index: Int): String {
        return when (index) {
            0 -> "输出交流表通讯故障"
            1 -> "接触器故障"
            2 -> "地锁故障"
            3 -> "过流故障"
            else -> ""
        }
    }

    /**
     * (1000 * 0.1) is 100 ms, shorter than the 1000 ms tick, so no tick runs and onFinish sends
     * the handshake about 100 ms after notifications open.
     */
    private fun countDown() {
        val time = (1000 * 0.1).toLong()
        groupTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                BluetoothSend.handshake(pileCode)

            }
        }
        groupTimer?.start()
    }

    /**
     * Disposes any running heartbeat first so restarts never stack; the first beat comes 30
     * seconds after the call, not at once.
     */
    private fun initLiveSocket() {
        mDisposable?.dispose()
        mDisposable = null
        mDisposable = Observable.interval(30 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The counter runs 1, 2 … 255, then 0, so it always fits in one byte: at 255
                    // it resets to 0 instead of reaching 256.
                    if (superposition >= 0xff) {
                        superposition = 0
                    } else {
                        superposition += 1
                    }
                    BluetoothSend.heartBeat(pileCode, superposition)
                }

    }

    /**
     * First reload after 5 seconds, then every 3 seconds. Results arrive on the main thread, where
     * the listMyPileBeanData observer refreshes the rows; onResume creates a new subscription
     * after onPause disposes this one.
     */
    private fun initListSocket() {
        mListDisposable = Observable.interval(5, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.listMyPile(AppPreferences.getInstance().customerId)
                }
    }

    /**
     * Stops both timers and both subscriptions so none fires into a destroyed activity, drops the
     * Bluetooth link and clears the saved fault message.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        groupTimer?.cancel()
        mDisposable?.dispose()
        mDisposable = null
        mListDisposable?.dispose()
        mListDisposable = null
        BleHelper.getInstance().stopConnection()
        AppPreferences.getInstance().faultMsg = ""

    }

    /**
     * Stops list polling while the screen is hidden; the heartbeat keeps running until onDestroy
     * or a pile mismatch.
     */
    override fun onPause() {
        super.onPause()
        mListDisposable?.dispose()

    }

    /**
     * Sends the parsed 1109 order to PileVM; on success, the reportPersonalPileOrderData observer
     * answers the pile.
     */
    private fun reportPersonalPileOrder(req: ReportPersonalPileOrderData) {
        viewModel.reportPersonalPileOrder(req)
    }
}
