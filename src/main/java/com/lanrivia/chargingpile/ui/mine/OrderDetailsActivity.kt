/*
 * Shows one charging order's details and lets the user request settlement or a refund, copy the
 * order and gun numbers, and raise a parking ground lock. initView reads orderNo from the intent
 * extras and fetches the details. A one-second timer then fetches them again and starts a poll,
 * and every details response redraws the screen through onOrderDetailsResult. Each MineVM LiveData
 * observed in initView feeds one handler, and most handlers clear the loading state shown before
 * their request. The poll uses the shared mDisposable and loopCount fields and stops after ten
 * ticks, on pause, on destroy, or once a response carries a ground lock order.
 */
package com.lanrivia.chargingpile.ui.mine

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.GroundLockUpData
import com.lanrivia.chargingpile.bean.modle.OrderDetailsBean
import com.lanrivia.chargingpile.bean.modle.PileShareDetailBean
import com.lanrivia.chargingpile.bean.modle.QueryRealTimeBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.ui.home.ParkingFeeSettlementActivity
import com.lanrivia.chargingpile.widget.dialog.CloseAccountCountDownDialog
import com.lanrivia.chargingpile.widget.dialog.DepositPaymentSucceedDialog
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_order_details.*
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import unnamed.ActivityStack
import unnamed.DateUtils
import unnamed.MineVM
import unnamed.ResultCode
import unnamed.formatElectricity
import unnamed.formatMoney
import unnamed.onClick
import unnamed.showToast

class OrderDetailsActivity : ArchActivity<MineVM>() {
    /**
     * Holds the polling subscription from initLiveSocket. It is disposed in onPause, in onDestroy,
     * on the tenth tick, and when a ground lock order arrives.
     */
    var mDisposable: Disposable? = null
    private lateinit var tipServiceDialog: TipServiceDialog
    private lateinit var closeAccountCountDownDialog: CloseAccountCountDownDialog
    private lateinit var depositPaymentSucceedDialog: DepositPaymentSucceedDialog
    /**
     * Holds the one-shot timer from countDown. The timer's onFinish is what starts the poll.
     */
    private var groupTimer: CountDownTimer? = null
    private var orderNo: String = ""
    private var source: String = ""
    /**
     * Filled by onSharePileDetail. It is shown in the tip dialog and dialled from it.
     */
    private var masterPhone: String = ""
        //定时器计数
    var loopCount: Int = 0

