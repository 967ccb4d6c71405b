/*
 * MainActivity is the app's two-tab main screen (home and mine). It hosts the tab fragments, turns
 * scanned QR text into charge requests, and sends each server answer to the right next screen or
 * dialog. initView builds the fragments and wires the tab clicks. It then subscribes to the view
 * model's result streams and to RxBus events, and fires the popup, app-info and update queries.
 * Several fields (gunCode, protocol, tagPileCode, gunCodeStr, orderNoStr, appointment) carry state
 * from a request to the observer that handles its answer, so the request must set them before that
 * answer arrives. The lifecycle callbacks set up BLE on create; on resume they refresh the
 * balance, pending local orders and location; on destroy they release subscriptions and the BLE
 * connection.
 */
package com.lanrivia.chargingpile.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.model.BleDevice
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.CheckUpdateReq
import com.lanrivia.chargingpile.bean.DoChargeOrderReq
import com.lanrivia.chargingpile.bean.QueryAppointRecordData
import com.lanrivia.chargingpile.bean.RequestBeanReq
import com.lanrivia.chargingpile.bean.RequestV1BeanReq
import com.lanrivia.chargingpile.bean.modle.AppInfoBean
import com.lanrivia.chargingpile.bean.modle.AppointmentTipBean
import com.lanrivia.chargingpile.bean.modle.BannerQueryBean
import com.lanrivia.chargingpile.bean.modle.CheckOrderExistBean
import com.lanrivia.chargingpile.bean.modle.CheckUpdateBean
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean
import com.lanrivia.chargingpile.bean.modle.QueryAppointRecordBean
import com.lanrivia.chargingpile.bean.modle.RequestBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.room.database.FamilyPileDataBase
import com.lanrivia.chargingpile.ui.home.fragment.HomeFragment
import unnamed.MainVM
import com.lanrivia.chargingpile.ui.login.LoginActivity
import com.lanrivia.chargingpile.ui.mine.MineFragment
import com.lanrivia.chargingpile.ui.pile.AddDeviceActivity
import com.lanrivia.chargingpile.ui.pile.PileChargeV4Activity
import com.lanrivia.chargingpile.widget.dialog.PermissionDialog
import com.lanrivia.chargingpile.widget.dialog.TipAppointmentChargeDialog
import com.lanrivia.chargingpile.widget.dialog.TipAppointmentDialog
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog
import com.lanrivia.chargingpile.widget.dialog.TipDisclaimerDialog
import com.lanrivia.chargingpile.widget.dialog.TipPlaceholderDialog
import com.lanrivia.chargingpile.widget.popup.HomeCouponCenterPopup
import com.lanrivia.chargingpile.widget.popup.UpdatePopup
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import kotlinx.android.synthetic.main.activity_main.*
import unnamed.AppLogger
import unnamed.AppVersionHelper
import unnamed.UserSession as ConfigHolder
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders
import com.lanrivia.chargingpile.ui.pile.config.OrderUploadHelper as LocalOrderUploader
import unnamed.LocationProvider
import unnamed.LogStore
import unnamed.MapUtils
import unnamed.PermissionUtils
import unnamed.PileBleManager
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.TimeFormatter
import unnamed.ViewClickHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import com.lanrivia.chargingpile.bluetooth.StartupMode as WorkMode
import unnamed.showToast
import com.lanrivia.chargingpile.ui.home.ScanActivity
import com.lanrivia.chargingpile.ui.home.ChargeV2Activity
import com.lanrivia.chargingpile.ui.home.DepositPaymentActivity
import com.lanrivia.chargingpile.ui.home.RechargeReadyActivity
import com.lanrivia.chargingpile.ui.home.ShareChargeActivity
import com.lanrivia.chargingpile.ui.home.AppointmentDetailsActivity
import com.lanrivia.chargingpile.ui.home.ParkingFeeSettlementActivity
import com.lanrivia.chargingpile.ui.home.PlaceholderSettleAccountsActivity
import com.lanrivia.chargingpile.ui.home.ChargeModeActivity

/**
 * MainVM is the view model type whose result streams initView observes and whose request methods
 * the handlers below call.
 */
class MainActivity : ArchActivity<MainVM>() {

    /**
     * Built once by initFaultDialog and reused after that. It is shown both for a token-expired
     * RxBus event and for result code 900107. Reading it before the first initFaultDialog call
     * throws, because it is lateinit.
     */
    lateinit var faultDialog: TipCommonDialog

    override fun setContentLayout(): Int = R.layout.activity_main

    private val TAG = "MainActivity"
    /**
     * The fragment shown at the moment. It is null only until the first switchFragment call, and
     * the tab handlers compare against it to ignore a tap on the tab already shown.
     */
    private var currentFragment: Fragment? = null
    /**
     * Index 0 holds the home fragment and index 1 the mine fragment. The indexes passed to
     * changeTabView follow the same order.
     */
    private val fragmentList = ArrayList<Fragment>()

    private lateinit var permissionsDialog: TipCommonDialog

    /**
     * Set true just before queryAppointRecord(gunCode) on code 1400001. This lets
     * onAppointRecordLoaded tell a scan-driven answer from the routine check, and that method
     * clears it on use.
     */
    private var appointment = false
    /**
     * Time of the last back press, 0 until the first one. onKeyDown compares the next press
     * against it.
     */
    private var mExitTime: Long = 0
    private lateinit var tipAppointmentDialog: TipAppointmentDialog

    /**
     * Holds the local-order and reverse-geocoding subscriptions and is disposed in onDestroy. The
     * RxBus subscriptions go through addDisposable instead.
     */
    private var compositeDisposable = CompositeDisposable()

