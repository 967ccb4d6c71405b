/*
 * Drives the screen where a user picks a charging port, a charging duration or amount, and a
 * payment method, then starts a charge. initView reads the gun code from the intent, sets up both
 * grids, registers the LiveData observers and calls requestOrderInfo. That response fills the port
 * grid and payment view, then branches into a motor flow (rate, then lengths) or a non-motor flow
 * (power rate and lengths requested together). The start button checks the selection, then charges
 * at once, asks for a wallet password, or sends the user to set one. Starting is two steps: the
 * charge request returns an order number, and openCharge then starts that order before
 * RechargeBicycleActivity opens.
 */
package com.lanrivia.chargingpile.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ChargeRequestReq
import com.lanrivia.chargingpile.bean.ChargingTimeBean
import com.lanrivia.chargingpile.bean.OpenchargeRequestReq
import com.lanrivia.chargingpile.bean.RequestBeanReq
import com.lanrivia.chargingpile.bean.WalletPwdValidateReq
import com.lanrivia.chargingpile.bean.modle.BikeChargingLengthBean
import com.lanrivia.chargingpile.bean.modle.ChargeRequestBean
import com.lanrivia.chargingpile.bean.modle.DetailsBean
import com.lanrivia.chargingpile.bean.modle.MotorCyclePowerRateBean
import com.lanrivia.chargingpile.bean.modle.MotorCycleRateBean
import com.lanrivia.chargingpile.bean.modle.RequestBean
import com.lanrivia.chargingpile.bean.modle.TerminalDetailRatesBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.ui.mine.payment.SetPayPasswordActivity
import com.lanrivia.chargingpile.widget.CommonPaymentMethodView
import com.lanrivia.chargingpile.widget.popup.FeeDetailBottomPopup
import com.lanrivia.chargingpile.widget.popup.PaymentBottomPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.activity_charge_mode.*
import unnamed.AccountingRulesDialog
import unnamed.AppLogger
import com.lanrivia.chargingpile.ui.home.adapter.ChargingTimeAdapter
import unnamed.ClickListener
import unnamed.MainVM
import com.lanrivia.chargingpile.ui.home.adapter.MuzzleListAdapter
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.TextFormatUtils
import unnamed.UserSession
import unnamed.ViewClickHelper
import unnamed.showToast

/**
 * Selection and payment state live in mutable fields that the LiveData handlers and click
 * listeners share; the start button acts on whatever the latest responses and taps have left in
 * them.
 */
class ChargeModeActivity : ArchActivity<MainVM>() {

    /**
     * Shared backing list for the duration grid; it is rebuilt by buildDefaultChargingTimes or
     * handleChargingLength, and the click listener changes its select flags in place.
     */
    private val chargingTimeList = ArrayList<ChargingTimeBean>()
    /**
     * Null until the order-info response arrives; the port click listener dereferences it with !!,
     * and that listener only has items to click once muzzleAdapter is filled from this list.
     */
    private var chargePortList: MutableList<RequestBean.DataBean.ChargePortBean>? = null
    private var accountingRulesDialog: AccountingRulesDialog? = null
    /**
     * Fee tiers from the order-info response; the rules link shows them in AccountingRulesDialog
     * and shows a toast when the list is null or empty.
     */
    private var motorPowerFeeStandardList: MutableList<RequestBean.DataBean.MotorPowerFeeStandardListBean>? =
        null
    /**
     * Set from the response flag "Y" (case-insensitive); it picks amount-based charging (true) or
     * duration-based charging (false) in validation and in requestCharge.
     */
    private var isMotorCharge = false
    private var stationId = ""
    private var operatorId = ""
    /**
     * Assigned in initView before the first requestOrderInfo call, which reads it.
     */
    private lateinit var gunCode: String
    private lateinit var muzzleAdapter: MuzzleListAdapter
    private lateinit var chargingTimeAdapter: ChargingTimeAdapter
    /**
     * Copied from the motor rate response, with "0" when it is empty; "1" switches the timed
     * duration entries to mode code 0006013.
     */
    private var chargeModel = ""
    private var motorChargeModel = ""
    /**
     * Hours for the auto-fill entry: the server value, or "15" when none is sent; parsed with
     * toInt when the list is built.
     */
    private var autoFillLength = ""
    /**
     * Sent with the charge request; filled from the payment popup or the verify-success event, and
     * cleared when validation fails.
     */
    var walletPassword = ""
    private var groupId = ""
    private var walletId = ""
    private var uniteWalletId = ""
    /**
     * Unite wallet balance, computed as recharge + non-recharge + underline − in use; stays 0.0
     * when no unite wallet info is returned.
     */
    var uniteWalletNum = 0.0
    private var groupWalletNum = 0.0
    var payPopup: BasePopupView? = null
    private var feeDetailPopup: BasePopupView? = null
    /**
     * Two-decimal string that only handleMotorCycleRate sets; while it is empty, the duration
     * click returns before it computes an estimate.
     */
    private var unitPrice = ""    //当前电价
    /**
     * Empty until a port is tapped; the start button stops while it is empty, and it is sent in
     * both the charge request and the open-charge request.
     */
    private var chargePortCode = ""
    private var rateId = ""
    /**
     * Kept from the charge response so handleRechargeResult can pass it on to
     * RechargeBicycleActivity.
     */
    private var chargeOrderNo = ""

