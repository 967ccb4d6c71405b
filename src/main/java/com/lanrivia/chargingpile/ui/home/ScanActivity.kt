/*
 * Runs a camera QR scanner built on the HMS Scan Kit RemoteView, with an image-picker fallback,
 * and routes each decoded string by its content. Join-group URLs and operator payment codes open
 * their own screens. Any other code has the text after its first comma kept in gunCode, and the
 * raw string is posted on the event bus according to scanType before the activity finishes.
 * LiveData results from the view model (charge query, pile list, order-exist check, appointment
 * record) are observed from onCreate and passed to handlers that choose the next screen, sharing
 * gunCode and tagPileCode. Lifecycle callbacks are forwarded to RemoteView so the camera preview
 * follows the activity.
 */
package com.lanrivia.chargingpile.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.QueryAppointRecordData
import com.lanrivia.chargingpile.bean.RequestBeanReq
import com.lanrivia.chargingpile.bean.modle.CheckOrderExistBean
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean
import com.lanrivia.chargingpile.bean.modle.QueryAppointRecordBean
import com.lanrivia.chargingpile.bean.modle.RequestBean
import com.lanrivia.chargingpile.rx.RxEvents
import com.lanrivia.chargingpile.ui.pile.AddDeviceActivity
import com.lanrivia.chargingpile.ui.pile.PileChargeV4Activity
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog
import com.lanrivia.chargingpile.widget.dialog.TipDisclaimerDialog
import com.lanrivia.chargingpile.widget.dialog.TipPlaceholderDialog
import com.google.gson.Gson
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import unnamed.AppLogger
import unnamed.BleMessages
import unnamed.EventBus
import unnamed.MainVM
import com.lanrivia.chargingpile.widget.dialog.PermissionDialog
import unnamed.PileBleManager
import unnamed.ResultCode
import unnamed.showToast
import unnamed.UserSession
import unnamed.ViewClickHelper
import java.io.IOException
import java.net.URL

/**
 * Screen that owns the RemoteView camera view and uses MainVM as its view model for the follow-up
 * requests whose results it observes.
 */
class ScanActivity : ArchActivity<MainVM>() {

    /**
     * Side of the square scan box in dp; onCreate multiplies it by the display density to get
     * pixels.
     */
    val SCAN_FRAME_SIZE = 240
    var frameLayout: FrameLayout? = null
    var remoteView: RemoteView? = null
    var pic: LinearLayout? = null

    /**
     * Screen size in pixels, filled in onCreate and used only to centre the scan box.
     */
    var mScreenWidth = 0
    var mScreenHeight = 0

    /**
     * Set by both decode paths to the substring after the first comma; with no comma, indexOf
     * returns -1 and the whole string is kept, e.g. "AB,12345" gives "12345" and "12345" stays
     * "12345".
     */
    lateinit var gunCode: String
    /**
     * Name of the caller screen; it decides which event the scan result is posted as.
     */
    private var scanType = ""