    private lateinit var tipCancelDialog: TipCancelDialog

    private lateinit var unpaidDialog: TipCommonDialog

    private lateinit var tipAppointmentChargeDialog: TipAppointmentChargeDialog
    /**
     * The start time the current tipAppointmentChargeDialog was built with. A different start time
     * forces a new dialog.
     */
    private var tipAppointmentChargeTime = ""

    private lateinit var tipPlaceholderDialog: TipPlaceholderDialog
    private lateinit var tipDisclaimerDialog: TipDisclaimerDialog

    /**
     * A new instance is made on each locationPermissionDialogShow call, so the permission handler
     * checks isInitialized before dismissing it.
     */
    private lateinit var locationPermissionDialog: PermissionDialog


    /**
     * Set by request() from the scanned QR text. It is read by onChargeStateLoaded,
     * onOrderExistChecked and the appointment branch of onAppointRecordLoaded, so a scan must set
     * it before those results are handled.
     */
    private lateinit var gunCode: String
    /**
     * The order number from the latest routine appointment record. Together with gunCodeStr it
     * forms the bundle onRechargeOrderResult sends on.
     */
    private var orderNoStr: String = ""
    /**
     * The pile code to open once requestPileDetail returns. onPileListLoaded picks the matching
     * pile and falls back to the first pile.
     */
    private var tagPileCode: String = ""
    /**
     * Third field of a paramterArr QR code, passed on to ChargeV2Activity after a successful
     * charge-state answer.
     */
    var protocol: String = ""

    /**
     * The banner popup, null until a non-empty banner list arrives. A DismissCouponEvent closes
     * it.
     */
    private var couponDialog: BasePopupView? = null

    private var gunCodeStr = ""