    private fun requestPowerRate(rateId: String) {
        viewModel.fetchPowerRate(rateId)
    }

    /**
     * Shows the loading indicator, which handleRequestResult hides; it runs again whenever an
     * OnResetSuccessfulCallBack event arrives.
     */
    private fun requestOrderInfo() {
        showLoading()
        viewModel.fetchOrderInfo(
            RequestBeanReq(
                gunCode,
                UserSession.instance().token,
                UserSession.instance().customerId,
                "app",
                UserSession.instance().phone
            )
        )
    }

    private fun fetchCustomerDetails() {
        viewModel.fetchCustomerDetails(
            UserSession.instance().customerId
        )
    }

    private fun fetchBikeChargingLength(stationId: String) {
        viewModel.fetchBikeChargingLength(stationId)
    }

    /**
     * Fallback list used when the server sends no isAutoFill flag. Timed entries use 0006013 when
     * chargeModel is "1" and 0006004 otherwise. The auto-fill entry uses 0006013 or 0006001 with a
     * fixed 15 hours. E.g. chargeModel "0" gives auto-fill 0006001/15, then 1, 3, 5, 7 and 10
     * hours with 0006004.
     */
    private fun buildDefaultChargingTimes(chargeModel: String?) {
        chargingTimeList.clear()

        var chargemode: String
        if (TextUtils.isEmpty(chargeModel)) {
            chargemode = "0006004"
        } else {
            when (chargeModel) {
                "1" -> {
                    chargemode = "0006013"
                }

                else -> {
                    chargemode = "0006004"
                }
            }
        }

        val mode_code = when (chargeModel) {
            "1" -> "0006013"
            else -> "0006001"
        }

        // The third argument is the hour count; the duration click multiplies it by unitPrice for
        // the estimate and by 60 for chargeTime.
        chargingTimeList.add(ChargingTimeBean("自动充满", mode_code, 15, false))
        chargingTimeList.add(ChargingTimeBean("1小时", chargemode, 1, false))
        chargingTimeList.add(ChargingTimeBean("3小时", chargemode, 3, false))
        chargingTimeList.add(ChargingTimeBean("5小时", chargemode, 5, false))
        chargingTimeList.add(ChargingTimeBean("7小时", chargemode, 7, false))
        chargingTimeList.add(ChargingTimeBean("10小时", chargemode, 10, false))
    }

    private var chargeModeType = ""

    /**
     * Lifecycle callback that reloads the order info each time a reset-success event arrives on
     * RxBus; addDisposable tracks the subscription.
     */
    override fun onCreate(owner: LifecycleOwner) {
        addDisposable(
            RxBus.receive(RxEvents.OnResetSuccessfulCallBack::class.java)
                .subscribe { requestOrderInfo() }
        )
    }

    private var chargeTypeValue = ""    //所选充电时长的显示文字
    private var chargeMode = ""    //充电模式（0006001自动：0006004时间：0006002金额）
    private var chargeTime = ""
    private var beforeAmount = ""
    private var payType = ""