    override fun initView() {
        //设置沉浸
        initStatusBar()
        //设置标题
        showTitleBar()
        val titleStr=getString(R.string.medical_records_title)
        setTitleText(titleStr)

        val intent = intent
        // A missing extra makes toString() yield the text "null", which matches no branch of the
        // later when blocks.
        scanType = intent?.extras?.getString("scanType").toString()
        // Opened from the feedback screen, manual code entry is hidden, since only a scanned value
        // is wanted there.
        if (scanType == "FeedbackSuggestActivity") {
            findViewById<LinearLayout>(R.id.tv_inputCode).visibility = View.GONE
        }
        // Manual entry opens InputCodeActivity and finishes this screen, so Back does not return
        // to the scanner.
        findViewById<LinearLayout>(R.id.tv_inputCode).run {
            ViewClickHelper.setClickListener(this) {
                navigateTo(InputCodeActivity::class.java)
                finish()
            }
        }

        /**
         * 检查是否已经授权
         */
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 未授权时弹出相机权限说明
            locationPermissionDialogShow()
        }
    }


    /**
     * Layout that must contain the rim frame, the picture, flash and manual-input buttons, and the
     * flashlight icon and label.
     */
    override fun setContentLayout(): Int = R.layout.activity_scan


    /**
     * Handles the gallery pick started by setPictureScanOperation; other request codes and
     * cancelled picks are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 导入图片扫描结果
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            try {
                // Loads the picked image from its content URI; a read failure throws IOException,
                // which the catch below turns into a toast.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data?.data)
                // Photo mode tells the analyzer it is decoding a still image rather than camera
                // frames.
                val options = HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                val hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options)
                // A null or empty result list, a null first entry or empty text all count as
                // unreadable; the toast is shown and the screen stays open for another try.
                if (hmsScans == null || hmsScans.isEmpty() || hmsScans[0] == null || TextUtils.isEmpty(
                        hmsScans[0].originalValue
                    )
                ) {
                    showToast(this, "二维码无法识别，请尝试重新扫码或使用输码充电")
                    return
                }

                // Only the first decoded code is used, even if the image holds several.
                val scanResult = hmsScans[0]
                //运营商收款码跳转到支付验证页面，并销毁页面
                if (scanResult.originalValue.contains("operatorId=")){
                    // The offset 11 is the length of "operatorId=", so everything after it is
                    // taken, including any later parameters: "...?operatorId=42&x=1" gives
                    // "42&x=1".
                    val q = scanResult.originalValue.substring(scanResult.originalValue.indexOf("operatorId=") + 11,
                            scanResult.originalValue.length)
                    // Empty only when the code ends right after "operatorId=".
                    if (TextUtils.isEmpty(q)) {
                        showToast(this@ScanActivity, "运营商ID错误")
                        return
                    }
                    val bundle = Bundle()
                    bundle.putString("operatorId", q)
                    navigateToWithBundle(PaymentVerificationActivity::class.java, bundle)
                    finish()
                    return
                }
                gunCode = scanResult.originalValue.substring(scanResult.originalValue.indexOf(',') + 1)
                // No else branch: an unknown scanType posts nothing, but the screen still finishes
                // below.
                when (scanType) {
                    "ShareSiteDetailsActivity" -> {
                        EventBus.post(BleMessages.ShareSiteDetailsEvent(scanResult.originalValue))
                    }
                    "StationDetailsActivity" -> {
                        // The station-details caller gets two events, one on each event type,
                        // carrying the same raw string.
                        EventBus.post(BleMessages.StationDetailsEvent(scanResult.originalValue))
                        EventBus.post(RxEvents.TakeStationDetailsSuccess(scanResult.originalValue))
                    }
                    "FeedbackSuggestActivity" -> {
                        EventBus.post(RxEvents.TakeFeedbackSuggestSuccess(scanResult.originalValue))
                    }
                    "MainActivity" -> {
                        EventBus.post(RxEvents.TakeMainSuccess(scanResult.originalValue))
                    }
                }
                // Every decoded, non-operator code ends the scanner here; the caller screens
                // handle the posted string.
                finish()
            } catch (e: IOException) {
                e.printStackTrace()
                // A failed image load gets the same toast as an unreadable code, and the screen
                // stays open.
                showToast(this, "二维码无法识别，请尝试重新扫码或使用输码充电")
            }
        }
    }

    /**
     * Builds a fresh PermissionDialog on each call and keeps it in locationPermissionDialog; the
     * empty dismiss listener means closing it triggers nothing more.
     */
    private fun locationPermissionDialogShow() {
        locationPermissionDialog = PermissionDialog(
                this, R.style.BottomDialogStyle,
                "应用程序需要您授予访问相机权限，用于通过您的相机识别二维码。"
        )
        locationPermissionDialog!!.setOnDismissListener { }
        locationPermissionDialog!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        frameLayout = findViewById(R.id.rim)

        //Alternatively, you can create the remoteView instance during or after layout initialization of the frameLayout.
        val density = this.resources.displayMetrics.density
        mScreenWidth = this.resources.displayMetrics.widthPixels
        mScreenHeight = this.resources.displayMetrics.heightPixels
        // Example: density 2.75 gives 660 px; on a 1080×2340 screen the box becomes left 210,
        // right 870, top 840, bottom 1500, centred on the display.
        val scanFrameSize = (SCAN_FRAME_SIZE * density).toInt()
        val rect = Rect()
        rect.left = mScreenWidth / 2 - scanFrameSize / 2
        rect.right = mScreenWidth / 2 + scanFrameSize / 2
        rect.top = mScreenHeight / 2 - scanFrameSize / 2
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2

        //Initialize the remoteView instance.
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build()
        // Camera results with no usable text are dropped silently; unlike the picture path, no
        // toast is shown and scanning simply continues.
        remoteView?.setOnResultCallback { result ->
            //Check the result.
            if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                    result[0].originalValue
                )
            ) {
                AppLogger.debug("---------------->$scanType" + result[0].originalValue)
                //加入企业的二维码跳转到加入页面，并销毁页面
                if (result[0].originalValue.contains("JoinGroup?")) {
                    // java.net.URL throws MalformedURLException, a subclass of IOException, for
                    // text that is not a valid URL, so such codes show the toast and scanning
                    // continues.
                    val url = try {
                        URL(result[0].originalValue)
                    } catch (e: IOException) {
                        showToast(this@ScanActivity, "二维码无法识别，请尝试重新扫码或使用输码充电")
                        return@setOnResultCallback
                    }
                    val qm = result[0]
                    val s = qm.originalValue
                    // A URL with no query gives null, which parseParameters turns into an empty
                    // map, so groupId and qrCodeId are then put into the bundle as null.
                    val map = parseParameters(url.query)
                    val groupId = map?.get("groupId")
                    // True whenever "expireTime=" appears anywhere in the raw text, not only in
                    // the query.
                    var willExpire = s.contains("expireTime=")
                    val qrCodeId = map?.get("qrCodeId")
                    val bundle = Bundle()
                    bundle.putString("groupId", groupId)
                    bundle.putBoolean("willExpire", willExpire)
                    bundle.putString("qrCodeId", qrCodeId)
                    navigateToWithBundle(CompanyJoinActivity::class.java, bundle)
                    finish()
                    return@setOnResultCallback
                }
                if (result[0].originalValue.contains("getOperatorPaymentMessage?operatorId=")){
                    // Same 11-character offset as the picture path: everything after "operatorId="
                    // becomes the operator id.
                    val q = result[0].originalValue.substring(result[0].originalValue.indexOf("operatorId=") + 11,
                            result[0].originalValue.length)
                    if (TextUtils.isEmpty(q)) {
                        showToast(this@ScanActivity, "运营商ID错误")
                        return@setOnResultCallback
                    }
                    val bundle = Bundle()
                    bundle.putString("operatorId", q)
                    navigateToWithBundle(PaymentVerificationActivity::class.java, bundle)
                    finish()
                    return@setOnResultCallback
                }
                // Same comma rule as the picture path; gunCode must be set before the when block,
                // because the view-model handlers read it later.
                gunCode = result[0].originalValue.substring(result[0].originalValue.indexOf(',') + 1)
                when (scanType) {
                    "ShareSiteDetailsActivity" -> {
                        EventBus.post(BleMessages.ShareSiteDetailsEvent(result[0].originalValue))
                    }
                    "StationDetailsActivity" -> {
                        EventBus.post(BleMessages.StationDetailsEvent(result[0].originalValue))
                        EventBus.post(RxEvents.TakeStationDetailsSuccess(result[0].originalValue))
                    }
                    "FeedbackSuggestActivity" -> {
                        EventBus.post(RxEvents.TakeFeedbackSuggestSuccess(result[0].originalValue))
                    }
                    "MainActivity" -> {
                        EventBus.post(RxEvents.TakeMainSuccess(result[0].originalValue))
                    }
                }
                // Finishes for every remaining code, even when scanType matched no branch.
                finish()
            }
        }

        //Load the customized view to the activity.
        remoteView?.onCreate(savedInstanceState)
        // MATCH_PARENT makes the camera preview fill the rim frame, while the bounding box limits
        // where codes are recognised.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        frameLayout?.addView(remoteView, params)

        //Importing the scanned result of the QR code in an image
        setPictureScanOperation()
        //Enabling viewfinder light control operations
        setFlashOperation()

        // Observers are registered once, with this activity as lifecycle owner, so results are
        // delivered only while it is active.
        viewModel.chargeResult.observe(this, Observer { bean->
            handleChargeResponse(bean)
        })
        viewModel.pileListResult.observe(this, Observer { bean ->
            handleMyPiles(bean)
        })
        // 监听是否有未支付订单
        viewModel.orderExistResult.observe(this, Observer { bean->
            handleOrderExistCheck(bean)
        })
        // 监听预约充电
        viewModel.appointRecordResult.observe(this, Observer { bean->
            handleAppointRecord(bean)
        })
    }

    /**
     * Opens the appointment screen only for a successful reply whose record has the same gun code
     * as the current gunCode; in every other case nothing happens and the screen stays open.
     */
    private fun handleAppointRecord(bean: QueryAppointRecordBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            if (bean.data != null) {
                if (gunCode == bean.data.gunCode) {
                    val bundle = Bundle()
                    bundle.putString("gunCode", this.gunCode)
                    bundle.putString("chargeOrderNo", bean.data.orderNo)
                    navigateToWithBundle(AppointmentDetailsActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Decision tree for the charge query: station type "200" goes to charge mode; personal piles
     * go to sharing or the pile list; otherwise the ground-lock state decides between the
     * disclaimer and ChargeV2Activity. Special codes lead to token expiry, the unpaid-order dialog
     * or the appointment lookup.
     */
    private fun handleChargeResponse(bean: RequestBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            // 处理返回的工位数据
            if (bean.data.stationType?.code == "200") {
                val bundle = Bundle()
                // A 12-character gunCode is replaced by the server's gunCode; otherwise the last
                // two characters are dropped, e.g. "12345678901201" becomes "123456789012".
                if (gunCode.length == 12) {
                    bundle.putString("gunCode", bean.data.gunCode)
                } else {
                    bundle.putString("gunCode", gunCode.substring(0, gunCode.length - 2))
                }
                bundle.putString("ChargeModeType", "scan")
                navigateToWithBundle(ChargeModeActivity::class.java, bundle)
                finish()
                return
            }
            // 检查个人属性
            if (bean.data.personal?.code == "Y") {
                if (bean.data.pileShareInfo != null) {
                    if (bean.data.gunConnectionStateEnum?.code == 0) {
                        showToast(this, "该桩已离线，无法共享充电。")
                        return
                    }
                    val bundle = Bundle()
                    bundle.putString("gunCode", gunCode)
                    navigateToWithBundle(ShareChargeActivity::class.java, bundle)
                } else {
                    showLoading()
                    // Remembered so handleMyPiles can pick this pile out of the returned list.
                    tagPileCode = bean.data.pileCode
                    viewModel.requestPileList(UserSession.instance.userId)
                    return
                }
            } else {
                // Ground-lock status "1" with ground lock "Y" shows the disclaimer; confirming it
                // calls viewModel.confirmDisclaimer and this screen stays open.
                if (bean.data.groundLockStatusEnum.code == "1" && bean.data.isGroundLock == "Y") {
                    // 地锁处理
                    showTipDisclaimerDialog()
                    return
                } else {
                    val bundle = Bundle()
                    bundle.putString("gunCode", gunCode)
                    // The whole response is passed on as JSON so the next screen can read it back
                    // with Gson.
                    bundle.putString("request", Gson().toJson(bean))
                    navigateToWithBundle(ChargeV2Activity::class.java, bundle)
                }

            }
        } else if (bean.code == 900107) {
            // Token expiry is announced on the event bus, then the screen finishes at the end of
            // the method.
            EventBus.post(BleMessages.TokenExpiredEvent())
        } else if (bean.code == 17000001) {
            // 存在待支付订单
            val chargeOrderNo = bean.data.chargeOrderNo
            // Returns without finishing, so the unpaid-order dialog stays on top of the scanner.
            initUnpaidDialog(chargeOrderNo)
            return
        } else if (bean.code == 1400001) {
            // 存在充电预约订单
            queryAppointRecord(gunCode)
            return
        } else {
            showToast(this, bean.msg)
        }
        // Reached after the share and ChargeV2 navigations, token expiry and error toasts; the
        // branches that return above keep the scanner alive.
        finish()
    }

    /**
     * dismissLoading pairs with the showLoading call in handleChargeResponse. An empty or null
     * list opens AddDeviceActivity. Otherwise the list is cached in PileBleManager and the tagged
     * pile, or the first pile if none matches, is opened; this screen is not finished.
     */
    private fun handleMyPiles(bean: ListMyPileBean) {
        dismissLoading()
        if (bean.code == ResultCode.SUCCESS.code) {
            val piles = bean.data
            if (piles.isNullOrEmpty()) {
                navigateTo(AddDeviceActivity::class.java)
                return
            }
            PileBleManager.getInstance().setPileList(piles)
            val pile = piles.find {
                it.pileCode == tagPileCode
            } ?: piles[0]
            launchPileChargeActivity(pile)
        } else {
            showToast(this, bean.msg)
        }
    }

    /**
     * Empty until a personal pile without share info is scanned; if no listed pile matches it,
     * piles[0] is used.
     */
    private var tagPileCode = ""

    /**
     * Splits a query string on "&" and each pair at its first "=", with no URL decoding. Pairs
     * without "=" are skipped and a repeated key keeps its last value, e.g.
     * "groupId=7&qrCodeId=a=b&x" gives groupId→"7", qrCodeId→"a=b". A null input returns an empty
     * map, never null.
     */
    private fun parseParameters(s: String?): Map<String, String>? {
        val map: MutableMap<String, String> = HashMap()
        if (s != null) {
            for (p in s.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()) {
                val idx = p.indexOf('=')
                if (idx > -1) {
                    val k = p.substring(0, idx)
                    val v = p.substring(idx + 1)
                    map[k] = v
                }
            }
        }
        return map
    }

    private fun queryAppointRecord(gunCode: String) {
        // Looks up the appointment by gun code and the session's customer id.
        val req = QueryAppointRecordData(gunCode, UserSession.instance.customerId)
        viewModel.sendQueryAppointRecord(req)
    }

    /**
     * A second comma part shorter than 4 characters counts as a short station code: "P001,12"
     * opens charge mode with "P001". Anything else sends a charge request built from session data,
     * whose reply reaches handleChargeResponse.
     */
    private fun query() {
        if (gunCode.contains(",") && gunCode.split(",")[1].length < 4) {
            val bundle = Bundle()
            bundle.putString("gunCode", gunCode.substring(0, gunCode.indexOf(',')))
            bundle.putString("ChargeModeType", "scan")
            navigateToWithBundle(ChargeModeActivity::class.java, bundle)
        } else {
            val req = RequestBeanReq(
                gunCode,
                UserSession.instance.phone,
                UserSession.instance.customerId,
                "app",
                UserSession.instance.token
            )
            viewModel.requestCharge(req)
        }
    }

    private fun setFlashOperation() {
        findViewById<LinearLayout>(R.id.ll_flush_btn)?.run {
            this.setOnClickListener {
                // lightStatus true means the light is on, so the switch turns it off and shows the
                // closed icon with the "turn on" label; the else branch does the reverse, so the
                // icon always matches the state after the toggle.
                if (remoteView?.lightStatus == true) {
                    remoteView?.switchLight()
                    val ivFlashlight = this@ScanActivity.findViewById<ImageView>(R.id.ivFlashlight)
                    ivFlashlight!!.setBackgroundResource(R.mipmap.ic_close)
                    val tvFlashlight = this@ScanActivity.findViewById<TextView>(R.id.tvFlashlight)
                    tvFlashlight.text = "打开手电筒"
                } else {
                    remoteView?.switchLight()
                    val ivFlashlight = this@ScanActivity.findViewById<ImageView>(R.id.ivFlashlight)
                    ivFlashlight!!.setBackgroundResource(R.mipmap.ic_open)
                    val tvFlashlight = this@ScanActivity.findViewById<TextView>(R.id.tvFlashlight)
                    tvFlashlight.text = "关闭手电筒"
                }
            }
        }
    }

    private fun setPictureScanOperation() {
        pic = findViewById(R.id.tv_pic)
        pic?.run {
            this.setOnClickListener {
                // Opens the gallery for images only; the chosen URI comes back to onActivityResult
                // under REQUEST_CODE_PHOTO.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(intent, REQUEST_CODE_PHOTO)
            }
        }
    }

    /**
     * Unpaid dialog is rebuilt on each call; the placeholder and disclaimer dialogs are created
     * lazily and reused.
     */
    private var unpaidDialog: com.lanrivia.chargingpile.widget.dialog.TipCommonDialog? = null
    private var tipPlaceholderDialog: TipPlaceholderDialog? = null
    private var tipDisclaimerDialog: TipDisclaimerDialog? = null

    private fun showTipDisclaimerDialog() {
        // Built once; later calls reuse the same dialog and listener.
        if (tipDisclaimerDialog == null) {
            tipDisclaimerDialog = TipDisclaimerDialog(this)
            tipDisclaimerDialog?.iIListen = object : TipDisclaimerDialog.IListen {
                override fun confirm() {
                    viewModel.confirmDisclaimer()
                }
            }
        }
        tipDisclaimerDialog?.showDialog()
    }

    private fun showTipPlaceholderDialog(chargeOrderNo: String) {
        // The dialog is built only on the first call; the listener is set on each call with the
        // current chargeOrderNo.
        if (tipPlaceholderDialog == null) {
            tipPlaceholderDialog = TipPlaceholderDialog(this)
        }
        tipPlaceholderDialog?.iListen = object : TipPlaceholderDialog.IListen {
            override fun start() {
                val bundle = Bundle()
                bundle.putString("chargeOrderNo", chargeOrderNo)
                // chargeOrderNo here is the lockOrderNo from handleOrderExistCheck, taken from the
                // most recent call.
                navigateToWithBundle(ParkingFeeSettlementActivity::class.java, bundle)
            }
        }
        tipPlaceholderDialog?.showDialog()
    }

    private fun initUnpaidDialog(chargeOrderNo: String) {
        // A new dialog replaces any earlier one on each call; "cancel" only closes it, and "pay"
        // opens settlement with the unpaid order number.
        unpaidDialog = TipCommonDialog.Builder()
            .setContext(this)
            .setTitle("温馨提示")
            .setContent("您当前有一个待支付订单，为了不影响您的后续使用，请您及时处理！")
            .setNegText("取消")
            .setPosText("去支付")
            .setListener(object : TipCommonDialog.ButtonListener {
                override fun onPositiveClick() {
                    val bundle = Bundle()
                    bundle.putString("chargeOrderNo", chargeOrderNo)
                    navigateToWithBundle(PlaceholderSettleAccountsActivity::class.java, bundle)
                }

                override fun onNegativeClick() {

                }
            })
            .build()
        unpaidDialog?.showDialog()
    }

    private fun launchPileChargeActivity(pile: ListMyPileBean.DataBean) {
        val bundle = Bundle()
        bundle.putString("pileCode", pile.pileCode)
        bundle.putString("pileName", pile.name)
        bundle.putString("connectionState", pile.connectionState)
        bundle.putString("state", pile.state)
        // master is dereferenced directly, so every pile in the list must carry a master value.
        bundle.putString("master", pile.master.code)
        bundle.putString("chargeOrderNo", pile.chargeOrderNo)
        navigateToWithBundle(PileChargeV4Activity::class.java, bundle)
    }

    private var locationPermissionDialog: PermissionDialog? = null

    /**
     * An existing lock order opens the placeholder dialog; missing data or isTrue false both go to
     * deposit payment with gunCode. A non-success reply does nothing.
     */
    private fun handleOrderExistCheck(bean: CheckOrderExistBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            if (bean.data != null) {
                if (bean.data.isTrue) {
                    // 已有订单时弹窗提示
                    val lockOrderNo = bean.data.lockOrderNo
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

    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera view after the activity itself is torn down.
        remoteView?.onDestroy()
    }

    //Manage remoteView lifecycle
    override fun onPause() {
        super.onPause()
        // The camera preview pauses and resumes together with the activity.
        remoteView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    /**
     * Both owner-based callbacks do nothing; all camera setup happens in onCreate(Bundle).
     */
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    companion object {
        /**
         * Key name for a scan result extra; nothing in this class reads or writes it.
         */
        const val SCAN_RESULT = "scanResult"

        /**
         * 扫描二维码图片的请求码
         */
        const val REQUEST_CODE_PHOTO = 0x1113
    }

}