    /**
     * The tab click handlers are bound first. The fragments are restored or created and home is
     * shown. Result observers are then registered, followed by the RxBus receivers, and the popup,
     * app-info and update queries are sent last.
     */
    override fun initView() {
        hideLoading()
        // The tabs are the whole screen: no title bar and no back.
        hideToolbar()
        initListen()
        // Only a logged-in user gets the routine appointment check. Because appointment is still
        // false here, its answer takes the reminder branch of onAppointRecordLoaded.
        if (!checkLogin()){
            queryAppointRecord(null)
        }
        // Restore or create fragments
        supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name)
            .also { it?.let { fragmentList.add(it) } ?: fragmentList.add(HomeFragment()) }
        // The lookup tag is the class name, the same tag switchFragment adds with. After the
        // activity is recreated, the restored instance is found and reused instead of a second
        // copy being added.
        supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)
            .also { it?.let { fragmentList.add(it) } ?:fragmentList.add(MineFragment.newInstance()) }

        // Initialize fragments
        switchFragment(fragmentList[0])
        // Styles the home tab to match the fragment just shown.
        changeTabView(0)

        viewModel.apply {
            appInfoResult().observe(this@MainActivity) { onAppInfoLoaded(it) }
            chargeStateResult().observe(this@MainActivity) { onChargeStateLoaded(it) }
            pileListResult().observe(this@MainActivity) { onPileListLoaded(it) }
            rechargeResult().observe(this@MainActivity) { onRechargeOrderResult(it) }
            // The appointment-tip observer and the station request share this login check, so that
            // result is only handled while a token is stored.
            if (!checkLogin()){
                appointmentTipResult().observe(this@MainActivity){ onAppointmentTipLoaded(it)}
                requestStationInfo(ConfigHolder.ConfigInstance.instance().getWalletId()
                    ,ConfigHolder.ConfigInstance.instance().getUserId())
            }
        }


        // Event receivers
        RxBus.receive(RxEvents.TokenExpiredEvent::class.java).subscribe {onFaultEvent(it)}.let { addDisposable(it) }
        // Each RxBus subscription is handed to addDisposable right away, so every receiver here
        // shares that owner's lifetime.
        RxBus.receive(RxEvents.DismissCouponEvent::class.java).subscribe {onDismissCouponEvent(it)}.let { addDisposable(it) }
        RxBus.receive(RxEvents.GoHome::class.java).subscribe {onSwitchToHomeEvent(it)}.let { addDisposable(it) }
        RxBus.receive(RxEvents.ToastEvent::class.java).subscribe {onToastEvent(it)}.let { addDisposable(it) }
        RxBus.receive(RxEvents.QueryAppointEvent::class.java).subscribe {onQueryAppointEvent(it)}.let { addDisposable(it) }
        RxBus.receive(RxEvents.TakeMainSuccess::class.java).subscribe {onScanResultEvent(it)}.let { addDisposable(it) }
        RxBus.receive(RxEvents.RefreshLocation::class.java).subscribe {onLocationEvent(it)}.let { addDisposable(it) }
        RxBus.receive(RxEvents.HomeTabEvent::class.java).subscribe { onHomeTabEvent(it) }.let { addDisposable(it) }
        viewModel.appointRecordResult().observe(this) {
            onAppointRecordLoaded(it)
        }
        viewModel.checkOrderResult().observe(this){ onOrderExistChecked(it)}
        viewModel.bannerResult().observe(this){ onBannerLoaded(it)}
        viewModel.queryPopUp("app")
        viewModel.requestAppInfo("app")
        initAppUpgrade()
        if ("huawei" != "huawei"){
            showLocation()
        }
    }

    // true when no token is stored, i.e. the user is not logged in
    private fun checkLogin(): Boolean = ConfigHolder.ConfigInstance.instance().getToken().isEmpty()

    /**
     * Without coarse location permission, the explanation dialog comes first, and its dismiss
     * listener starts the system request. With the permission, the location is read straight away.
     * A RefreshLocation event also lands here.
     */
    private fun showLocation() {
        if (!PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            locationPermissionDialogShow()
        } else {
            initLocation()
        }
    }
    /**
     * performClick goes through the home tab's own click handler. It therefore does nothing when
     * home is already shown, and otherwise restyles the tabs and switches the fragment.
     */
    private fun onHomeTabEvent(event: RxEvents.HomeTabEvent){
        llHomeTab.performClick()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onToastEvent(event: RxEvents.ToastEvent){
    }

    /**
     * A token-expired event reuses the fault dialog that code 900107 also opens. It is built on
     * the first call only.
     */
    private fun onFaultEvent(event: RxEvents.TokenExpiredEvent) {
        initFaultDialog()
    }


    private fun onDismissCouponEvent(event: RxEvents.DismissCouponEvent) {
        couponDialog?.dismiss()
    }

    /**
     * Same steps as the home tab click but without the already-selected check. switchFragment
     * copes with a fragment that is already added by just showing it.
     */
    private fun onSwitchToHomeEvent(event: RxEvents.GoHome) {
        changeTabView(0)
        switchFragment(fragmentList[0])
    }

    /**
     * The event carries the raw scanned text, which request() parses.
     */
    private fun onScanResultEvent(event: RxEvents.TakeMainSuccess) {
        request(event.result)
    }

    private fun onLocationEvent(event: RxEvents.RefreshLocation) {
        showLocation()
    }

    /**
     * A null gunCode queries by customer only. The result then takes the non-appointment branch
     * unless the flag is set.
     */
    private fun queryAppointRecord(gunCode: String?){
        // The wallet id is sent with every query, whether or not a gun code is given.
        viewModel.queryAppointRecord(QueryAppointRecordData(gunCode,
            ConfigHolder.ConfigInstance.instance().getWalletId()))
    }

    /**
     * When the appointment flag is set, the answer belongs to a scan that returned 1400001: the
     * flag is cleared first, and the details screen opens only if the record's gun matches the
     * scanned one, otherwise nothing happens. Without the flag, the record's gun and order are
     * stored, and a reminder is shown for a start time still in the future.
     */
    private fun onAppointRecordLoaded(result:QueryAppointRecordBean){
        if (result.code==ResultCode.SUCCESS.code&&result.data!=null){
            if (appointment) {
                appointment = false
                if (gunCode == result.data.gunCode) {
                    val bundle = Bundle()
                    bundle.putString("gunCode", gunCode)
                    bundle.putString("chargeOrderNo", result.data.orderNo)
                    navigateToWithBundle(AppointmentDetailsActivity::class.java, bundle)
                }
            }else{
                gunCodeStr = ""
                orderNoStr = ""
                // Kept so a later successful recharge result can pass this gun and order to
                // RechargeReadyActivity.
                gunCodeStr = result.data.gunCode
                orderNoStr = result.data.orderNo
                if (result.data.type!="2") {
                    // Formatting now and parsing it back cuts the current time to whole seconds,
                    // so both sides compare at the same precision. For example, 10:00:00.700
                    // becomes 10:00:00.000. Parsing uses the default locale and time zone, and a
                    // start time not in this pattern throws ParseException.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val formattedCurrentTime = simpleDateFormat.format(Date())
                    val currentTimeMillis = simpleDateFormat.parse(formattedCurrentTime).time
                    val deserializeTime = simpleDateFormat.parse(result.data.appointStartTime).time
                    // The comparison is strict. A start at 10:00:00 checked at 10:00:00.700 counts
                    // as equal, so no dialog appears.
                    if (deserializeTime > currentTimeMillis) {
                        showTipAppointmentChargeDialog(result.data.appointStartTime, result.data.id.toString())
                    }
                }
            }

        }
    }

    /**
     * Here type is compared as a number, whereas the appointment record compares type as the text
     * "2". Only type 2 shows the tip. The start time is parsed before the type check, so it must
     * match the pattern for every successful result.
     */
    private fun onAppointmentTipLoaded(result:AppointmentTipBean){
        if (result.code==ResultCode.SUCCESS.code&&result.data!=null){
            AppLogger.log("获取用户公家庭桩提醒记录 type:${result.data.type}" +
                    "appointStartTime"+result.data.appointStartTime)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = simpleDateFormat.parse(result.data.appointStartTime)
            if (result.data.type==2){
                showAppointmentTipDialog(TimeFormatter.format(date),result.data.pileCode,result.data.orderNo)
            }
        }
    }

    /**
     * The loading indicator is dismissed for any result. On success, the bundle uses gunCodeStr
     * and orderNoStr from the latest routine appointment record, which stay empty strings until
     * such a record arrives.
     */
    private fun onRechargeOrderResult(result: BaseResBean) {
        dismissLoading()
        if (result.code == ResultCode.SUCCESS.code) {
            val bundle = Bundle()
            bundle.putString("gunCode", gunCodeStr)
            bundle.putString("chargeOrderNo", orderNoStr)
            navigateToWithBundle(RechargeReadyActivity::class.java, bundle)
            dismissLoading()
        }
    }

    /**
     * Copies the profile into ConfigHolder. Nullable fields overwrite the stored value only when
     * present, and the whole data object is also stored as JSON user info. A missing master object
     * stores the master code "N".
     */
    private fun onAppInfoLoaded(result: AppInfoBean) {
        if (result.code == ResultCode.SUCCESS.code) {
            result.data?.let {
                it.openId?.let { openId -> ConfigHolder.ConfigInstance.instance().setOpenId(openId) }
                ConfigHolder.ConfigInstance.instance().setUserInfo(Gson().toJson(result.data).toString())
                it.operatorId?.let { operatorId -> ConfigHolder.ConfigInstance.instance().setOperatorId(operatorId) }
                it.name?.let { name -> ConfigHolder.ConfigInstance.instance().setNickname(name) }
                it.customerId?.let { customerId ->
                    ConfigHolder.ConfigInstance.instance().setCustomerId(customerId)
                }
                if (it.master!=null) {
                    ConfigHolder.ConfigInstance.instance().setMasterCode(it.master.code)
                }else{
                    ConfigHolder.ConfigInstance.instance().setMasterCode("N")
                }

                // Posted only after every value is stored, so listeners reading ConfigHolder see
                // the new profile.
                RxBus.post(RxEvents.MainEvent())

                // toBoolean is true only for the text "true" in any letter case; any other value
                // stores false in MMKV.
                if (!checkLogin()){
                    viewModel.requestDoChargeOrder(
                        DoChargeOrderReq(
                        it.customerId,
                        "","",
                        ConfigHolder.ConfigInstance.instance().getWalletId()
                    )
                    )
                    MMKV.defaultMMKV().encode("payment_password_is_set", it.hasSetPassword.toBoolean())
                    MMKV.defaultMMKV().encode("enable_password_free_payment", it.passwordFree.toBoolean())
                }
            }
        }
    }

    /**
     * Each QR format is matched by substring, and the first match wins. For
     * "…?paramterArr=A,M,P,G", A becomes the gun code value, M the merchant, P the protocol and G
     * the gunCode, and a V1 charge is sent. For organizationCode, "X,G,Y" opens mode selection
     * with gunCode G, while "X,G" sends a plain charge request. Every path that does not return
     * ends at the invalid-QR toast.
     */
    private fun request(result: String) {
        when {
            result.contains("paramterArr") -> {
                // getQueryParameter throws on an opaque URI, so the isHierarchical guard turns
                // such text into the toast instead of a crash. Fewer than four parts also falls
                // through to the toast.
                Uri.parse(result).takeIf { it.isHierarchical }?.getQueryParameter("paramterArr")?.split(",")?.let {
                    if (it.size >= 4) {
                        val gunCodeValue = it[0]
                        val merchantCode = it[1]
                        // protocol and gunCode are fields rather than locals because
                        // onChargeStateLoaded needs them when the charge answer comes back.
                        protocol = it[2]
                        gunCode = it[3]
                        viewModel.requestV1Charge(
                            RequestV1BeanReq(
                                gunCode,
                                ConfigHolder.ConfigInstance.instance().getOperatorId(),
                                ConfigHolder.ConfigInstance.instance().getWalletId(),
                                "app",
                                ConfigHolder.ConfigInstance.instance().getCustomerId(),
                                gunCodeValue,
                                merchantCode,
                                protocol
                            )
                        )
                        return
                    }
                }
            }
            result.contains("organizationCode") -> {
                Uri.parse(result).takeIf { it.isHierarchical }?.getQueryParameter("organizationCode")?.split(",")?.let {
                    // The three-or-more check comes before the two-part check. Longer lists always
                    // go to mode selection, and a single part falls through to the toast.
                    if (it.size > 2){
                        gunCode = it[1]
                        val bundle=Bundle()
                        bundle.putString("gunCode", gunCode)
                        bundle.putString("ChargeModeType", "scan")
                        navigateToWithBundle(ChargeModeActivity::class.java,bundle)
                        return
                    }
                    if (it.size >1){
                        gunCode=it[1]
                        viewModel.requestCharge(RequestBeanReq(gunCode,ConfigHolder.ConfigInstance.instance()
                            .getOperatorId(),ConfigHolder.ConfigInstance.instance().getWalletId(),
                            "app",ConfigHolder.ConfigInstance.instance().getCustomerId()))
                        return
                    }
                }
            }
        }
        showToast("无效二维码")
    }

    /**
     * Only a success code acts. A true isTrue shows the placeholder dialog with the lock order
     * number. A false flag or missing data both go to deposit payment for the scanned gun.
     */
    private fun onOrderExistChecked(result: CheckOrderExistBean) {
        if (result.code == ResultCode.SUCCESS.code) {
            if (result.data != null) {
                if (result.data.isTrue) {
                    val lockOrderNo = result.data.lockOrderNo
                    showTipPlaceholderDialog(lockOrderNo)
                } else {
                    val bundle = Bundle()
                    bundle.putString("gunCode", gunCode)
                    navigateToWithBundle(DepositPaymentActivity::class.java, bundle)
                }
            } else {
                val bundle = Bundle()
                bundle.putString("gunCode", gunCode)
                navigateToWithBundle(DepositPaymentActivity::class.java, bundle)
            }
        }
    }

    /**
     * On success, a pile whose personal code is "Y" goes to sharing or to the user's own pile; any
     * other pile goes to the ground-lock check or ChargeV2Activity. The known error codes each
     * have a branch, and any other code shows the server message.
     */
    private fun onChargeStateLoaded(result: RequestBean) {
        when {
            result.code == ResultCode.SUCCESS.code -> {
                if (result.data.personal != null && result.data.personal.code == "Y") {
                    if (result.data.pileShareInfo != null) {
                        // A connection state code of 0 blocks sharing with a toast. Any other
                        // state, or a missing state, opens ShareChargeActivity.
                        if (result.data.gunConnectionStateEnum != null && result.data.gunConnectionStateEnum.code==0){
                            showToast("该桩已离线，无法共享充电。")
                        }else {
                            val bundle = Bundle()
                            bundle.putString("gunCode", gunCode)
                            navigateToWithBundle(ShareChargeActivity::class.java, bundle)
                        }
                    } else {
                        // The loading indicator started here is dismissed in onPileListLoaded.
                        // That method opens the pile whose code is stored in tagPileCode.
                        showLoading()
                        tagPileCode = result.data.pileCode
                        viewModel.requestPileDetail(ConfigHolder.ConfigInstance.instance().getUserId())
                    }
                } else {
                    // Both conditions must hold to show the disclaimer. groundLockStatusEnum is
                    // dereferenced without a null check, so non-personal results must include it.
                    if (result.data.groundLockStatusEnum.code=="1"&&result.data.isGroundLock=="Y"){
                        showTipDisclaimerDialog()
                    }else {
                        val bundle = Bundle()
                        bundle.putString("gunCode", gunCode)
                        bundle.putString("protocol", protocol)
                        // The full response goes along as JSON together with the scanned gun and
                        // protocol.
                        bundle.putString("request", Gson().toJson(result))
                        navigateToWithBundle(ChargeV2Activity::class.java, bundle)
                    }
                }
            }
            // This answer carries the unpaid order number, which the dialog's pay button hands on.
            result.code == 17000001 -> {
                val chargeOrderNo = result.data.chargeOrderNo
                initUnpaidDialog(chargeOrderNo)
            }
            result.code == 1400001 -> {
                // The flag is set before the query so the record answer takes the scan branch, and
                // the scanned gunCode is sent to filter it.
                appointment = true
                queryAppointRecord(gunCode)
            }
            result.code==900107->{
                initFaultDialog()
            }
            else ->showToast(result.msg)
        }
    }

    /**
     * Reads the orders whose upload status is "0" on an IO thread and queues each one in the
     * uploader. Both subscribing and observing use Schedulers.io(), so neither callback runs on
     * the main thread. onResume calls this for every logged-in resume.
     */
    fun uploadLocalOrder(){
        Observable.fromCallable{loadLocalOrders()}
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { onLocalOrdersLoaded(it) },
                { onLocalOrdersError(it) }
            ).let(compositeDisposable::add)
    }

    private fun loadLocalOrders(): List<FamilyPileOrders> {
        return FamilyPileDataBase.getInstance(this)
            .orderDao
            .getByUploadStatus("0")
    }

    /**
     * Each loaded order is added to the uploader's queue one by one. An empty list only logs a
     * count of 0.
     */
    private fun onLocalOrdersLoaded(result: List<FamilyPileOrders>) {
        LogStore.logDebug(TAG, "待上传订单:${result.size}")
        result.forEach { LocalOrderUploader.getInstance().addToQueue(it) }
    }

    private fun onLocalOrdersError(error: Throwable?) {
        LogStore.logInfo(TAG, "本地订单获取失败：${error?.message}")
    }

    /**
     * The loading indicator is dismissed for any result. With piles present, the whole list goes
     * to PileBleManager and the pile matching tagPileCode opens. For example, tag "B" with [A, B]
     * opens B, while tag "C" opens A. A null or empty list opens AddDeviceActivity instead.
     */
    private fun onPileListLoaded(result: ListMyPileBean) {
        dismissLoading()
        if (result.code == ResultCode.SUCCESS.code) {
            val pileList = result.data
            if (pileList != null && pileList.isNotEmpty()) {
                PileBleManager.getInstance().setPileList(pileList)
                launchPileChargeActivity(pileList.firstOrNull { it.pileCode == tagPileCode } ?: pileList[0])
            } else {
                navigateTo(AddDeviceActivity::class.java)
            }
        } else {
            showToast(result.msg)
        }
    }

    /**
     * The event's balance is pushed to the view model before the routine appointment check runs.
     */
    private fun onQueryAppointEvent(event: RxEvents.QueryAppointEvent) {
        viewModel.setWalletBalance(event.balance)
        queryAppointRecord(null)
    }

    /**
     * The BLE options are set up here, before any screen reached from this activity uses the Ble
     * singleton.
     */
    override fun onCreate(owner: LifecycleOwner) {
        initBle()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Each resume refreshes the stored balance and queues pending local orders, but only when
     * logged in. It also re-reads the location when the permission already exists, without any
     * dialog, and puts the BLE manager back into the default work mode.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!checkLogin()){
            viewModel.setWalletBalance(ConfigHolder.ConfigInstance.instance().getBalance())
            uploadLocalOrder()
        }
        // Handle location permissions
        if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initLocation()
        }
        if (PileBleManager.getInstance().getWorkMode() != WorkMode.DEFAULT_MODE) {
            PileBleManager.getInstance().setWorkMode(WorkMode.DEFAULT_MODE)
        }
    }

    /**
     * Hides and adds or shows in one transaction. The add uses the class name as tag, matching the
     * lookup in initView.
     */
    private fun switchFragment(targetFragment: Fragment) {
        hideLoading()
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()

        if (!targetFragment.isAdded) {
            currentFragment?.let { transaction.hide(it) } // 先隐藏当前fragment

            // 添加新的 Fragment
            transaction.add(R.id.main_content, targetFragment, targetFragment::class.java.name)
            transaction.commit()
        } else {
            // 如果已经添加到fragmentManager 直接show 就可以
            currentFragment?.let { transaction.hide(it) }
                ?: fragmentList.filter { it !== targetFragment && it.isAdded }.forEach { transaction.hide(it) }
            transaction.show(targetFragment).commit()
        }
        // Set even before the commit runs, so the tab handlers' already-selected check sees the
        // new fragment at once.
        currentFragment = targetFragment
    }


    /**
     * pile.master is dereferenced without a null check, so every pile handed in must carry a
     * master object.
     */
    private fun launchPileChargeActivity(pile: ListMyPileBean.DataBean) {
        val bundle = Bundle().apply {
            putString("pileCode", pile.pileCode)
            putString("pileName", pile.name)
            putString("connectionState", pile.connectionState)
            putString("state", pile.state)
            putString("master", pile.master.code)
            putString("chargeOrderNo", pile.chargeOrderNo)
        }
        navigateToWithBundle(PileChargeV4Activity::class.java, bundle)
    }

    /**
     * Built once and reused. Confirm opens this app's system details page, where the camera
     * permission can be turned on. It is shown after a camera denial with no rationale.
     */
    private fun showTipCancelDialog() {
        if (!::tipCancelDialog.isInitialized) {
            tipCancelDialog = TipCancelDialog(this)
            tipCancelDialog.setTipInfo("提示","进入扫码页面需要获取相机权限")
            tipCancelDialog.iListen = object : TipCancelDialog.IListen{
                override fun confirm() {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                }
            }
        }
        tipCancelDialog.showDialog()
    }

    /**
     * Built on the first call only. Agreeing calls agreeDisclaimer on the view model.
     */
    private fun showTipDisclaimerDialog(){
        if (!::tipDisclaimerDialog.isInitialized){
            tipDisclaimerDialog=TipDisclaimerDialog(this)
            tipDisclaimerDialog.iIListen = object :TipDisclaimerDialog.IListen{
                override fun confirm() {
                    viewModel.agreeDisclaimer()
                }
            }
        }
        tipDisclaimerDialog.showDialog()
    }

    /**
     * The dialog is built on the first call only. Its listener is set on every call, so it uses
     * the current order number.
     */
    private fun showTipPlaceholderDialog(orderNo:String) {
        if (!::tipPlaceholderDialog.isInitialized) {
            tipPlaceholderDialog = TipPlaceholderDialog(this)
        }
        tipPlaceholderDialog.iListen = object : TipPlaceholderDialog.IListen {
            override fun start() {
                val bundle=Bundle()
                bundle.putString("chargeOrderNo", orderNo)
                navigateToWithBundle(ParkingFeeSettlementActivity::class.java, bundle)
            }
        }
        tipPlaceholderDialog.showDialog()
    }



    /**
     * Rebuilt on every call, so the pay button always uses the order number of the latest 17000001
     * answer. The cancel button has no action of its own.
     */
    private fun initUnpaidDialog(orderNo: String){
        unpaidDialog = TipCommonDialog.Builder()
            .setContext(this)
            .setTitle("温馨提示")
            .setContent("您当前有一个待支付订单，为了不影响您的后续使用，请您及时处理！")
            .setNegText("取消")
            .setPosText("去支付")
            .setListener(object : TipCommonDialog.ButtonListener {
                override fun onNegativeClick() {

                }

                override fun onPositiveClick() {
                    val bundle=Bundle()
                    bundle.putString("chargeOrderNo", orderNo)
                    navigateToWithBundle(PlaceholderSettleAccountsActivity::class.java,bundle)
                }
            }).build()
        unpaidDialog.showDialog()
    }
    /**
     * Rebuilt when the start time changes; the listener is set on every call with the current id.
     */
    private fun showTipAppointmentChargeDialog(appointStartTime:String,id:String){
        if (!::tipAppointmentChargeDialog.isInitialized || tipAppointmentChargeTime != appointStartTime){
            tipAppointmentChargeDialog= TipAppointmentChargeDialog(this,appointStartTime)
            tipAppointmentChargeTime = appointStartTime
        }
        tipAppointmentChargeDialog.iListen = object :TipAppointmentChargeDialog.IListen{
            override fun start() {
                showLoading()
                // Loading is shown before the appointment charge starts, and the dialog's start
                // button is the only trigger.
                viewModel.startAppointCharge(id)
            }
        }
        tipAppointmentChargeDialog.showDialog()
    }

    // ========== 权限管理方法 ==========
    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        // requestEach emits one result for the camera permission. A grant opens the scanner tagged
        // with this activity. A denial where no rationale would be shown opens the settings tip. A
        // plain denial does nothing.
        RxPermissions(this).requestEach(Manifest.permission.CAMERA).subscribe { permission ->
            when {
                permission.granted -> navigateToWithBundle(
                    ScanActivity::class.java,
                    Bundle().apply { putString("scanType", "MainActivity") }
                )

                !permission.shouldShowRequestPermissionRationale -> showTipCancelDialog()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun requestLocationPermissions() {
        // requestEachCombined emits one result for both permissions. It counts as granted only
        // when both are granted, so coarse-only access takes the denial path.
        RxPermissions(this)
            .requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe {result ->
                if (result.granted) {
                    initLocation()
                    if (::locationPermissionDialog.isInitialized) {
                        locationPermissionDialog.dismiss()
                    }

                } else if (!result.shouldShowRequestPermissionRationale) {
                    if (::locationPermissionDialog.isInitialized) {
                        locationPermissionDialog.dismiss()
                    }
                }
                if (!result.granted && !result.shouldShowRequestPermissionRationale) {
                    showPermissionSettingsDialog()
                }
            }
    }

    private fun initListen() {
        ViewClickHelper.bind(llHomeTab) {
            // A tap on the tab already shown does nothing.
            if (currentFragment == fragmentList[0]) return@bind
            changeTabView(0)
            switchFragment(fragmentList[0])
        }
        ViewClickHelper.bind(llMineTab) {
            // Both the mine tab and scanning need a stored token. Without one, they open
            // LoginActivity and stop.
            if (checkLogin()) {
                navigateTo(LoginActivity::class.java)
                return@bind
            }
            if (currentFragment == fragmentList[1]) return@bind
            changeTabView(1)
            switchFragment(fragmentList[1])
            // Posted only on an actual switch to the mine tab, never on a reselect.
            RxBus.post(RxEvents.MineTabSelectedEvent())
        }
        ViewClickHelper.bind(ll_scan) {
            if (checkLogin()) {
                navigateTo(LoginActivity::class.java)
                return@bind
            }
            // With the camera already granted, requestPermissions goes straight to the scanner.
            // Otherwise the explanation dialog comes first, and its button starts the request.
            if (ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
                requestPermissions()
            } else {
                initPermissionsDialog()
            }
        }

    }

    /**
     * Index 0 highlights home and dims mine. Any other index does the reverse.
     */
    private fun changeTabView(index: Int) {
        if (index == 0) {
            ivHome.background =
                ContextCompat.getDrawable(this, R.drawable.home_active)
            ivMine.background =
                ContextCompat.getDrawable(this, R.drawable.my)
            tvHome.setTextColor(
                ContextCompat.getColor(this, R.color.color_368BFF)
            )
            tvMine.setTextColor(
                ContextCompat.getColor(this, R.color.color_AFB8CB)
            )
        } else {
            ivHome.background =
                ContextCompat.getDrawable(this, R.drawable.home)
            ivMine.background =
                ContextCompat.getDrawable(this, R.drawable.my_active)
            tvHome.setTextColor(
                ContextCompat.getColor(this, R.color.color_AFB8CB)
            )
            tvMine.setTextColor(
                ContextCompat.getColor(this, R.color.color_368BFF)
            )
        }
    }

    /**
     * A new dialog is made on every call. Any dismissal starts the system location request, so the
     * explanation always comes before the prompt.
     */
    private fun locationPermissionDialogShow() {
        locationPermissionDialog = PermissionDialog(
            this,
            R.style.BottomDialogStyle, "请允许星辰能源使用\"定位权限\"，为了根据您的位置信息为您推荐周边的充电站服务，我们需要获取您设备的所在位置信息，不授权不影响您使用APP。")
        locationPermissionDialog.setOnDismissListener { requestLocationPermissions() }
        locationPermissionDialog.show()
    }

    /**
     * Offered only after a permanent location denial. The positive button opens the app's settings
     * page.
     */
    private fun showPermissionSettingsDialog() {
        val builder = AlertDialog.Builder(this).apply {
            setTitle("权限被拒绝")
            setMessage("您已拒绝应用的定位权限且设置“不再询问”。若有需要请前往应用设置手动启用权限并重启应用。")
            setPositiveButton("前往设置") { _, _ -> openAppSettings() }
            setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
        }
        builder.create().show()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    /**
     * A null last location does nothing. The WGS-84 fix is converted to GCJ-02 and stored with
     * element 1 first, then element 0. A reverse-geocode lookup then stores the region name.
     */
    private fun initLocation(){
        LocationProvider.getInstance(this).lastLocation?.let{  location ->
            val gcj02 = MapUtils.wgs84ToGcj02(location.latitude,location.longitude)
            ConfigHolder.ConfigInstance.instance().setLocation("${gcj02[1]},${gcj02[0]}")
            MapUtils.getAddressObservable(this@MainActivity, location)
                .subscribe(
                    {it->saveAdminArea(it) }
                    , { throwable -> printError(throwable) }
                ).let {
                    compositeDisposable.add(it)
                }
        }
    }

    /**
     * A null or empty address list leaves the stored region unchanged. Otherwise only the first
     * address is used.
     */
    private fun saveAdminArea(addresses: MutableList<Address>?){
        if (addresses!=null&&addresses.isNotEmpty()){
            ConfigHolder.ConfigInstance.instance().setAdminArea(addresses[0].adminArea)
        }
    }

    private fun printError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * An empty download URL shows nothing. A forced update cannot be closed with back, and no
     * update popup closes on an outside touch.
     */
    private fun downAppTask(forceUpdate: Boolean,apk_Url: String,versionName: String,versionCode: Int,upgradeDesc: String){
        if (apk_Url.isEmpty()){
            return
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(!forceUpdate).asCustom(
            UpdatePopup.Builder()
                .setActivity(this@MainActivity)
                .setApkUrl(apk_Url)
                .setVersion(versionName)
                .setIntroduction(upgradeDesc)
                .setForceUpdate(forceUpdate)
                .build()
        ).show()
    }

    /**
     * The request is sent before the observer is attached.
     */
    private fun initAppUpgrade(){
        val checkUpdateReq = CheckUpdateReq("example_android", "android")
        viewModel.checkUpdate(checkUpdateReq)
        viewModel.checkUpdateResult().observe(this){ onUpgradeChecked(it) }
    }

    private fun onUpgradeChecked(result: CheckUpdateBean) {
        if (result.code == ResultCode.SUCCESS.code && result.data != null) {
            val versionCode = AppVersionHelper.getVersionCode(this)
            // versionCode is text and is converted to a number, so a non-numeric value throws. For
            // example, server "12" against installed 11 opens the popup, while "11" does not.
            if (result.data.versionCode.toInt() > versionCode) {
                downAppTask(
                    result.data.forceUpdate,
                    result.data.downloadUrl,
                    result.data.versionName,
                    Integer.parseInt(result.data.versionCode),
                    result.data.releaseNotes
                )
            }
        }
    }


    /**
     * Sets a 10 s connect timeout, at most 7 connections and a 12 s scan period, with fixed
     * service, write and read UUIDs. The application context is passed rather than the activity.
     * The callback only logs, and onDestroy releases the library.
     */
    private fun initBle() {
        Ble.options()
            .setLogBleEnable(true)
            .setThrowBleException(true)
            .setAutoConnect(false)
            .setIgnoreRepeat(false)
            .setConnectTimeout(10000L)
            .setMaxConnectNum(7)
            .setScanPeriod(12000L)
            .setUuidService(UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB"))
            .setUuidWriteCha(UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB"))
            .setUuidReadCha(UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB"))
            .create(applicationContext, object : Ble.InitCallback {
                override fun failed(failedCode: Int) {
                    LogStore.logInfo("MainApplication", "初始化失败：$failedCode")
                }

                override fun success() {
                    LogStore.logInfo("MainApplication", "初始化成功")
                }
            })
    }

    /**
     * Rebuilt on every call. Only the positive button acts, and it starts the camera request.
     */
    private fun initPermissionsDialog() {
        permissionsDialog = TipCommonDialog.Builder()
            .setContext(this)
            .setTitle("权限说明")
            .setContent("应用程序需要您授予访问相机权限，用于通过您的相机识别二维码。")
            .setPosText("我知道了")
            .setListener(object : TipCommonDialog.ButtonListener{
                override fun onPositiveClick() {
                    requestPermissions()
                }

                override fun onNegativeClick() {

                }

            }).build()
        permissionsDialog.showDialog()
    }

    /**
     * Built on the first call and reused. Both buttons have no action of their own.
     */
    private fun initFaultDialog() {
        if (!::faultDialog.isInitialized) {
            this.faultDialog = TipCommonDialog.Builder()
                .setContext(this)
                .setTitle("温馨提示")
                .setImageRes(R.drawable.img_site_detail_fault)
                .setContent("急停按钮已被按下，\n手动“旋转复位”后方可启动充电，\n如操作后无法使用，请选择其他充电桩。")
                .setPosText("知道了")
                .setListener(object : TipCommonDialog.ButtonListener {
                    override fun onPositiveClick() {
                    }

                    override fun onNegativeClick() {
                    }
                })
                .build()
        }
        faultDialog.showDialog()
    }

    /**
     * For example, a first press at t, where mExitTime is still 0, shows the toast. A second press
     * at t+1.5 s finishes the activity, while one at t+2.5 s shows the toast again and restarts
     * the window.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 检查当前时间与上次点击的时间差
            if (System.currentTimeMillis() - mExitTime <= 2000) { // 2秒内
                // 如果在2秒内，再次点击返回键，退出活动
                finish() // 退出当前活动
            } else {
                // 更新上次点击的时间
                mExitTime = System.currentTimeMillis()
                // 显示Toast提示用户
                showToast(getString(R.string.android_out))
            }
            return true // 返回true，表示事件已处理
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * The Rx subscriptions are disposed and the pile connection is closed before the Ble library
     * is released. A NullPointerException from that release is caught and ignored, so destroy
     * still completes.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        compositeDisposable.dispose()
        PileBleManager.getInstance().disconnect()
        try {
            Ble.getInstance<BleDevice>().released()
        }catch (e:NullPointerException){

        }
    }
    /**
     * Only a successful, non-empty list shows the popup. Each such result builds a new popup and
     * replaces the couponDialog reference that DismissCouponEvent uses.
     */
    private fun onBannerLoaded(result: BannerQueryBean) {
        if (result.code==ResultCode.SUCCESS.code&&result.data!=null&&result.data.isNotEmpty()){
            val eventArticleInfoList = ArrayList<BannerQueryBean.DataBean>()
            for (datum in result.data) {
                eventArticleInfoList.add(datum)
            }
            couponDialog = XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(HomeCouponCenterPopup(this, eventArticleInfoList))
                .show()
        }
    }

    /**
     * Built on the first call only, so the message time and the pileCode captured in its listener
     * come from that call. Later calls show the same dialog again.
     */
    private fun showAppointmentTipDialog(time:String?,pileCode:String?,orderNo:String?){
        if (!::tipAppointmentDialog.isInitialized){
            tipAppointmentDialog=TipAppointmentDialog(this, "系统将在${time}开启你预约的充电计划")
            tipAppointmentDialog.iListen = object : TipAppointmentDialog.IListen {
                override fun check() {
                    pileCode?.let { code ->
                        showLoading()
                        tagPileCode = code
                        viewModel.requestPileDetail(ConfigHolder.ConfigInstance.instance().getUserId())
                    }
                }
            }
        }
        tipAppointmentDialog.showDialog()

    }

    /**
     * Focus changes reach the current fragment only if it implements IOnFocusListener. Other
     * fragments are skipped.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        (currentFragment as? IOnFocusListener)?.apply {
            onWindowFocusChanged( hasFocus)
        }
    }

    /**
     * Implemented by a tab fragment that needs window focus changes, which onWindowFocusChanged
     * forwards to the fragment shown.
     */
    interface IOnFocusListener {
        fun onWindowFocusChanged(hasFocus: Boolean)
    }

}