    /**
     * Builds the charge request from the current selections. For motor charging the mode is forced
     * to 0006002, and chargeTime carries the amount, e.g. beforeAmount "5.00" sends chargeTime
     * "5.00". Otherwise mode and chargeTime come from the duration click, with chargeTime in
     * minutes (3 hours gives "180"). The response goes to handleChargeResult.
     */
    private fun requestCharge() {
        if (isMotorCharge) {
            chargeMode = "0006002"
            chargeTime = beforeAmount
        }
        viewModel.requestCharge(
            ChargeRequestReq(
                chargePortCode,
                chargeMode,
                chargeTime,
                UserSession.instance().customerId,
                "12",
                payType,
                UserSession.instance().token,
                rateId,
                "",
                groupId,
                "app",
                beforeAmount,
                "9",
                "",
                false,
                walletPassword
            )
        )
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        initWindow()
        initToolbar()

        // Calling toString on a null extra gives the text "null", so a missing extra still leaves
        // gunCode assigned.
        gunCode = intent?.extras?.getString("gunCode").toString()
        chargeModeType =
            intent?.extras?.getString("ChargeModeType").toString()
        // When the screen is opened with type "list", the last two characters of the gun code are
        // dropped before the request, e.g. "ABCD01" becomes "ABCD".
        if (chargeModeType == "list") {
            gunCode = gunCode.substring(0, gunCode.length - 2)
        }

        // Order info is requested before the adapters and observers below exist. This works
        // because LiveData delivers its latest value to an observer only once the observer is
        // registered and active, and by then muzzleAdapter is set.
        initClickListeners()
        requestOrderInfo()

        muzzleAdapter = MuzzleListAdapter(ArrayList())
        muzzleAdapter.iDiseaseListen = object : MuzzleListAdapter.IDiseaseListen {
            @SuppressLint("NotifyDataSetChanged")
            override fun diseaseClick(item: RequestBean.DataBean.ChargePortBean) {
                // Single selection: every port's flag is cleared, the code is recorded, then the
                // tapped port is marked. Tapping the port that is already selected does nothing,
                // so a port can't be deselected.
                if (!item.isSelect) {
                    chargePortList!!.forEach {
                        it.isSelect = false
                    }
                    chargePortCode = item.code
                    item.isSelect = true
                    muzzleAdapter.notifyDataSetChanged()
                }
            }
        }
        // Ports are shown in a three-column grid.
        rv_muzzle.layoutManager = GridLayoutManager(this, 3)
        rv_muzzle.adapter = muzzleAdapter

        chargingTimeAdapter = ChargingTimeAdapter(ArrayList())
        chargingTimeAdapter.iChargingTimeListen = object :
            ChargingTimeAdapter.IiChargingTimeListen {
            @SuppressLint("NotifyDataSetChanged")
            override fun chargingTimeClick(item: ChargingTimeBean) {
                // Same single-selection rule as the port grid; the label and mode are recorded
                // before the estimate.
                if (!item.select) {
                    chargingTimeList.forEach {
                        it.select = false
                    }
                    chargeTypeValue = item.text
                    chargeMode = item.chargeMode
                    item.select = true
                    chargingTimeAdapter.notifyDataSetChanged()

                    // The estimate needs unitPrice. Without it, the label and mode still change,
                    // but beforeAmount and chargeTime are left as they were. E.g. unitPrice "2.00"
                    // with a 3-hour item shows 6.00 and sets beforeAmount "6.00" and chargeTime
                    // "180".
                    val decimalFormat = DecimalFormat("0.00")
                    if (TextUtils.isEmpty(unitPrice)) return
                    tv_predict.visibility = View.VISIBLE
                    tv_predict.text =
                        "预计" + decimalFormat.format(unitPrice.toDouble() * item.hour) + "（元）"
                    beforeAmount = decimalFormat.format(unitPrice.toDouble() * item.hour)
                    chargeTime = (item.hour * 60).toString()
                }
            }

        }

        // Each response type goes to its own handler; together they run the chain order info →
        // rates and lengths → charge → open charge.
        viewModel.detailsLiveData.observe(this) {
            handleDetails(it)
        }

        viewModel.orderInfoLiveData.observe(this) {
            handleRequestResult(it)
        }

        viewModel.powerRateLiveData.observe(this) {
            handlePowerRate(it)
        }

        viewModel.bikeChargingLengthLiveData.observe(this) {
            handleChargingLength(it)
        }

        viewModel.motorCycleRateLiveData.observe(this) {
            handleMotorCycleRate(it)
        }

        viewModel.chargeResultLiveData.observe(this) {
            handleChargeResult(it)
        }

        viewModel.openChargeLiveData.observe(this) {
            handleRechargeResult(it)
        }

        viewModel.walletValidateLiveData.observe(this) { handleWalletValidateResult(it) }

        // A password verified elsewhere and posted as OnPaymentPwdVerifySuccess starts the charge
        // directly with that password.
        addDisposable(
            RxBus.receive(RxEvents.OnPaymentPwdVerifySuccess::class.java)
                .subscribe({ onPasswordEvent(it) }, { onPasswordError(it) })
        )
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_charge_mode
    }