    override fun setContentLayout(): Int = R.layout.activity_order_details

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}

    /**
     * Cancelling the timer here keeps its onFinish from fetching and starting a poll after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        groupTimer?.cancel()
        mDisposable?.dispose()
    }

    /**
     * onResume does not restart the poll, so leaving the screen ends polling for good.
     */
    override fun onPause() {
        super.onPause()
        mDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        initImmersive()
        initToolbar()
        setToolbarTitle(getString(R.string.order_details_title))
        // Every request on this screen, including the lift-lock call, uses this orderNo.
        orderNo = intent?.extras?.getString("orderNo").toString()
        source = intent?.extras?.getString("source").toString()
        getOrderDetailsTraining()
        showLoading()
        countDown()

        // This opens the customer-service screen until onSharePileDetail binds the owner-phone
        // dialog to the same view.
        tv_service.onClick {
            openActivity(CSCenterActivity::class.java)
        }

        go_home.onClick {
            // This closes every activity tracked by ActivityStack, then this one.
            ActivityStack.getInstance().finishAll()
            finish()
        }

        rl_copy.onClick {
            copyContentToClipboard(tv_chargeOrderNo.text.toString(), this)
            showToast(getString(R.string.replicated))
        }

        rl_copy2.onClick {
            copyContentToClipboard(tv_gunCode.text.toString(), this)
            showToast(getString(R.string.replicated))
        }

        /**
         * 申请结算/申请退款按钮
         */
        tv_settle_accounts.onClick {
            // Which call runs depends on the label that onOrderDetailsResult set. State code "7"
            // gives "申请结算", which settles with state "1". Any other label sends a refund request.
            if(tv_settle_accounts.text == "申请结算"){
                orderSett(orderNo, "1")
            }else{
                // No loading is shown before this call, while onApplyResult still dismisses it.
                viewModel.applyRefund(orderNo)
            }
        }
        /**
         * 升锁按钮
         */
        mcv_l_lock.onClick {
            // This text differs from the failure message in onLiftLockResult, so switching between
            // the two rebuilds the dialog.
            showDepositPaymentSucceedDialog("请确认上方无车")
        }

        // Each observer sends one kind of ViewModel result to its handler, with this activity as
        // the lifecycle owner.
        viewModel.sharePileLiveData.observe(this) { result ->
            onSharePileDetail(result)
        }
        viewModel.orderDetailsLiveData.observe(this) { result ->
            onOrderDetailsResult(result)
        }

        viewModel.settleLiveData.observe(this) { result ->
            onSettleResult(result)
        }

        viewModel.applyLiveData.observe(this) { result ->
            onApplyResult(result)
        }

        viewModel.lockQueryLiveData.observe(this) { result ->
            onLockQueryResult(result)
        }

        viewModel.liftLockLiveData.observe(this) { result ->
            onLiftLockResult(result)
        }
    }

    /**
     * On success the screen closes. On failure it shows the server message and stays open.
     */
    private fun onApplyResult(bean: BaseResBean) {
        dismissLoading()
        if (bean.code == ResultCode.SUCCESS.code) {
            showToast("申请提交成功")
            finish()
        } else {
            showToast(bean.msg)
        }
    }

    /**
     * Only a successful response that has data reveals the lift-lock card and shows the countdown
     * dialog with the three rule values.
     */
    private fun onLockQueryResult(bean: QueryRealTimeBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            bean.data?.let {
                mcv_l_lock.visibility = View.VISIBLE
                showCloseAccountCountDownDialog(it.rule.endTimeFree, it.rule.occupyTime, it.rule.occupyPrice)
            }
        }
    }


    /**
     * Code 1 means the lock detected a car, so the confirmation dialog is shown again with the
     * failure text. Success opens parking fee settlement for this orderNo.
     */
    private fun onLiftLockResult(bean: BaseResBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            dismissLoading()
            val bundle = Bundle()
            bundle.putString("chargeOrderNo", orderNo)
            openActivity(ParkingFeeSettlementActivity::class.java, bundle)
        } else if (bean.code == 1) {
            dismissLoading()
            showDepositPaymentSucceedDialog("升锁失败！地锁检测到上方有车")
        } else {
            dismissLoading()
            showToast(bean.msg)
        }

    }

    /**
     *  申请结算
     */

    private fun orderSett(orderNo: String, state: String) {
        // The result comes back through settleLiveData to onSettleResult, which clears this
        // loading state.
        showLoading()
        viewModel.applySettle(orderNo, state)
    }


    private fun onOrderDetailsResult(bean: OrderDetailsBean) {
        dismissLoading()
        val data = bean.data
        // Both a success code and non-null data are needed before anything is redrawn. A failed
        // poll response leaves the previous values on screen.
        if (bean.code == ResultCode.SUCCESS.code && data != null) {
            // Once a response carries a ground lock order, the order is handed to the ViewModel
            // and polling stops.
            if (data.groundLock == "Y" && !data.groundLockOrder.isNullOrEmpty()) {
                viewModel.saveGroundLockOrder(data.groundLockOrder)
                mDisposable?.dispose()
            }
            data.orderDetail?.let {orderDetail ->
                orderDetail.state?.let { state ->
                    state.code?.let { code ->
                        if(code != "7" && code != "8"){
                            iv_image.setImageResource(R.mipmap.ic_ok)
                            tv_state_hide.visibility = View.VISIBLE
                            tv_settle_accounts.visibility = View.GONE
                            // Charge type "0006014" replaces the completion text with the
                            // home-pile sharing message.
                            if(data.orderDetail?.chargeType != null && data.orderDetail?.chargeType!!.code == "0006014"){
                                tv_state_hide.text = "感谢使用星澜电能家庭桩共享，期待再次充电"
                            }

                            if(orderDetail.pileProtocol?.equals("CABINET") == true){
                            }
                        }else{
                            // "7" labels the button for settlement and "8" labels it for a refund.
                            // The click handler in initView branches on that label.
                            if(code == "7"){
                                tv_settle_accounts.text = "申请结算"
                            }else{
                                tv_settle_accounts.text = "申请退款"
                            }
                            iv_image.setImageResource(R.mipmap.ic_no_settlement)
                            tv_state_hide.visibility = View.GONE
                            tv_settle_accounts.visibility = View.VISIBLE
                        }
                        // The state message is prefixed with "订单". For example, a message "已完成"
                        // shows as "订单已完成".
                        tv_state.text = "订单${state.message}"
                    }
                }
                tv_chargeOrderNo.text = orderDetail.chargeOrderNo
                orderDetail.beforeAmount?.let { tv_beforeAmount.text = "¥${it.formatMoney()}" }
                orderDetail.fee?.let { tv_fee.text = "¥${it.formatMoney()}" }
                orderDetail.discountAmount?.let { tv_discountAmount.text = "¥${it.formatMoney()}" }
                // Only the exact string "0" counts as zero here. The fallback is beforeAmount
                // minus fee: "50.00" and "32.50" give "17.50", used only when both are present.
                // BigDecimal throws if either value is not numeric.
                if(orderDetail.afterAmount != null && orderDetail.afterAmount != "0"){
                    tv_afterAmount.text = "¥${orderDetail.afterAmount.formatMoney()}"
                }else if(data.refundOrder != null && data.refundOrder?.refundFee != "0"){
                    tv_afterAmount.text = "¥${data.refundOrder?.refundFee.formatMoney()}"
                }else if(orderDetail.beforeAmount != null && orderDetail.fee != null){
                    tv_afterAmount.text = "¥${BigDecimal(orderDetail.beforeAmount).subtract(BigDecimal(orderDetail.fee)).toString().formatMoney()}"
                }
                // The icon appears only for pay type code "payScore" and is hidden for any other
                // type or a missing one.
                if (orderDetail.payType?.code == "payScore") {
                    iv_wechat_reedit.visibility = View.VISIBLE
                } else {
                    iv_wechat_reedit.visibility = View.GONE
                }
                orderDetail.payType?.let { tv_payType.text = it.message }
                tv_gunCode.text = orderDetail.gunCode
                tv_stationName.text = orderDetail.stationName
                // A null or empty end reason shows "无".
                if (!orderDetail.chargeEndReasonMsg.isNullOrEmpty()) {
                    tv_reason.text = orderDetail.chargeEndReasonMsg
                } else {
                    tv_reason.text = "无"
                }
                orderDetail.chargeTimeLength?.let { duration ->
                    tv_chargeTimeLength.text = "充电${
                        DateUtils.formatDuration(duration.toInt())
                    }"
                }
                if(orderDetail.chargeBegTime != null && orderDetail.chargeBegTime.isNotEmpty()){
                    ll_chargebeg.visibility = View.VISIBLE
                    // The value is split on spaces, and parts 0 and 1 fill the two lines. A value
                    // with no space makes beg[1] throw.
                    val beg = orderDetail.chargeBegTime.split(" ")
                    tv_chargebeg_0.text = beg[0]
                    tv_chargebeg_1.text = beg[1]
                }else{
                    ll_chargebeg.visibility = View.GONE
                }
                // This block sets the same ll_chargebeg container as the begin-time block. The end
                // time hides it only when there is no begin time either.
                if(orderDetail.chargeEndTime != null && orderDetail.chargeEndTime.isNotEmpty()){
                    ll_chargebeg.visibility = View.VISIBLE
                    val beg = orderDetail.chargeEndTime.split(" ")
                    tv_charge_end0.text = beg[0]
                    tv_charge_end1.text = beg[1]
                }else if(orderDetail.chargeBegTime.isNullOrEmpty()){
                    ll_chargebeg.visibility = View.GONE
                }
                // Only the last character of gunCode is used. parkNum "12" with gunCode "A03"
                // gives "12#3枪". Without parkNum it gives "#3枪", and a null gunCode leaves the
                // text unchanged.
                if(orderDetail.parkNum != null && orderDetail.parkNum != ""){
                    if(orderDetail.gunCode != null){
                        tv_parkNum.text = "${orderDetail.parkNum}#${orderDetail.gunCode.substring(orderDetail.gunCode.length-1)}枪"
                    }
                }else{
                    if(orderDetail.gunCode != null){
                        tv_parkNum.text = "#${orderDetail.gunCode.substring(orderDetail.gunCode.length-1)}枪"
                    }
                }
            }

            data.orderDetail?.let { orderDetail ->
                if (!orderDetail.chargeTotalElectricity.isNullOrEmpty()) {
                    // The raw value is divided by 1000 before formatting, so "12345" becomes
                    // "12.345".
                    tv_electricity.text =
                        "充电${(orderDetail.chargeTotalElectricity.toDouble() / 1000).toString().formatElectricity()}度"
                }
                tv_powerFeeTotal.text =
                    "充电费￥${orderDetail.electricityFee.formatMoney()},服务费￥${orderDetail.serviceFee.formatMoney()}"
            }
            // This runs on every successful details response. With charge type "0006014", each
            // poll requests the share-pile detail again.
            if(data.orderDetail?.chargeType != null){
                tv_charge_type.text = data.orderDetail?.chargeType!!.message
                if (data.orderDetail?.chargeType!!.code == "0006014") {
                    tv_operation_type.visibility = View.VISIBLE
                    tv_powerFeeTotal.visibility = View.GONE
                    rl_preferential.visibility = View.GONE
                    tv_service.text = "桩主"
                    // The result comes back through sharePileLiveData to onSharePileDetail.
                    getSharePileDetail(data.orderDetail.pileCode)
                }
            }

        }
    }

    private fun showCloseAccountCountDownDialog(endTimeFree: String, occupyTime: String, occupyPrice: String) {
        // The dialog is built once. setData is called on every show, so later rule values replace
        // the earlier ones.
        if (!::closeAccountCountDownDialog.isInitialized) {
            closeAccountCountDownDialog = CloseAccountCountDownDialog(this)
        }
        closeAccountCountDownDialog.apply {
            setData(endTimeFree, occupyTime, occupyPrice)
            showDialog()
        }
    }

    private fun showDepositPaymentSucceedDialog(content:String) {
        // This rebuilds the dialog when the content differs.
        if (!::depositPaymentSucceedDialog.isInitialized || depositPaymentSucceedDialog.content != content) {
            // The dialog reads its content only when first shown, so a new one is built whenever
            // the content differs. Later calls with the same content reuse the instance.
            depositPaymentSucceedDialog = DepositPaymentSucceedDialog(this,content)
        }
        depositPaymentSucceedDialog.apply {
            // The listener is assigned on every show. Confirming lifts the lock with orderNo and
            // the gun code currently shown on screen.
            iIListen = (object : DepositPaymentSucceedDialog.IListen {
                override fun confirm() {
                    showLoading()
                    viewModel.liftLock(
                        GroundLockUpData(orderNo, tv_gunCode.text.toString())
                    )
                }
            })
            showDialog()
        }
    }

    private fun showTipServiceDialog() {
        // The dialog is configured only on first show, so the tip text keeps the masterPhone value
        // from that moment. The dial action reads masterPhone when it is clicked.
        if (!::tipServiceDialog.isInitialized) {
            tipServiceDialog = TipServiceDialog(this)
            tipServiceDialog.apply {
                setRole("桩主电话：")
                setTipInfo(masterPhone)
                setTipVisibility(View.GONE)
                iListen = (object : TipServiceDialog.IListen {
                    override fun confirm() {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${masterPhone}"))
                        startActivity(intent)
                    }
                })
            }
        }
        tipServiceDialog.showDialog()
    }

    private fun copyContentToClipboard(content: String?, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text is copied exactly as the view shows it.
        val clip = ClipData.newPlainText("Label", content)
        clipboard.setPrimaryClip(clip)
    }

    private fun countDown() {
        // The total time and the interval are both 1000 ms, so this acts as a single delay of
        // about one second before onFinish.
        groupTimer = object : CountDownTimer( 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // The order of steps here is a fresh fetch, then the poll starts, then loading is
                // cleared.
                getOrderDetails()
                initLiveSocket()
                dismissLoading()
            }
        }.start()
    }

    /**
     * This differs from getOrderDetails only by showing loading first, and it is used just for the
     * fetch in initView.
     */
    private fun getOrderDetailsTraining() {
        showLoading()
        viewModel.fetchOrderDetails(orderNo)
    }

    /**
     *   获取订单详情
     */
    private fun getOrderDetails() {
        viewModel.fetchOrderDetails(orderNo)
    }

    private fun getSharePileDetail(pileCode: String) {
        viewModel.fetchSharePileDetail(pileCode)
    }

    /**
     *  每2秒轮询订单详情，最多10次
     */
    private fun initLiveSocket() {
        // The first tick comes after 1 s and then every 2 s, on the main thread. Ticks at 1, 3, …,
        // 19 s give ten fetches.
        mDisposable = Observable.interval(1,2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // loopCount is never reset, so it counts ticks across the life of the activity.
                loopCount++
                getOrderDetails()
                // On the tenth tick the subscription disposes itself after making that tick's
                // fetch.
                if(loopCount >= 10){
                    mDisposable?.dispose()
                }
            }
    }

    /**
     * Only a successful response with data stores the owner's phone and binds tv_service to the
     * tip dialog.
     */
    private fun onSharePileDetail(bean: PileShareDetailBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            bean.data?.let {
                masterPhone = it.phone
                tv_service.onClick {
                    showTipServiceDialog()
                }
            }
        }
    }

    /**
     * A successful settlement closes the screen. On failure the screen stays open and shows the
     * server message.
     */
    private fun onSettleResult(bean: BaseResBean) {
        dismissLoading()
        if (bean.code == ResultCode.SUCCESS.code) {
            showToast(getString(R.string.order_settled))
            finish()
        } else {
            showToast(bean.msg)
        }
    }
    

}