    private fun initClickListeners() {
        ViewClickHelper.setClick(iv_back) {
            finish()
        }

        // Checks run in order: a port must be chosen; duration charging needs a duration; motor
        // charging needs an amount of at least 1; credit payment needs a group id. Each failure
        // shows a toast and stops, and the first two also shake the grid concerned.
        ViewClickHelper.setClick(btn_control) {
            if (TextUtils.isEmpty(chargePortCode)) {
                showToast(this, "请您选择充电枪口")
                rv_muzzle.startAnimation(AnimUtils.shakeAnimation(4))
                return@setClick
            }
            if (!isMotorCharge) {
                if (TextUtils.isEmpty(chargeTypeValue)) {
                    showToast(this, "请您选择充电时长")
                    rv_charging_time.startAnimation(AnimUtils.shakeAnimation(4))
                    return@setClick
                }
            }
            if (isMotorCharge && (TextUtils.isEmpty(beforeAmount) || beforeAmount.toDouble() < 1.0)) {
                showToast(this, "充电金额不可小于1元")
                return@setClick
            }
            if (payType == "credit" && TextUtils.isEmpty(groupId)) {
                showToast(this, "您不是企业用户，请选择其他的支付方式")
                return@setClick
            }

            // Two MMKV flags choose the path. With a password set and password-free payment on,
            // the charge starts at once. With a password set but not free, PaymentBottomPopup
            // collects it and validateWalletPassword checks it before charging. With no password,
            // SetPayPasswordActivity opens with this class's simple name as entrance_source.
            if (MMKV.defaultMMKV().decodeBool("payment_password_is_set")) {
                val isSelected =
                    MMKV.defaultMMKV().decodeBool("enable_password_free_payment")
                if (isSelected) {
                    //跳转充电页面并且启动充电
                    requestCharge()
                } else {
                    payPopup =
                        XPopup.Builder(this@ChargeModeActivity).asCustom(PaymentBottomPopup(
                            this@ChargeModeActivity, { num ->
                                run {
                                    walletPassword = num
                                    validateWalletPassword(walletPassword)
                                }
                            })
                        )
                    (payPopup as PaymentBottomPopup).setSiteInfo(
                        "示例运营商", beforeAmount
                    )
                    payPopup?.show()
                }
            } else {
                openActivity(SetPayPasswordActivity::class.java, Bundle().apply {
                    putString(
                        "entrance_source", ChargeModeActivity::class.java.simpleName
                    )
                })
            }
        }

        ViewClickHelper.setClick(tv_viewing_rules) {
            // The dialog is built on the first tap and reused after that; it is shown again only
            // when it isn't already showing.
            if (motorPowerFeeStandardList != null && motorPowerFeeStandardList?.size != 0) {
                if (accountingRulesDialog != null) {
                    if (accountingRulesDialog?.isShowing == false) accountingRulesDialog?.show()
                } else {
                    accountingRulesDialog = AccountingRulesDialog(
                        this,
                        motorPowerFeeStandardList!!
                    )
                    accountingRulesDialog?.show()
                }
            } else {
                showToast(this, "暂无数据")
            }
        }

        // The fee popup is created here, before any power-rate response, because handlePowerRate
        // casts and fills it and the period click shows it with !!.
        initFeeDetailPopup()
        ll_check_period.setOnClickListener(object : ClickListener() {
            override fun onSingleClick(v: View) {
                feeDetailPopup!!.show()
            }
        })
    }

    private fun initFeeDetailPopup() {
        feeDetailPopup = XPopup.Builder(this@ChargeModeActivity).asCustom(
            FeeDetailBottomPopup(this)
        )
    }

    /**
     * Shows the usable coupon count. A null count leaves the text unchanged, and an empty value or
     * "0" shows 0. Any other value is formatted to two decimals, e.g. "3" becomes "3.00张可用".
     */
    private fun handleDetails(it: DetailsBean) {
        //根据返回不同数据填不同卡券数量
        if (it.code == ResultCode.SUCCESS.code && it.data != null) {
            val decimalFormat = DecimalFormat("0.00")
            val effectiveCouponSize = it.data.effectiveCouponSize ?: return
            tv_voucher.text = if (TextUtils.isEmpty(effectiveCouponSize) || effectiveCouponSize == "0") {
                //没有优惠券
                "0张可用"
            } else {
                decimalFormat.format(effectiveCouponSize.toDouble()) + "张可用"
            }
        }
    }

    /**
     * On success the charge starts. On failure the stored password and the popup input are cleared
     * so the user types it again. The cast holds because validation is only triggered from the
     * payment popup's callback.
     */
    private fun handleWalletValidateResult(it: BaseResBean) {
        hideLoading()
        if (it.code == ResultCode.SUCCESS.code) {
            // 支付密码校验通过，发起充电请求
            requestCharge()
        } else {
            walletPassword = ""
            (payPopup as PaymentBottomPopup).clearPasswordInput()
            showToast(this@ChargeModeActivity, it.msg)
        }
    }

    /**
     * A null event still calls requestCharge, which then uses whatever walletPassword already
     * holds.
     */
    private fun onPasswordEvent(it: RxEvents.OnPaymentPwdVerifySuccess?) {
        if (it != null) {
            walletPassword = it.paymentPassword
        }
        requestCharge()
    }

    private fun onPasswordError(it: Throwable) {
        it.message!!
    }

    /**
     * Handles the order-info response. It stores the fee tiers, station and motor flag, picks the
     * motor or non-motor flow, and fills the port grid. It then computes wallet balances and
     * builds the payment view once.
     */
    private fun handleRequestResult(it: RequestBean) {
        hideLoading()
        if (it.code == ResultCode.SUCCESS.code && it.data != null) {
            motorPowerFeeStandardList = it.data.motorPowerFeeStandardList
            stationId = it.data.stationId
            isMotorCharge = it.data.isMotorCharge.equals("Y", ignoreCase = true)
            if (isMotorCharge) {
                // Motor flow runs as a chain: fetchMotorCycleRate, then handleMotorCycleRate sets
                // chargeModel and unitPrice and calls fetchBikeChargingLength, then
                // handleChargingLength builds the duration list. The non-motor flow loads the power
                // rate and the duration list.
                viewModel.fetchMotorCycleRate(stationId)
                ll_gun_info.visibility = View.VISIBLE
                rl_unit_price_0.visibility = View.GONE
                rl_unit_price_1.visibility = View.GONE
            } else {
                // Both requests start together; their handlers don't depend on each other, so the
                // two responses may arrive in any order.
                requestPowerRate(it.data.rateId)
                fetchBikeChargingLength(stationId)
                ll_duration.visibility = View.VISIBLE
                rl_unit_price_0.visibility = View.VISIBLE
                rl_unit_price_1.visibility = View.VISIBLE
            }
            val data = it.data
            tv_gunCode.text = "枪编号：${data.gunCode}"
            tv_site_name.text = it.data.stationName
            walletId = data.walletInfo.walletId!!
            // 更新充电桩列表
            chargePortList = it.data.chargePortList

            //如果当前枪口是离线状态，把充电枪口的状态置为离线 7
            if (data.gunConnectionStateEnum != null && data.gunConnectionStateEnum.code == 0) {
                chargePortList!!.forEach {
                    it.state = "7"
                }
            }

            muzzleAdapter.setList(chargePortList)

            rateId = it.data.rateId
            operatorId = it.data.operatorId

            //拿到id置后再来到这里
            fetchCustomerDetails()

            val rechargeBalance = it.data.walletInfo.rechargeBalance!!.toDouble()
            val nonRechargeBalance = it.data.walletInfo.nonRechargeBalance!!.toDouble()
            val underLineAmount = it.data.walletInfo.underLineAmount!!.toDouble()
            val usingAmount = it.data.walletInfo.usingAmount!!.toDouble()

            // Available balance = recharge + non-recharge + underline − amount in use, e.g. 50 +
            // 10 + 0 − 20 = 40. Each field is force-unwrapped before parsing, so a null field
            // throws.
            val walletNum = rechargeBalance + nonRechargeBalance + underLineAmount - usingAmount

            walletId = it.data.walletInfo.walletId
            if (it.data.uniteWalletInfo != null) {
                val uniteRechargeBalance = it.data.uniteWalletInfo.rechargeBalance!!.toDouble()
                val uniteNonRechargeBalance = it.data.uniteWalletInfo.nonRechargeBalance!!.toDouble()
                val uniteUnderLineAmount = it.data.uniteWalletInfo.underLineAmount!!.toDouble()
                val uniteUsingAmount = it.data.uniteWalletInfo.usingAmount!!.toDouble()
                uniteWalletNum = uniteRechargeBalance + uniteNonRechargeBalance + uniteUnderLineAmount - uniteUsingAmount
                uniteWalletId = it.data.uniteWalletInfo.walletId
            }
            val isHavingUniteWallet = it.data.isHavingUniteWallet
            // groupId stays empty when there is no groupInfo, which makes the start button reject
            // credit payment.
            if (it.data.groupInfo != null) {
                groupWalletNum = it.data.groupInfo.walletBalance.toDouble()
                groupId = it.data.groupInfo.groupId
            }

            // Only the codes wallet, uniteWallet and credit reach the payment view; any other code
            // is dropped.
            val payList = ArrayList<String>()
            if (it.data.paymentTypeList.isNotEmpty()) {
                for (paymentTypeBean in it.data.paymentTypeList) {
                    when (paymentTypeBean.code) {
                        "wallet" -> payList.add(paymentTypeBean.code)
                        "uniteWallet" -> payList.add(paymentTypeBean.code)
                        "credit" -> payList.add(paymentTypeBean.code)
                    }
                }
            }
            // 创建并配置支付视图
            if (placeholder_view?.childCount == 0) {
                // The view is added only while the placeholder is empty, so a reload after a reset
                // event keeps the first view and its balances. Its callbacks keep beforeAmount and
                // payType in step with the user's choice.
                val paymentView = CommonPaymentMethodView(this, object : CommonPaymentMethodView.PaymentMethodListener {
                    override fun onAmountChanged(amount: String) {
                        this@ChargeModeActivity.beforeAmount = amount
                    }

                    override fun onPayTypeChanged(payType: String) {
                        this@ChargeModeActivity.payType = payType
                    }
                })
                // Motor charging switches to recharge-style labels before the data is set.
                if (isMotorCharge) paymentView.initRechargeLabels()
                paymentView.setPaymentData(
                    walletNum, walletId, uniteWalletNum, uniteWalletId, isHavingUniteWallet, operatorId,
                    it.data.uniteWalletInfo?.operatorId ?: "", payList, false, groupWalletNum, "", 0.0
                )
                placeholder_view?.addView(paymentView)
            }
        }
    }


    /**
     * Shows the current price and fills the fee detail popup with one row per non-empty period.
     * The row whose period equals nowPeriod also fills the electricity, service and period fields
     * and is flagged as current. If no period matches, those fields keep their previous text.
     */
    private fun handlePowerRate(it: MotorCyclePowerRateBean) {
        //充电枪口动力电费
        if (it.code == ResultCode.SUCCESS.code && it.data != null) {
            tv_price.text = TextFormatUtils.stripTrailingZeros(it.data.nowPrice)
            if (it.data.pricePeriodList != null && !it.data.pricePeriodList.isEmpty()) {
                // 构建费用列表
                val rateMultiInfoList: MutableList<TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean> =
                    ArrayList()

                for (priceBean: MotorCyclePowerRateBean.DataBean.PricePeriodListBean in it.data.pricePeriodList) {
                    if (TextUtils.isEmpty(priceBean.period)) continue

                    // 判断是否为当前价格时段
                    val isCurrentPrice = it.data.nowPeriod == priceBean.period
                    if (isCurrentPrice) {
                        tv_electricity_bill.text =
                            TextFormatUtils.stripTrailingZeros(priceBean.elePrice)
                        tv_service_charge.text =
                            TextFormatUtils.stripTrailingZeros(priceBean.serPrice)
                        tv_period.text = TextFormatUtils.stripTrailingZeros(priceBean.period)
                    }

                    // 创建費用详情对象
                    val feesBean = TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean()
                    feesBean.totalFee = priceBean.price
                    feesBean.time = priceBean.period
                    feesBean.electricityFee = priceBean.elePrice
                    feesBean.serviceFee = priceBean.serPrice
                    feesBean.setCurrentTimePeriod(isCurrentPrice)

                    rateMultiInfoList.add(feesBean)
                }

                // 更新费用详情弹窗
                (feeDetailPopup as FeeDetailBottomPopup).setDate(rateMultiInfoList)

            }
        }
    }


    /**
     * Builds the duration grid from the station's allowed lengths. With isAutoFill "N" only the
     * lengths are listed. Any other isAutoFill value puts an auto-fill entry of autoFillLength
     * hours first. A null flag falls back to buildDefaultChargingTimes.
     */
    private fun handleChargingLength(it: BikeChargingLengthBean) {
        if (it.code == ResultCode.SUCCESS.code && it.data != null) {

            // The auto-fill hours shown in the tip and used for the auto-fill entry come from the
            // server, or are 15 when the server sends none.
            if (!TextUtils.isEmpty(it.data.autoFillLength)) {
                autoFillLength = it.data.autoFillLength
                val tipTitle =
                    "2.自动充满,最大可充" + it.data.autoFillLength + "小时,除受政策限制地区外"
                tv_title_2.text = tipTitle
            } else {
                autoFillLength = "15"
                val tipTitle = "2.自动充满,最大可充15小时,除受政策限制地区外"
                tv_title_2.text = tipTitle
            }

            var mode_code: String
            if (TextUtils.isEmpty(chargeModel)) {
                mode_code = "0006004"
            } else {
                when (chargeModel) {
                    "1" -> {
                        mode_code = "0006013"
                    }

                    else -> {
                        mode_code = "0006004"
                    }
                }
            }
            if (it.data.isAutoFill != null) {
                if (it.data.isAutoFill.code == "N") {
                    chargingTimeList.clear()
                    // Each length becomes an entry whose hour count is its toInt value, e.g.
                    // lengths 2 and 4 give "2小时" and "4小时" with hours 2 and 4.
                    for (length in it.data.chargingLength) {
                        chargingTimeList.add(
                            ChargingTimeBean(
                                "${length}小时", mode_code, length.toInt(), false
                            )
                        )
                    }
                } else {
                    AppLogger.log("----------------->" + mode_code)
                    chargingTimeList.clear()
                    // For models other than "1", auto-fill uses 0006001 while timed entries use
                    // 0006004; model "1" uses 0006013 for both.
                    val mode_code1 = when (chargeModel) {
                        "1" -> "0006013"
                        else -> "0006001"
                    }
                    chargingTimeList.add(
                        ChargingTimeBean(
                            "自动充满", mode_code1, autoFillLength.toInt(), false
                        )
                    )
                    for (length in it.data.chargingLength) {
                        chargingTimeList.add(
                            ChargingTimeBean(
                                "${length}小时", mode_code, length.toInt(), false
                            )
                        )
                    }
                }
            } else {
                buildDefaultChargingTimes(chargeModel)
            }
            // setList replaces the adapter data, and the grid's layout manager and adapter are set
            // again on every response.
            chargingTimeAdapter.setList(chargingTimeList)
            rv_charging_time.layoutManager = GridLayoutManager(this, 3)
            rv_charging_time.adapter = chargingTimeAdapter
        }
    }

    /**
     * Motor-flow step after order info. An empty motorChargeModel becomes "0" in chargeModel,
     * while motorChargeModel keeps the raw value, which may be null. Null or "0" selects hourly
     * billing and "1" power billing; both set unitPrice, which the duration estimate needs.
     */
    private fun handleMotorCycleRate(it: MotorCycleRateBean) {
        if (it.code == ResultCode.SUCCESS.code && it.data != null) {
            chargeModel =
                if (TextUtils.isEmpty(it.data.motorChargeModel)) "0" else it.data.motorChargeModel
            // 发起自行车充电时长
            fetchBikeChargingLength(stationId)

            this.motorChargeModel = it.data.motorChargeModel
            if (it.data.motorChargeModel == null || it.data.motorChargeModel == "0") {
                tv_title.text = "5.充电按小时计费"
                rl_unit_price_0.visibility = View.VISIBLE
                rl_unit_price_1.visibility = View.GONE

                // chargeModel sets the minimum billed block: 1→30, 2→60, 3→90 and 4→120 minutes.
                // Any other value is treated like 1, and priceUnit below follows the same mapping.
                val chargeMode = it.data.chargeModel
                val chargeModelFormulaExplain = when (chargeMode) {
                    "1" -> "(注:充电不足30分钟，按30分钟计算)"
                    "2" -> "(注:充电不足60分钟，按60分钟计算)"
                    "3" -> "(注:充电不足90分钟，按90分钟计算)"
                    "4" -> "(注:充电不足120分钟，按120分钟计算)"
                    else -> "(注:充电不足30分钟，按30分钟计算)"
                }

                tv_duration_hint.text = chargeModelFormulaExplain
                val priceUnit = when (chargeMode) {
                    "1" -> "/0.5(h)"
                    "2" -> "/1(h)"
                    "3" -> "/1.5(h)"
                    "4" -> "/2(h)"
                    else -> "/0.5(h)"
                }
                val decimalFormat = DecimalFormat("0.00")
                // A positive discount multiplies the price, e.g. price 2 with discount 0.8 gives
                // 1.60. A zero or negative discount shows the undiscounted price, also at two
                // decimals.
                if (it.data.rateDiscount.toDouble() > 0) {
                    val rateDiscount =
                        decimalFormat.format(it.data.price.toDouble() * it.data.rateDiscount.toDouble())
                    tv_rateDiscount.text = "￥$rateDiscount$priceUnit"
                    unitPrice = rateDiscount
                } else {
                    val rateDiscount = decimalFormat.format(it.data.price.toDouble())
                    tv_rateDiscount.text = "￥$rateDiscount$priceUnit"
                    unitPrice = rateDiscount
                }
            } else if (it.data.motorChargeModel == "1") {
                tv_title.text =
                    "5.充电按功率计费，充电冻结金额将按最大功率档位收取，充电结束按照实际消费计算费率单价: 点击查看计费规则"
                rl_unit_price_1.visibility = View.VISIBLE
                rl_unit_price_0.visibility = View.GONE
                val chargeModelFormulaExplain2 = "(注:充电不足60分钟，按60分钟计算)"
                tv_duration_hint.text = chargeModelFormulaExplain2
                val decimalFormat = DecimalFormat("0.00")
                // In power mode a discount of zero or less becomes 1, and unitPrice comes from the
                // first fee tier only, e.g. tier price 3 with discount 0.9 gives 2.70. first()
                // throws NoSuchElementException if the list is empty.
                val rateDiscount =
                    if (it.data.rateDiscount.toDouble() <= 0) "1" else it.data.rateDiscount
                val priceBean: MotorCycleRateBean.DataBean.MotorPowerFeeStandardListBean =
                    it.data.motorPowerFeeStandardList.first()
                this.unitPrice = decimalFormat.format(priceBean.price.toDouble() * rateDiscount.toDouble())
            }
        }
    }

    /**
     * First step of starting: a successful charge request gives the order number, which is stored
     * and then opened through requestOpenCharge. A failure shows the server message.
     */
    private fun handleChargeResult(it: ChargeRequestBean) {
        if (it.code == ResultCode.SUCCESS.code) {
            chargeOrderNo = it.data.chargeOrderNo
            //请求开始充电
            requestOpenCharge(it.data.chargeOrderNo)
        } else {
            showToast(this, it.msg)
        }
    }

    /**
     * On success, RechargeBicycleActivity receives chargePortCode under the key gunCode together
     * with the order number, and this screen closes.
     */
    private fun handleRechargeResult(it: BaseResBean) {
        dismissLoading()
        if (it.code == ResultCode.SUCCESS.code) {
            openActivity(RechargeBicycleActivity::class.java, Bundle().apply {
                putString("gunCode", chargePortCode)
                putString("chargeOrderNo", chargeOrderNo)
            })
            finish()
        } else {
            showToast(this, it.msg)
        }
    }

    /**
     * Shows a loading message, then asks the view model to start the given order on the selected
     * port; handleRechargeResult dismisses the message.
     */
    private fun requestOpenCharge(chargeOrderNo: String) {
        val msg = getString(R.string.loading_start_charging_tip)
        showLoadingMessage(msg)

        viewModel.openCharge(OpenchargeRequestReq(chargeOrderNo, chargePortCode))
    }

    /**
     * Reads the customer id from MMKV rather than UserSession, and !! throws if the key is absent.
     * The result arrives in handleWalletValidateResult, which hides the loading indicator.
     */
    private fun validateWalletPassword(password: String) {
        //校验钱包密码
        showLoading()
        val customerId = MMKV.defaultMMKV().decodeString("chargingpile_customerId")!!
        viewModel.validateWalletPassword(WalletPwdValidateReq(customerId, password))
    }

}
