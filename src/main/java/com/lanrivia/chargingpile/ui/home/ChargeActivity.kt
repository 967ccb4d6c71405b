/*
 * Runs the screen where a user sets up and starts, or schedules, a charging session for one gun,
 * from the first station lookup through payment to the hand-off to the charging or appointment
 * screen. initView reads the gun code, builds the amount grids and click listeners, sends the
 * station, gun-state and car-list requests, and connects each MainVM LiveData to an on…Result
 * handler. chargeRequest checks the chosen payment type and amount and submits a charge request.
 * onChargeRequestResult then branches into wallet, WeChat Pay, Alipay, WeChat credit or Alipay
 * credit flows, and each of these calls openchargeRequest or appoint on success. The fields
 * payType, chargeMode, chargeOrderNo, paymentState and initiatePayment carry state between these
 * asynchronous steps, and clearLock is sent when a started payment fails or is abandoned.
 */
package com.lanrivia.chargingpile.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.AppointData
import com.lanrivia.chargingpile.bean.ChargeRequestReq
import com.lanrivia.chargingpile.bean.CreateServiceReq
import com.lanrivia.chargingpile.bean.CreateSureZhiMaOrderReq
import com.lanrivia.chargingpile.bean.ElectPriceDetailBeanReq
import com.lanrivia.chargingpile.bean.ElectricityFeeReq
import com.lanrivia.chargingpile.bean.GetCarsReq
import com.lanrivia.chargingpile.bean.GetCarsReqTReq
import com.lanrivia.chargingpile.bean.GunsStateBeanReq
import com.lanrivia.chargingpile.bean.MoneyBean
import com.lanrivia.chargingpile.bean.OpenchargeRequestReq
import com.lanrivia.chargingpile.bean.PaymentPayReq
import com.lanrivia.chargingpile.bean.RequestBeanReq
import com.lanrivia.chargingpile.bean.modle.AppointDataBean
import com.lanrivia.chargingpile.bean.modle.ChargeRequestBean
import com.lanrivia.chargingpile.bean.modle.CreateServiceOrderBean
import com.lanrivia.chargingpile.bean.modle.CreateSureZhiMaOrderBean
import com.lanrivia.chargingpile.bean.modle.DatasBean
import com.lanrivia.chargingpile.bean.modle.ElectPriceDetailBean
import com.lanrivia.chargingpile.bean.modle.ElectricityFeeBean
import com.lanrivia.chargingpile.bean.modle.GetCarsBean
import com.lanrivia.chargingpile.bean.modle.GunsStateBean
import com.lanrivia.chargingpile.bean.modle.PaymentInfoAlipayBean
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean
import com.lanrivia.chargingpile.bean.modle.QueryEffectiveCouponBean
import com.lanrivia.chargingpile.bean.modle.QueryZhiMaOrderBean
import com.lanrivia.chargingpile.bean.modle.RequestBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.payment.PaymentFactory
import com.lanrivia.chargingpile.ui.home.adapter.SelectMoneyAdapter
import unnamed.MainVM
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity
import com.lanrivia.chargingpile.ui.mine.VehicleCertificationV1Activity
import com.lanrivia.chargingpile.widget.dialog.PaymentTypeDialog
import com.lanrivia.chargingpile.widget.dialog.SafetyTipsDialog
import com.lanrivia.chargingpile.widget.dialog.SafetyTipsTwoDialog
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_charge.*
import java.net.URLEncoder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.CouponAvailableDialog
import unnamed.DateUtil
import unnamed.ElectricityDetailsDialog
import com.lanrivia.chargingpile.utils.LoggerUtil as LogUtil
import unnamed.PayResult
import com.lanrivia.chargingpile.payment.method.WechatCreditPointsPay
import com.lanrivia.chargingpile.payment.base.IPaymentCallback
import unnamed.ResultCode
import unnamed.MoneyFormatter
import unnamed.ToastUtil
import unnamed.UserSession as UserStore
import com.lanrivia.chargingpile.payment.method.WechatPay
import com.lxj.xpopup.interfaces.OnSelectListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.lxj.xpopup.XPopup
import io.reactivex.Observable
import unnamed.onClick

/**
 * Bound to MainVM through ArchActivity. Every server request here goes through viewModel, and its
 * answer comes back as a LiveData value that initView routes to a matching handler.
 */
class ChargeActivity : ArchActivity<MainVM>() {

    /**
     * The order matters. The grids and listeners are built first, gunCode is read before request()
     * and getGunsState() send it, and the observers are attached afterwards. LiveData hands its
     * latest value to an observer once that observer becomes active, so a response that lands
     * early still reaches its handler.
     */
    override fun initView() {
        //打开安全提示的弹框
        showSafetyTipsDialog()
        initStatusBar()
        initTitleBar()
        setTitleText(getString(R.string.charge_title))
        //初始化充电金额列表
        initMoneyList()
        //按钮点击事件的监听
        initListen()
        et_money.setFixedText(getString(R.string.rmb_compliance))
        //获取跳转携带的枪编号
        gunCode = intent?.extras?.getString("gunCode").toString()
        mAdapter = SelectMoneyAdapter(mutableListOf())
        // Handles a tap on a preset chip in the wallet grid. The chosen amount is copied into
        // et_money and into the bottom total.
        mAdapter.iDiseaseListen = object : SelectMoneyAdapter.IDiseaseListen {
            override fun diseaseClick(moneyBean: MoneyBean) {
                //未选中时切换为选中该金额
                if (!moneyBean.select) {
                    for (i in 0 until moneyList.size) {
                        moneyList.get(i).select = false
                    }
                    moneyBean.select = true
                    // setText also fires the TextWatcher added further down, which recomputes the
                    // same flags and the bottom label from the new text.
                    et_money.setText(moneyBean.money)
                    et_money.setSelection(moneyBean.money.length)
                    tv_bottomMoney.text = "¥" + moneyBean.money
                    mAdapter.notifyDataSetChanged()
                }

            }
        }
        mAdapter.setList(moneyList)
        // Same selection rules as the wallet grid, but this adapter works on prepaymentMoneyList
        // and writes into et_money_prepayment.
        mPrepaymentAdapter = SelectMoneyAdapter(mutableListOf())
        mPrepaymentAdapter.iDiseaseListen = object : SelectMoneyAdapter.IDiseaseListen {
            override fun diseaseClick(moneyBean: MoneyBean) {
                //未选中时切换为选中该金额
                if (!moneyBean.select) {
                    for (i in 0 until prepaymentMoneyList.size) {
                        prepaymentMoneyList.get(i).select = false
                    }
                    moneyBean.select = true
                    et_money_prepayment.setText(moneyBean.money)
                    et_money_prepayment.setSelection(moneyBean.money.length)
                    tv_bottomMoney.text = "¥" + moneyBean.money
                    mPrepaymentAdapter.notifyDataSetChanged()
                }

            }
        }
        mPrepaymentAdapter.setList(prepaymentMoneyList)
        //设置钱包充值列表的样式
        rv_select_balance?.layoutManager = GridLayoutManager(this, 4)
        rv_select_balance?.adapter = mAdapter
        //设置预付款金额列表的样式
        rv_prepayment?.layoutManager = GridLayoutManager(this, 4)
        rv_prepayment?.adapter = mPrepaymentAdapter
        rv_corporate_account?.layoutManager = GridLayoutManager(this, 4)
        // The corporate-account grid is given mAdapter, the wallet adapter, so it shows and
        // toggles the same moneyList entries as rv_select_balance.
        rv_corporate_account?.adapter = mAdapter
        // Three independent requests go out here. Their answers can arrive in any order, which is
        // why onRequestResult and onGunsStateResult both call updateTerminalType.
        request()
        //获取枪的状态
        getGunsState()
        //获取车牌列表
        getCars()
        // Each observer forwards one kind of response to its handler. These are the only places
        // the handlers are called from LiveData.
        viewModel.requestBeanData.observe(this) {
            onRequestResult(it)
        }
        viewModel.gunsStateData.observe(this) {
            onGunsStateResult(it)
        }
        viewModel.carsData.observe(this) {
            onCarsResult(it)
        }
        viewModel.clearLockData.observe(this) {
            onPaymentCancelResult(it)
        }
        viewModel.paymentPayData.observe(this) {
            onPaymentInfoResult(it)
        }
        viewModel.createServiceOrderData.observe(this) {
            onCreateServiceOrderResult(it)
        }
        viewModel.createSureZhiMaOrderData.observe(this) {
            onSureZhiMaOrderResult(it)
        }
        viewModel.queryZhiMaOrderData.observe(this) {
            onZhiMaOrderQueryResult(it)
        }
        viewModel.paymentPayAlipayData.observe(this) {
            onAlipayPaymentInfo(it)
        }
        viewModel.chargeRequestData.observe(this) {
            onChargeRequestResult(it)
        }
        viewModel.openChargeData.observe(this) {
            onRechargeResult(it)
        }
        viewModel.electricityFeeData.observe(this) {
            onElectricityFeeResult(it)
        }
        viewModel.electPriceDetailData.observe(this) {
            onElectPriceDetailResult(it)
        }
        viewModel.effectiveCouponData.observe(this) {
            onCouponListResult(it)
        }
        viewModel.payScoreOrderData.observe(this) {
            onCreditPointsResult(it)
        }
        // Keeps the chips in step with typed text. The match is plain string equality, so typing
        // "30" selects the 30 chip, while "30.0" or "30.00" selects none. The bottom label always
        // shows the raw text with a "¥" prefix.
        et_money.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                for (i in 0 until moneyList.size) {
                    moneyList.get(i).select = moneyList.get(i).money == et_money.text.toString()
                }
                tv_bottomMoney.text = "¥" + et_money.text
                mAdapter.notifyDataSetChanged()
            }
        })
        // Mirror of the wallet watcher for the prepayment field. Both watchers write
        // tv_bottomMoney, so the field edited last decides what the bottom label shows.
        et_money_prepayment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                for (i in 0 until prepaymentMoneyList.size) {
                    prepaymentMoneyList.get(i).select = prepaymentMoneyList.get(i).money == et_money_prepayment.text.toString()
                }
                tv_bottomMoney.text = "¥" + et_money_prepayment.text
                mPrepaymentAdapter.notifyDataSetChanged()
            }
        })
        //监听预约结果
        viewModel.appointData.observe(this) {
            // Sends the reservation result to onAppointResult, which either opens the appointment
            // details or shows the error.
            onAppointResult(it)
        }
    }

    /**
     * Holds the polling subscription from initLiveSocket. It is disposed in onPause, in onDestroy,
     * and when onZhiMaOrderQueryResult gets success or code 1.
     */
    var mDisposable: Disposable? = null
    /**
     * Set to true when the Alipay credit signing page is opened. It goes back to false once a
     * query gives success or code 1. While it is true, every onResume shows progress and restarts
     * polling.
     */
    private var alipayAuthorization: Boolean = false
    /**
     * Polls on an io-scheduler timer and handles each tick on the main thread. The first query is
     * sent 2 seconds after the call. Each call replaces mDisposable; onResume calls it after
     * onPause has already disposed the previous subscription.
     */
    private fun initLiveSocket() {
        //每2秒查询一次芝麻信用订单状态
        mDisposable = Observable.interval(2, 2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each tick reads chargeOrderNo when it fires, so it always queries the order from
                // the latest successful charge request.
                viewModel.queryZhiMaOrder(chargeOrderNo)
            }
    }

    /**
     * 初始化充电金额列表
     * */
    private fun initMoneyList() {
        // The amounts are stored as strings because selection compares them to the field text and
        // to chargeAmount with string equality. Both lists start unselected.
        moneyList.add(MoneyBean("10", false))
        moneyList.add(MoneyBean("30", false))
        moneyList.add(MoneyBean("50", false))
        moneyList.add(MoneyBean("100", false))

        prepaymentMoneyList.add(MoneyBean("10", false))
        prepaymentMoneyList.add(MoneyBean("30", false))
        prepaymentMoneyList.add(MoneyBean("50", false))
        prepaymentMoneyList.add(MoneyBean("100", false))
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Runs each time the screen comes back to the front, including after the user returns from the
     * WeChat or Alipay apps.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // initiatePayment is set once a WeChat payment or WeChat credit service order has been
        // handed to the payment SDK. paymentState is set once charging or a reservation was
        // triggered. Coming back with the first flag set but not the second releases the gun
        // through clearLock.
        if (initiatePayment && !paymentState) {
            clearLock()
        }
        // Polling only runs while the screen is visible. onPause stops it, and this restarts it as
        // long as the signing result is still pending.
        if (alipayAuthorization) {
            showProgress()
            initLiveSocket()
        }
    }

    /**
     * Stops the credit-order polling so no further queries are sent after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Stops polling while the screen is in the background. onResume restarts it if
        // alipayAuthorization is still true.
        mDisposable?.dispose()
    }

    /**
     * 获取开始充电相关信息
     * */
    private fun request() {
        showProgress()
        viewModel.request(
            RequestBeanReq(
                gunCode,
                UserStore.getInstance().getLongitude(),
                UserStore.getInstance().getUserId(),
                "app",
                UserStore.getInstance().getLatitude(),
            )
        )
    }

    /**
     * One entry per bookable half-hour slot, built by initDatasBeanListNew. appoint() looks up the
     * start time of the chosen slot here.
     */
    private val datasBeanList: ArrayList<DatasBean> = ArrayList() // 预约充电时间段
    /**
     * Labels of the same slots, in the same order, shown in the start-time picker.
     */
    private var mDatasData: MutableList<String> = mutableListOf() // 预约时间段转成标签显示

    /**
     * Builds appointMaxTime × 2 half-hour slots after the current half hour. Example: at 14:47
     * with appointMaxTime 2, the base is 14:30 and the slots are 15:00, 15:30, 16:00 and 16:30.
     * The method appends to both lists without clearing them first.
     */
    private fun initDatasBeanListNew(appointMaxTime: Int) {
        val date: String = DateUtil.getCurrentDate()
        var currentHour: Int = DateUtil.getCurrentHour().toInt()
        val currentMinute: Int = DateUtil.getCurrentMinute().toInt()
        // Rounds the current time down to the start of its half hour, then turns it into epoch
        // milliseconds. Minutes 0–29 give ":00" and minutes 30–59 give ":30"; hour 23 is handled
        // the same way in its own branch.
        val currentDate = DateUtil.dateToStamp(
            when {
                currentHour < 23 -> when {
                    currentMinute < 30 -> "$date $currentHour:00:00"
                    else -> "$date $currentHour:30:00"
                }
                else -> when {
                    currentMinute < 30 -> "$date 23:00:00"
                    else -> "$date 23:30:00"
                }
            }
        )
        // 每隔半小时生成一个可预约的时间段
        for (i in 1..appointMaxTime * 2) {
            // Each step is 1,800,000 ms. The 1L makes the product a Long, so a large slot index
            // cannot overflow Int arithmetic.
            val appointDate = currentDate + i * 1L * 30 * 60 * 1000
            // The slot keeps both the short time text used as its label and the full date-time
            // text.
            datasBeanList.add(DatasBean(DateUtil.formatTime(Date(appointDate)), DateUtil.formatDateTime(Date(appointDate))))
            mDatasData.add(DateUtil.formatTime(Date(appointDate)).toString())
        }
    }

    /**
     * Created on the first tap of the coupon row and reused on later taps.
     */
    private var couponAvailableDialog: CouponAvailableDialog? = null
    /**
     * true means start charging now and false means book a reservation. Every payment success path
     * checks it to choose between openchargeRequest and appoint.
     */
    private var chargeMode: Boolean = true

    /**
     * 按钮点击事件的监听：开启充电、切换支付方式、选择车牌、预约时间等
     * */
    private fun initListen() {
        // The main button; it starts charging or makes a reservation, depending on chargeMode.
        cardPostLogin.onClick {
            chargeRequest()
        }

        // Wallet tab. It makes "wallet" the payType and shows only the wallet amount grid.
        tv_account_balance.onClick {
            mAdapter.notifyDataSetChanged()
            tv_bottomMoney.visibility = View.VISIBLE
            payType = "wallet"
            ll_select_balance.visibility = View.VISIBLE
            ll_pay_points.visibility = View.GONE
            ll_prepayment.visibility = View.GONE
            ll_corporate_account.visibility = View.GONE
            tv_account_balance.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_account_balance.setBackgroundResource(R.drawable.mode_of_payment_1_bg)
            tv_avoid_top_up.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_avoid_top_up.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
            tv_prepayment.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_prepayment.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
            tv_corporate_account.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_corporate_account.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
        }
        // Choosing the deposit-free tab sets payType to the selected credit method and hides the
        // bottom amount, because these methods use a fixed amount.
        tv_avoid_top_up.onClick {
            tv_bottomMoney.visibility = View.GONE
            // creditScore "1" picks Alipay credit, and any other value picks WeChat credit.
            // creditScore comes from onRequestResult or from the two credit rows below.
            payType = if (creditScore == "1") "aliZhiMaScore" else "payScore"
            ll_select_balance.visibility = View.GONE
            ll_pay_points.visibility = View.VISIBLE
            ll_prepayment.visibility = View.GONE
            ll_corporate_account.visibility = View.GONE
            tv_avoid_top_up.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_avoid_top_up.setBackgroundResource(R.drawable.mode_of_payment_1_bg)
            tv_account_balance.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_account_balance.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
            tv_prepayment.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_prepayment.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
            tv_corporate_account.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_corporate_account.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
        }
        // Prepayment tab. bool is set to true so that the next chargeRequest opens the
        // WeChat/Alipay picker. "prepayment" is kept only until that picker replaces it with the
        // real code.
        tv_prepayment.onClick {
            mAdapter.notifyDataSetChanged()
            tv_bottomMoney.visibility = View.VISIBLE
            bool = true
            payType = "prepayment"
            ll_select_balance.visibility = View.GONE
            ll_pay_points.visibility = View.GONE
            ll_prepayment.visibility = View.VISIBLE
            ll_corporate_account.visibility = View.GONE
            tv_avoid_top_up.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_avoid_top_up.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
            tv_account_balance.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_account_balance.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
            tv_prepayment.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_prepayment.setBackgroundResource(R.drawable.mode_of_payment_1_bg)
            tv_corporate_account.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_corporate_account.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
        }
        // Corporate tab. Only panels and colours change here; payType and the bottom label keep
        // their earlier values.
        tv_corporate_account.onClick {
            ll_select_balance.visibility = View.GONE
            ll_pay_points.visibility = View.GONE
            ll_prepayment.visibility = View.GONE
            ll_corporate_account.visibility = View.VISIBLE
            tv_avoid_top_up.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_avoid_top_up.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
            tv_account_balance.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_account_balance.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
            tv_prepayment.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_prepayment.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
            tv_corporate_account.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_corporate_account.setBackgroundResource(R.drawable.mode_of_payment_1_bg)
        }

        // Chooses WeChat credit, both as the payType and as the remembered creditScore for the
        // deposit-free tab.
        rl_wechat_pay_points.onClick {
            payType = "payScore"
            creditScore = "0"
            iv_wechat_pay_points.setImageResource(R.mipmap.don_t_remind_1)
            iv_alipay_pay_points.setImageResource(R.mipmap.don_t_remind_0)
        }
        // Chooses Alipay credit in the same way.
        rl_alipay_pay_points.onClick {
            creditScore = "1"
            payType = "aliZhiMaScore"
            iv_wechat_pay_points.setImageResource(R.mipmap.don_t_remind_0)
            iv_alipay_pay_points.setImageResource(R.mipmap.don_t_remind_1)
        }
        tv_service.onClick {
            openActivity(CSCenterActivity::class.java)
        }
        // With no cars on file, opens vehicle certification in "insert" mode instead of the
        // picker.
        rl_license.onClick {
            if (mCarsData.size == 0) {
                val bundle = Bundle().apply {
                    putString("VehicleCertificationType", "insert")
                }
                openActivityWithBundle(VehicleCertificationV1Activity::class.java, bundle)
                return@onClick
            }
            // The picker starts on mCarsSelectPosition. The chosen plate text is later sent as the
            // license in ChargeRequestReq.
            XPopup.Builder(this)
                .asCenterList(getString(R.string.select_the_license_plate),
                    mCarsData.toTypedArray(),
                    null,
                    mCarsSelectPosition
                ) { position, item ->
                    tv_license.text = item
                    mCarsSelectPosition = position
                }.show()
        }
        // Opens the price-detail dialog if onElectPriceDetailResult has stored a non-empty list.
        // The dialog is built once, with the list present at the first tap, and reused after that.
        rl_electricity_price.onClick {
            if (mElectPriceDetailList != null && mElectPriceDetailList?.size != 0) {
                if (electricityDetailsDialog != null) {
                    if (!electricityDetailsDialog!!.isShowing) {
                        electricityDetailsDialog?.show()
                    }
                } else {
                    electricityDetailsDialog = ElectricityDetailsDialog(this, mElectPriceDetailList!!, "")
                    electricityDetailsDialog?.show()
                }
            } else {
                ToastUtil.show(this@ChargeActivity, "暂无电价详情")
            }
        }
        // Same lazy reuse for the coupon dialog, shown only when onCouponListResult has stored at
        // least one coupon.
        rl_effectiveCoupon.onClick {
            if (mQueryEffectiveCouponList != null && mQueryEffectiveCouponList?.size != 0) {
                if (couponAvailableDialog != null) {
                    if (!couponAvailableDialog!!.isShowing) {
                        couponAvailableDialog?.show()
                    }
                } else {
                    couponAvailableDialog = CouponAvailableDialog(this, mQueryEffectiveCouponList!!)
                    couponAvailableDialog?.show()
                }
                // The listener is attached again on every tap. The chosen id is stored in
                // couponDistributeId, which chargeRequest sends with the charge request.
                couponAvailableDialog!!.setOnSelectListener(object : CouponAvailableDialog.OnSelectListener {
                    override fun onSelect(couponDistributeId: String?) {
                        this@ChargeActivity.couponDistributeId = couponDistributeId
                    }
                })
            } else {
                ToastUtil.show(this@ChargeActivity, "暂无可用优惠劵")
            }
        }
        // Opens wallet top-up with the wallet and operator ids filled in by onRequestResult.
        tv_wallet_recharge.onClick {
            val bundle = Bundle().apply {
                putString("walletId", walletId)
                putString("operatorId", operatorId)
            }
            openActivityWithBundle(WalletRechargeActivity::class.java, bundle)
        }
        // Immediate mode. The appointment time row is hidden, but categoryNameStr keeps any
        // earlier pick.
        rv_at_once_charge.setOnClickListener {
            chargeMode = true
            charge_button_title.text = "开启充电"
            rl_appointment_time.visibility = View.GONE
            iv_at_once_charge.setImageResource(R.mipmap.don_t_remind_1)
            iv_appointment_charge.setImageResource(R.mipmap.don_t_remind_0)
        }
        // Reservation mode. chargeRequest will then insist on a start time from
        // rl_appointment_time.
        rv_at_appointment_charge.setOnClickListener {
            chargeMode = false
            charge_button_title.text = "预约充电"
            rl_appointment_time.visibility = View.VISIBLE
            iv_appointment_charge.setImageResource(R.mipmap.don_t_remind_1)
            iv_at_once_charge.setImageResource(R.mipmap.don_t_remind_0)
        }
        // mAppointStartPosition preselects the last pick, and -1 means none. The chosen label goes
        // into categoryNameStr, which appoint() maps back to a slot start time.
        rl_appointment_time.setOnClickListener {
            XPopup.Builder(this)
                .maxHeight(800)
                .asBottomList("启动时间", mDatasData.toTypedArray(), null, mAppointStartPosition, object :
                    OnSelectListener {
                    override fun onSelect(position: Int, item: String) {
                        mAppointStartPosition = position
                        tv_appointment_select_time.text = item
                        categoryNameStr = item
                    }
                }).show()
        }
        // 12 V is applied at once. 24 V (below) is only applied after the user confirms in
        // SafetyTipsTwoDialog.
        tv_twelve_v.onClick {
            auxiliarySourceType = "12"
            tv_twelve_v.setBackgroundResource(R.drawable.item_blue_bg)
            tv_twelve_v.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_twenty_four_v.setBackgroundResource(R.drawable.item_gray_bg)
            tv_twenty_four_v.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }
        tv_twenty_four_v.onClick {
            showSafetyTipsTwoDialog()
        }
    }

    /**
     * These dialogs are created on first use, checked with isInitialized, and reused after that.
     */
    private lateinit var tipCancelDialog: TipCancelDialog
    private lateinit var safetyTipsDialog: SafetyTipsDialog
    private lateinit var safetyTipsTwoDialog: SafetyTipsTwoDialog

    /**
     * 打开安全提示的弹框
     * */
    private fun showSafetyTipsDialog() {
        if (UserStore.getInstance().getSafetyTipsConfirmed() == "true") {
            return
        }
        if (!this::safetyTipsDialog.isInitialized) {
            safetyTipsDialog = SafetyTipsDialog(this)
        }
        safetyTipsDialog.showDialog()

    }

    /**
     * Shown by chargeRequest when the wallet balance is below the entered amount.
     */
    private fun showTipCancelDialog() {
        if (!this::tipCancelDialog.isInitialized) {
            tipCancelDialog = TipCancelDialog(this)
            tipCancelDialog.setTipInfo(
                "提示",
                "您的余额不足，去充值？"
            )
            tipCancelDialog.iListen = object : TipCancelDialog.IListen {
                // Reads walletId and operatorId when confirm is tapped, so it uses the values
                // current at that moment, not those from when the dialog was built.
                override fun confirm() {

                    val bundle = Bundle().apply {
                        putString("walletId", walletId)
                        putString("operatorId", operatorId)
                    }
                    openActivityWithBundle(WalletRechargeActivity::class.java, bundle)
                }
            }
        }
        tipCancelDialog.showDialog()
    }

    /**
     * The 24 V option is applied in replenish, so closing the dialog any other way leaves
     * auxiliarySourceType unchanged.
     */
    private fun showSafetyTipsTwoDialog() {
        if (!this::safetyTipsTwoDialog.isInitialized) {
            safetyTipsTwoDialog = SafetyTipsTwoDialog(this)
            safetyTipsTwoDialog.iSelectListen = object : SafetyTipsTwoDialog.ISelectListen {
                override fun replenish() {
                    auxiliarySourceType = "24"
                    tv_twenty_four_v.setBackgroundResource(R.drawable.item_blue_bg)
                    tv_twenty_four_v.setTextColor(ContextCompat.getColor(this@ChargeActivity, R.color.color_368BFF))
                    tv_twelve_v.setBackgroundResource(R.drawable.item_gray_bg)
                    tv_twelve_v.setTextColor(ContextCompat.getColor(this@ChargeActivity, R.color.color_9E9E9E))
                }
            }
        }
        safetyTipsTwoDialog.showDialog()
    }

    /**
     * The wallet-amount adapter. rv_corporate_account uses it too.
     */
    private lateinit var mAdapter: SelectMoneyAdapter

    private lateinit var mPrepaymentAdapter: SelectMoneyAdapter
    private var moneyList = ArrayList<MoneyBean>()
    private var prepaymentMoneyList = ArrayList<MoneyBean>()
    /**
     * "0" means WeChat credit, "1" means Alipay credit, and "" means neither has been offered or
     * chosen yet.
     */
    private var creditScore: String = ""
    /**
     * The chosen payment method. chargeRequest validates against it, sends it in the request, and
     * onChargeRequestResult uses it to pick the payment flow.
     */
    private var payType: String = ""
    /**
     * "F" or "S" from the gun-state response. It stays "" until that response arrives.
     */
    private var fastOrSlow: String? = ""
    /**
     * Stored so onGunsStateResult can refresh the terminal-type row if it arrives after this
     * response.
     */
    private var requestData: RequestBean.DataBean? = null

    /**
     * On failure the screen closes. On success with null data, the handler only hides the
     * progress.
     */
    private fun onRequestResult(bean: RequestBean) {
        hideProgress()
        if (bean.code == ResultCode.SUCCESS.code) {
            val data = bean.data ?: return
            requestData = data
            // Auxiliary source code "3" shows the 12 V/24 V choice rows.
            if (data.auxiliarySourceType != null && data.auxiliarySourceType.code == "3") {
                tv_twelve_title.visibility = View.VISIBLE
                ll_twelve_title.visibility = View.VISIBLE
            } else {
                tv_twelve_title.visibility = View.GONE
                ll_twelve_title.visibility = View.GONE
            }
            // appointMaxTime is a count of hours, each giving two half-hour slots: "3" gives six
            // slots. An empty value hides the mode switch, so only immediate charging is offered.
            if (!TextUtils.isEmpty(data.appointMaxTime)) {
                rl_charge_mode.visibility = View.VISIBLE
                initDatasBeanListNew(data.appointMaxTime.toInt())
            } else {
                rl_charge_mode.visibility = View.GONE
            }
            // Shows a tab or row for each method listed. Methods that are not listed stay hidden.
            if (data.paymentTypeList != null) {
                paymentTypeList = data.paymentTypeList
                for (item in data.paymentTypeList) {
                    // A listed wallet becomes the preselected payType, so chargeRequest can go
                    // ahead without a tab tap.
                    if (item.code == "wallet") {
                        //余额支付
                        tv_account_balance.visibility = View.VISIBLE
                        payType = "wallet"
                        ll_select_balance.visibility = View.VISIBLE
                        ll_pay_points.visibility = View.GONE
                        ll_prepayment.visibility = View.GONE
                        ll_corporate_account.visibility = View.GONE
                        tv_account_balance.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
                        tv_account_balance.setBackgroundResource(R.drawable.mode_of_payment_1_bg)
                        tv_avoid_top_up.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
                        tv_avoid_top_up.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
                        tv_prepayment.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
                        tv_prepayment.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
                        tv_corporate_account.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
                        tv_corporate_account.setBackgroundResource(R.drawable.mode_of_payment_0_bg)
                    } else if (item.code == "payScore") {
                        //微信支付分免充值
                        rl_wechat_pay_points.visibility = View.VISIBLE
                        // Always overwrites creditScore. The Alipay branch below only fills it
                        // when it is empty, so WeChat credit wins whenever both are listed,
                        // whatever their order.
                        creditScore = "0"
                        tv_avoid_top_up.visibility = View.VISIBLE
                        iv_wechat_pay_points.setImageResource(R.mipmap.don_t_remind_1)
                        iv_alipay_pay_points.setImageResource(R.mipmap.don_t_remind_0)
                    } else if (item.code == "aliZhiMaScore") {
                        //支付宝免充值
                        rl_alipay_pay_points.visibility = View.VISIBLE
                        // Example: list [aliZhiMaScore, payScore] sets "1" first, then "0". List
                        // [payScore, aliZhiMaScore] sets "0" and keeps it.
                        if (TextUtils.isEmpty(creditScore)) {
                            creditScore = "1"
                            iv_wechat_pay_points.setImageResource(R.mipmap.don_t_remind_0)
                            iv_alipay_pay_points.setImageResource(R.mipmap.don_t_remind_1)
                        }

                        tv_avoid_top_up.visibility = View.VISIBLE
                    } else if (item.code == "weixin") {
                        //微信支付
                        mPaymentData.add(item.name)
                        // WeChat and Alipay entries both add their display names to mPaymentData,
                        // which the picker in chargeRequest maps back to codes through
                        // paymentTypeList.
                        tv_prepayment.visibility = View.VISIBLE
                    } else if (item.code == "alipay") {
                        //支付宝支付
                        mPaymentData.add(item.name)
                        tv_prepayment.visibility = View.VISIBLE
                    }
                }
            }
            // Kept for the charge, payment and coupon requests sent later.
            rateId = data.rateId
            operatorId = data.operatorId

            // The wallet amounts come as strings, and each is parsed to Double before summing.
            walletId = data.walletInfo.walletId
            val rechargeBalance = data.walletInfo.rechargeBalance.toDouble()
            val nonRechargeBalance = data.walletInfo.nonRechargeBalance.toDouble()
            val underLineAmount = data.walletInfo.underLineAmount.toDouble()
            val usingAmount = data.walletInfo.usingAmount.toDouble()
            // Example: recharge 10, non-recharge 5, offline 0, in use 2.5 shows a balance of 17.5
            // (after MoneyFormatter). chargeRequest later parses this label back to compare it
            // with the entered amount.
            val balance =
                rechargeBalance + nonRechargeBalance + underLineAmount + usingAmount

            tv_wallet.text = MoneyFormatter.formatMoney(balance.toString())
            tv_gunCode.text = "枪编号     ${data.gunCode}"
            // setText fires the wallet TextWatcher, so the chip flags are first recomputed from
            // the formatted text. The loop below then also selects a chip whose raw value equals
            // chargeAmount.
            et_money.setText(MoneyFormatter.formatMoney(data.chargeAmount))
            for (i in 0 until moneyList.size) {
                if (moneyList.get(i).money == data.chargeAmount) {
                    moneyList.get(i).select = true
                }
            }
            et_money_prepayment.setText(MoneyFormatter.formatMoney(data.chargeAmount))
            for (i in 0 until prepaymentMoneyList.size) {
                if (prepaymentMoneyList.get(i).money == data.chargeAmount) {
                    prepaymentMoneyList.get(i).select = true
                }
            }
            tv_gunCode.text = "枪编号     ${data.gunCode}"
            tv_stationNameTop.text = data.stationName
            tv_stationName.text = "充电站        ${data.stationName}"
            if (!TextUtils.isEmpty(data.parkNum)) {
                // The gun label uses the last character of gunCode. Example: parkNum "5" with
                // gunCode "1002" gives "5#2枪", and an empty parkNum gives "2枪".
                tv_parkNum.text =
                    "充电枪        ${data.parkNum}#${data.gunCode.substring(data.gunCode.length - 1)}枪"
            } else {
                tv_parkNum.text =
                    "充电枪        ${data.gunCode.substring(data.gunCode.length - 1)}枪"
            }
            tv_ratedPower.text = "额定功率${data.ratedPower}kW"
            // Shows the auxiliary-source message when one is sent, otherwise the rated voltage.
            if (data.auxiliarySourceType != null)
                tv_ratedVoltage.text =
                    "辅源类型" + "${data.auxiliarySourceType.message}"
            else
                tv_ratedVoltage.text = "辅源类型" + "${data.ratedVoltage}V"
            // Code "1" maps to "12" and code "2" maps to "24". Any other code, and a missing type,
            // falls back to "12".
            if (data.auxiliarySourceType != null)
                auxiliarySourceType = if (data.auxiliarySourceType.code == "1") {
                    "12"
                } else if (data.auxiliarySourceType.code == "2") {
                    "24"
                } else {
                    "12"
                }
            else {
                auxiliarySourceType = "12"
            }

            // fastOrSlow is filled by onGunsStateResult, whose response can arrive before or after
            // this one. If it has not arrived yet, fastOrSlow is still "" and the terminal type
            // row stays hidden until onGunsStateResult updates it.
            updateTerminalType(data)

            // A null notice leaves the label untouched, and an empty notice shows the "no parking"
            // text.
            data.parkingNotice?.let { parkingNotice ->
                if (parkingNotice.length == 0) {
                    tv_parkingNotice.text = getString(R.string.no_parking_present)
                } else {
                    tv_parkingNotice.text = parkingNotice
                }
            }
            // These three requests depend on stationId and rateId from this response, so they can
            // only be sent here.
            viewModel.getElectricityFee(ElectricityFeeReq(data.stationId, data.rateId))
            getElectPriceDetail(data.stationId, data.rateId)
            viewModel.queryEffectiveCoupon(operatorId, data.stationId)
        } else {
            // Any non-success code closes the screen.
            finish()
        }
    }

    /**
     * Sets the status label from the connection state, then the gun state. A connection code other
     * than 0 or 1 leaves the label as it was.
     */
    private fun onGunsStateResult(bean: GunsStateBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            if (bean.data == null) return
            // Connection code 0 always shows maintenance, whatever the other states are.
            if (bean.data.gunConnectionState.code == 0) {
                tv_ConnectionState.text = "维护中"
                tv_ConnectionState.setTextColor(ContextCompat.getColor(this, R.color.color_E6E6E6))
                tv_ConnectionState.setBackgroundResource(R.drawable.bg_red_hollow_gray)
            }
            if (bean.data.gunConnectionState.code == 1) {

                // With a connection, the gun state decides. Code 6 is maintenance. Code 0 is idle,
                // or plugged when the car connection code is 2. Codes 1 and 3 are plugged, code 2
                // is charging, and anything else is "other".
                if (bean.data.gunStates.code == 6) {
                    tv_ConnectionState.text = "维护中"
                    tv_ConnectionState.setTextColor(ContextCompat.getColor(this, R.color.color_E6E6E6))
                    tv_ConnectionState.setBackgroundResource(R.drawable.bg_red_hollow_gray)
                } else if (bean.data.gunStates.code == 0) {
                    if (bean.data.carConnectionState.code == 2) {
                        tv_ConnectionState.text = "已插枪"
                        tv_ConnectionState.setTextColor(ContextCompat.getColor(this, R.color.color_F99852))
                        tv_ConnectionState.setBackgroundResource(R.drawable.bg_red_hollow_rectangle)
                    } else {
                        tv_ConnectionState.text = "空闲"
                        tv_ConnectionState.setTextColor(ContextCompat.getColor(this, R.color.color_45B47A))
                        tv_ConnectionState.setBackgroundResource(R.drawable.bg_red_hollow_green)
                    }
                } else if (bean.data.gunStates.code == 1 || bean.data.gunStates.code == 3) {
                    tv_ConnectionState.text = "已插枪"
                    tv_ConnectionState.setTextColor(ContextCompat.getColor(this, R.color.color_F99852))
                    tv_ConnectionState.setBackgroundResource(R.drawable.bg_red_hollow_rectangle)
                } else if (bean.data.gunStates.code == 2) {
                    tv_ConnectionState.text = "充电中"
                    tv_ConnectionState.setTextColor(ContextCompat.getColor(this, R.color.color_F99852))
                    tv_ConnectionState.setBackgroundResource(R.drawable.bg_red_hollow_rectangle)
                } else {
                    tv_ConnectionState.text = "其他"
                    tv_ConnectionState.setTextColor(ContextCompat.getColor(this, R.color.color_E6E6E6))
                    tv_ConnectionState.setBackgroundResource(R.drawable.bg_red_hollow_gray)
                }
            }

            // A null type keeps the previous fastOrSlow value.
            if (bean.data.fastOrSlow != null) {
                fastOrSlow = bean.data.fastOrSlow.code
            }
            // Refreshes the terminal-type row only if onRequestResult has already stored its data,
            // since that row needs both responses.
            requestData?.let { updateTerminalType(it) }
        }
    }

    /**
     * "F" shows the auxiliary-source message, or hides the row when there is none. "S" shows
     * terminalType. Any other value, including "" before gun state arrives, hides the row.
     */
    private fun updateTerminalType(data: RequestBean.DataBean) {
        if (fastOrSlow == "F") {
            if (data.auxiliarySourceType != null) {
                tv_terminalType.visibility = View.VISIBLE
                tv_terminalType.text = "终端类型" + "${data.auxiliarySourceType.message}"
            } else {
                tv_terminalType.visibility = View.GONE
            }
        } else if (fastOrSlow == "S") {
            tv_terminalType.visibility = View.VISIBLE
            tv_terminalType.text = "辅源类型" + "${data.terminalType}"
        } else {
            tv_terminalType.visibility = View.GONE
        }
    }

    /**
     * The result is stored by onElectPriceDetailResult for the price-detail dialog.
     */
    private fun getElectPriceDetail(stationId: String, rateId: String) {
        val req = ElectPriceDetailBeanReq(stationId, rateId)
        viewModel.getElectPriceDetail(req)
    }

    /**
     * Filled by onRequestResult and sent in the charge, payment, coupon and top-up calls.
     */
    private var rateId: String = ""
    private var operatorId: String = ""
    private var groupId: String = ""
    private var walletId: String = ""
    override fun setContentLayout(): Int {
        return R.layout.activity_charge
    }

    /**
     * Created on the main thread as a field, so its no-argument Handler uses the main looper.
     * payByAlipay uses it to hand the SDK result from its worker thread back to the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //启动充电
                        if (chargeMode) {
                            // Starts or books with the order number saved by
                            // onChargeRequestResult. paymentState then stops onResume from
                            // releasing the gun.
                            openchargeRequest(chargeOrderNo)
                        } else {
                            appoint(chargeOrderNo)
                        }
                        paymentState = true
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        clearLock()

                    }
                }

                else -> {}
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the user finishes in Alipay, so it runs on a new thread instead
     * of the main thread. A non-success response is dropped without a message.
     */
    private fun onAlipayPaymentInfo(bean: PaymentInfoAlipayBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            val payRunnable = Runnable {
                payByAlipay(bean)
            }
            val payThread = Thread(payRunnable)
            payThread.start()
        }
    }

    /**
     * Runs on the worker thread started in onAlipayPaymentInfo. Its only route back to the UI is
     * the Message it posts.
     */
    private fun payByAlipay(bean: PaymentInfoAlipayBean) {
        // 构造PayTask 对象
        val alipay = PayTask(this)
        // 调用支付接口，获取支付结果
        val result = alipay.payV2(bean.data.body, true)
        // SDK_PAY_FLAG tags the message so handleMessage knows msg.obj holds a payV2 result.
        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        mHandler.sendMessage(msg)
    }

    /**
     * Order number from the last successful charge request. Every later payment, start,
     * reservation and credit query uses it.
     */
    private var chargeOrderNo: String = ""
    /**
     * Routes the new order to the flow for the current payType. Wallet goes straight to start or
     * appointment. The other methods first run their own payment step, whose handler starts the
     * charge.
     */
    private fun onChargeRequestResult(bean: ChargeRequestBean) {
        hideProgress()
        if (bean.code == ResultCode.SUCCESS.code) {
            chargeOrderNo = bean.data.chargeOrderNo
            if (payType.equals("weixin")) {
                paymentPay(bean.data.chargeOrderNo)
            } else if (payType.equals("wallet")) {
                if (chargeMode) {
                    openchargeRequest(bean.data.chargeOrderNo)
                } else {
                    appoint(bean.data.chargeOrderNo)
                }
            } else if (payType == "alipay") {
                paymentPayAlipay(bean.data.chargeOrderNo)
            } else if (payType == "payScore") {
                createServiceOrder(bean.data.chargeOrderNo)
            } else if (payType == "aliZhiMaScore") {
                createSureZhiMaOrder(bean.data.chargeOrderNo)
            }
        } else if (bean.code != ResultCode.UNABLE_TO_USE_WALLET.code) {
            // Any failure except UNABLE_TO_USE_WALLET shows the server message.
            ToastUtil.show(this@ChargeActivity, bean.msg)
        }
    }

    /**
     * Turns the picked slot label back into its start time. The loop does not stop at the first
     * match, so the last slot with an equal label wins, and with no match the start time is sent
     * empty.
     */
    private fun appoint(chargeOrderNo: String) {
        var appointStartTime = ""
        for (item in datasBeanList) {
            if (categoryNameStr == item.categoryName) {
                appointStartTime = item.appointStartTime
            }
        }
        val data = AppointData(chargeOrderNo, appointStartTime)
        viewModel.appoint(data)
    }

    /**
     * The screen closes either way. On success it opens RechargeV1Activity with the gun and order;
     * on failure it shows the message first.
     */
    private fun onRechargeResult(bean: BaseResBean) {
        hideLoading()
        if (bean.code == ResultCode.SUCCESS.code) {
            //开启充电成功后跳转到充电页
            val bundle = Bundle().apply {
                putString("gunCode", gunCode)
                putString("chargeOrderNo", chargeOrderNo)
            }
            openActivityWithBundle(RechargeV1Activity::class.java, bundle)
            finish()
        } else {
            ToastUtil.show(this, bean.msg)
            finish()
        }
    }

    private var electricityDetailsDialog: ElectricityDetailsDialog? = null

    /**
     * On success it updates the current and next prices and the trend icon. On failure it closes
     * the screen.
     */
    private fun onElectricityFeeResult(bean: ElectricityFeeBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            val data = bean.data ?: return
            if (data.currentElectricityFee != null && data.nextSectionElectricityFee != null) {
                // Both fees are parsed as Double. A higher next fee shows the rise icon, and a
                // lower one shows the other icon with a different colour. Example: current 1.2 and
                // next 0.8 takes the lower branch.
                if (data.currentElectricityFee.toDouble() < data.nextSectionElectricityFee.toDouble()) {
                    iv_dispatchImageView.setImageResource(R.mipmap.rise)
                    tv_nextSectionElectricityFee.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_368BFF
                        )
                    )
                } else if (data.currentElectricityFee.toDouble() > data.nextSectionElectricityFee.toDouble()) {
                    iv_dispatchImageView.setImageResource(R.mipmap.electrovalence)
                    tv_nextSectionElectricityFee.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_F99852
                        )
                    )
                } else {
                    // Equal fees hide the icon, and nothing in this class makes it visible again.
                    iv_dispatchImageView.visibility = View.GONE
                }
            }
            data.currentElectricityFee?.let { currentElectricityFee ->
                tv_currentElectricityFee.text = MoneyFormatter.formatPrice(currentElectricityFee)
                tv_electricity_fee.text = "¥" + MoneyFormatter.formatPrice(currentElectricityFee) + "/度"
            }
            data.intervalTimeSection?.let { intervalTimeSection ->
                tv_intervalTimeSection.text = "下个时段：${intervalTimeSection}"
            }
            data.nextSectionElectricityFee?.let { nextSectionElectricityFee ->
                tv_nextSectionElectricityFee.text = "¥" + MoneyFormatter.formatPrice(nextSectionElectricityFee) + "/度"
            }
        } else {
            finish()
        }
    }

    private var mElectPriceDetailList: MutableList<ElectPriceDetailBean.DataBean>? = null

    /**
     * A null data field keeps the previously stored list.
     */
    private fun onElectPriceDetailResult(bean: ElectPriceDetailBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            if (bean.data != null) {
                mElectPriceDetailList = bean.data
            }
        }
    }

    private var mQueryEffectiveCouponList: MutableList<QueryEffectiveCouponBean.DataBean>? = null

    /**
     * The count label and the list are both updated only when data is present.
     */
    private fun onCouponListResult(bean: QueryEffectiveCouponBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            if (bean.data == null) return
            tv_effectiveCouponSize.text = "${bean.data.size}张可用"
            mQueryEffectiveCouponList = bean.data
        }
    }

    /**
     * Set to true once charging or a reservation has been triggered after payment. onResume then
     * skips clearLock.
     */
    private var paymentState = false
    /**
     * Set to true once a WeChat payment or credit service order has been started. Together with
     * paymentState, it tells onResume whether to release the gun.
     */
    private var initiatePayment: Boolean = false

    //预约充电时间段
    private var categoryNameStr: String? = ""

    //当前选中的预约时间索引，-1 表示未选择
    private var mAppointStartPosition: Int = -1
    /**
     * One constant for immediate charging and another for reservations, chosen from chargeMode in
     * chargeRequest.
     */
    var chargeType: String = ""
    /**
     * Sent as the auxiliary voltage in the charge request. It is set by onRequestResult, the 12 V
     * tab, or the 24 V confirmation.
     */
    private var auxiliarySourceType: String? = "12"//辅源电压：12 或 24

    private var gunCode: String = ""
    private var operatorPaymentId: String? = ""

    /**
     * The what value that payByAlipay puts on its message and mHandler matches.
     */
    private val SDK_PAY_FLAG = 1

    /**
     * The raw method list from onRequestResult. It is used to map picker names to codes and to
     * find each method's payment channel id.
     */
    private var paymentTypeList: MutableList<RequestBean.DataBean.PaymentTypeListBean>? = null
    /**
     * Display names of the WeChat and Alipay entries, in response order, used as the picker items.
     */
    private var mPaymentData: MutableList<String> = mutableListOf()

    //是否需要弹出支付方式选择
    var bool: Boolean = true

    /**
     * 开启充电、预约充电
     */
    private fun chargeRequest() {
        // Empty until a tab is tapped or onRequestResult finds a wallet method.
        if (TextUtils.isEmpty(payType)) {
            ToastUtil.show(this@ChargeActivity, "请选择支付方式")
            ll_payment_type.startAnimation(AnimUtils.shakeAnimation(4))
            return
        }
        // Wallet checks: the amount is required and must be within 5–10000 inclusive, so 5 and
        // 10000 pass and 4.99 fails.
        if (payType == "wallet") {
            if (TextUtils.isEmpty(et_money.getText())) {
                ToastUtil.show(this@ChargeActivity, "请输入充电金额（仅数字）")
                et_money.startAnimation(AnimUtils.shakeAnimation(4))
                return
            } else if (et_money.getText().toString().toDouble() !in 5.0..10000.0) {
                ToastUtil.show(this@ChargeActivity, "充电金额请输入5-10000元")
                et_money.startAnimation(AnimUtils.shakeAnimation(4))
                return
            }
            // The balance is read back from the tv_wallet label set by onRequestResult. Example:
            // balance 17.5 with 30 entered opens the top-up dialog.
            if (tv_wallet.getText().toString().toDouble() < et_money.getText().toString()
                    .toDouble()
            ) {
                showTipCancelDialog()
                return
            }
        } else if (payType == "prepayment" || payType == "weixin" || payType == "alipay") {
            // The prepayment, WeChat and Alipay methods use the prepayment field, with the same
            // 5–10000 range.
            if (TextUtils.isEmpty(et_money_prepayment.getText())) {
                ToastUtil.show(this@ChargeActivity, "请输入充电金额（仅数字）")
                et_money_prepayment.startAnimation(AnimUtils.shakeAnimation(4))
                return
            } else if (et_money_prepayment.getText().toString().toDouble() !in 5.0..10000.0) {
                ToastUtil.show(this@ChargeActivity, "充电金额请输入5-10000元")
                et_money_prepayment.startAnimation(AnimUtils.shakeAnimation(4))
                return
            }
            // bool gates a two-pass flow. The first pass shows the method picker and returns.
            // Picking a name sets bool to false and replaces payType with that entry's code
            // ("weixin" or "alipay"), then calls chargeRequest again, which skips the picker. A
            // successful clearLock or a tap on the prepayment tab sets bool back to true.
            if (bool) {
                // Picker items come from mPaymentData.
                XPopup.Builder(this)
                    .asCenterList(
                        "请选择支付方式",
                        mPaymentData.toTypedArray()
                    ) { position, item ->
                        for (i in paymentTypeList!!) {
                            // The picked name is matched against paymentTypeList. On a match bool
                            // and payType are updated and chargeRequest runs again, so this time
                            // it goes past the picker.
                            if (i.name == item) {
                                bool = false
                                payType = i.code
                                chargeRequest()
                            }
                        }
                    }
                    .show()
                return
            }
        }
        // In reservation mode a start time must be picked first. Because this is an else-if chain,
        // the operatorPaymentId steps below only run when that check passes.
        if (!chargeMode && TextUtils.isEmpty(categoryNameStr)) {
            ToastUtil.show(this@ChargeActivity, "请选择预约启动时间")
            rl_appointment_time.startAnimation(AnimUtils.shakeAnimation(4))
            return
        } else if (payType == "wallet") {
            // The wallet needs no payment channel, so none is sent.
            operatorPaymentId = null
        } else if (payType == "weixin" || payType == "alipay" || payType == "payScore" || payType == "aliZhiMaScore") {
            // Uses the first channel id of the list entry whose code matches payType. If no
            // channel is found, operatorPaymentId keeps its earlier value.
            if (paymentTypeList != null && paymentTypeList!!.size > 0) {
                for (item in this.paymentTypeList!!) {
                    if (item.code == payType) {
                        if (item.payChannelList != null && item.payChannelList.size > 0 && item.payChannelList.get(
                                0
                            ) != null
                        ) {
                            this.operatorPaymentId = item.payChannelList.get(0).id
                        }
                    }
                }
            }
        }
        chargeType = ""
        chargeType = if (chargeMode) {
            "0006002"
        } else {
            "0006010"
        }
        // The credit methods send a fixed "200", the same amount createServiceOrder sends. Wallet
        // and prepayment send the field text as typed.
        var money = ""
        if (payType == "wallet") {
            money = et_money.text.toString()
        } else if (payType == "weixin" || payType == "alipay") {
            money = et_money_prepayment.text.toString()
        } else if (payType == "payScore" || payType == "aliZhiMaScore") {
            money = "200"
        }
        // money is passed in two argument positions. tv_license carries the plate chosen in
        // onCarsResult or the plate picker.
        val req = ChargeRequestReq(
            gunCode,
            chargeType,
            money,
            UserStore.getInstance().getUserId(),
            auxiliarySourceType,
            payType,
            operatorId,
            rateId,
            couponDistributeId,
            groupId,
            "app",
            money,
            operatorPaymentId,
            tv_license.text.toString(),
            false,
            "",
        )
        // onChargeRequestResult hides this progress and continues the flow.
        showProgress()
        viewModel.chargeRequest(req)
    }

    /**
     * Guards against repeated success callbacks from the WeChat credit SDK. It is set on the first
     * one and cleared in onCreditPointsResult, so only one order query runs at a time.
     */
    private var createCreditPointsPaymentBool: Boolean = false

    /**
     * The coupon chosen in CouponAvailableDialog, sent with the charge request. It stays null when
     * none is chosen.
     */
    private var couponDistributeId: String? = null

    /**
     * Splits seconds into hours, minutes and seconds and starts timerView from there. Example:
     * 3725 gives 1 h 2 min 5 s.
     */
    fun formatSecondDateTime(scound: Long) {
        val hour = scound / 3600
        val minute = (scound % 3600) / 60
        val second = scound % 60
        timerView.setTime(hour.toInt(), minute.toInt(), second.toInt())
        timerView.startTimer()
    }

    /**
     * Returns the whole seconds from date until now: a time 90 seconds ago gives 90, and a future
     * time gives a negative number. Now is formatted and parsed again, which drops its
     * milliseconds. A ParseException gives null.
     */
    fun getDay(date: String?): Long? {
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val beginTime: String = sdf.format(Date())
        val beginDate: Date
        val endDate: Date
        var longTime: Long? = null
        try {
            beginDate = sdf.parse(beginTime)
            endDate = sdf.parse(date)
            val diff = beginDate.time - endDate.time
            longTime = diff / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return longTime
    }

    /**
     * Creates the WechatCreditPointsPay and WechatPay handlers used below.
     */
    private val paymentFactory = PaymentFactory()

    /**
     * 微信支付分免充值支付
     */
    private fun createCreditPointsPayment(payScoreSignInfo: CreateServiceOrderBean.DataBean) {
        // The signing string goes into the PaymentInfoBean built here and is also copied into its
        // query field before the SDK call.
        val paymentInfoBean = PaymentInfoBean(
            PaymentInfoBean.DataBean(
                payScoreSignInfo.payScoreSignInfo.appSign
            )
        )
        paymentInfoBean.data.query = payScoreSignInfo.payScoreSignInfo.appSign

        paymentFactory.createPayment(WechatCreditPointsPay::class.java)
            .executePay(this, paymentInfoBean, object : IPaymentCallback {
                override fun onPaymentSuccess(msg: String) {
                    // Only the first success starts a query. Its result comes back in
                    // onCreditPointsResult, which starts the charge or releases the gun.
                    if (!createCreditPointsPaymentBool) {
                        createCreditPointsPaymentBool = true
                        paymentState = true
                        viewModel.queryPayScoreOrder(chargeOrderNo)
                    }
                }

                // Failure and cancel do nothing here. If the user comes back, onResume sees
                // initiatePayment without paymentState and calls clearLock.
                override fun onPaymentFailed(msg: String, code: Int) {

                }

                override fun onPaymentCanceled(msg: String) {
                }
            })
    }

    /**
     * 微信 APP 支付
     */
    private fun createPayment(paymentInfo: PaymentInfoBean) {
        // On success it starts or books with chargeOrderNo. On failure or cancel it releases the
        // gun lock.
        paymentFactory.createPayment(WechatPay::class.java)
            .executePay(this, paymentInfo, object : IPaymentCallback {
                override fun onPaymentFailed(msg: String, code: Int) {
                    clearLock()
                }

                override fun onPaymentSuccess(msg: String) {
                    // The SDK message is shown before the start or reservation request goes out.
                    ToastUtil.show(this@ChargeActivity, msg)
                    if (chargeMode) {
                        openchargeRequest(chargeOrderNo)
                    } else {
                        appoint(chargeOrderNo)
                    }
                    paymentState = true
                }

                override fun onPaymentCanceled(msg: String) {
                    clearLock()
                }
            })
    }

    private lateinit var paymentTypeDialog: PaymentTypeDialog

    /**
     * Sends the unlock request for gunCode. onPaymentCancelResult handles the answer.
     */
    private fun clearLock() {
        viewModel.clearLock(gunCode)
    }

    /**
     * On success it shows a cancel notice and resets bool, so the next prepayment attempt opens
     * the method picker again.
     */
    private fun onPaymentCancelResult(bean: BaseResBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            ToastUtil.show(this, "支付取消")
            bool = true
        }
    }

    /**
     * Shows a blocking loading text. onRechargeResult hides it and opens the charging screen, or
     * closes this one.
     */
    private fun openchargeRequest(chargeOrderNo: String) {
        val title = getString(R.string.loading_start_charging_tip)
        showLoadingText(title)
        val req = OpenchargeRequestReq(
            chargeOrderNo,
            gunCode
        )
        viewModel.openchargeRequest(req)
    }

    /**
     * Clears the duplicate guard first, so a later credit payment can query again whatever this
     * result is.
     */
    private fun onCreditPointsResult(bean: BaseResBean) {
        createCreditPointsPaymentBool = false
        if (bean.code == ResultCode.SUCCESS.code) {
            //启动充电
            if (chargeMode) {
                openchargeRequest(chargeOrderNo)
            } else {
                appoint(chargeOrderNo)
            }
        } else {
            clearLock()
            ToastUtil.show(this@ChargeActivity, bean.msg)
        }
    }

    /**
     * Creates the WeChat credit service order for chargeOrderNo. onCreateServiceOrderResult
     * continues the flow.
     */
    private fun createServiceOrder(chargeOrderNo: String) {
        val req = CreateServiceReq(operatorId, "200", chargeOrderNo, "weixin", "app", "payScore", "payScore")
        viewModel.createServiceOrder(req)
    }

    /**
     * Creates the Alipay credit order. onSureZhiMaOrderResult opens the signing page with the
     * result.
     */
    private fun createSureZhiMaOrder(chargeOrderNo: String) {
        val req = CreateSureZhiMaOrderReq(
            operatorId,
            "300",
            chargeOrderNo,
            "alipay",
            "app",
            "aliZhiMaScore",
            "APP",
        )
        viewModel.createSureZhiMaOrder(req)
    }

    /**
     * Success stops polling and starts or books the charge. Code 1 stops polling and shows the
     * message. Any other code leaves polling running for the next tick.
     */
    private fun onZhiMaOrderQueryResult(bean: QueryZhiMaOrderBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            hideProgress()
            mDisposable?.dispose()
            alipayAuthorization = false
            if (chargeMode) {
                openchargeRequest(chargeOrderNo)
            } else {
                appoint(chargeOrderNo)
            }
            paymentState = true
        } else if (bean.code == 1) {
            hideProgress()
            mDisposable?.dispose()
            alipayAuthorization = false
            ToastUtil.show(this, bean.msg)
        }
    }

    /**
     * Rebuilds the plate list. The first plate is shown by default, and a record flagged "Y"
     * overrides it along with the picker index; if several are flagged, the last one wins. Empty
     * records clear the list but keep the current label.
     */
    private fun onCarsResult(bean: GetCarsBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            if (bean.data == null) return
            if (bean.data.records == null) return
            mCarsData.clear()
            if (bean.data.records.size > 0) {
                tv_license.text = bean.data.records[0].license
                var position = 0
                for (item in bean.data.records) {
                    if (item.isDefault.code == "Y") {
                        mCarsSelectPosition = position
                        tv_license.text = item.license
                    }
                    mCarsData.add(item.license)
                    position++
                }
            }
        }
    }

    /**
     * The car list answer goes to onCarsResult, which fills mCarsData and the plate label.
     */
    private fun getCars() {
        val body = GetCarsReq(
            "1",
            "50",
            GetCarsReqTReq(
                UserStore.getInstance().getUserId()
            )
        )
        viewModel.getCars(body)
    }

    /**
     * The answer goes to onGunsStateResult, which sets the status label and fastOrSlow.
     */
    private fun getGunsState() {
        val getGunsBean = GunsStateBeanReq(gunCode)
        viewModel.getGunsState(getGunsBean)
    }

    /**
     * Plate strings in response order. Their indexes match mCarsSelectPosition.
     */
    private var mCarsData: MutableList<String> = ArrayList()
    private var mCarsSelectPosition = 0

    /**
     * 微信支付下单
     */
    private fun paymentPay(chargeOrderNo: String) {
        // The WeChat order amount is read from the prepayment field at this moment, not from a
        // value saved by chargeRequest.
        val req = PaymentPayReq(
            operatorId,
            et_money_prepayment.text.toString(),
            chargeOrderNo,
            "weixin",
            "app",
            "electric",
            "JSAPI",
        )
        viewModel.paymentPay(req)
    }

    /**
     * 支付宝支付下单
     */
    private fun paymentPayAlipay(chargeOrderNo: String) {
        // Same request as paymentPay, but it names Alipay and goes to onAlipayPaymentInfo.
        val req = PaymentPayReq(
            operatorId,
            et_money_prepayment.text.toString(),
            chargeOrderNo,
            "alipay",
            "app",
            "electric",
            "JSAPI",
        )
        viewModel.paymentPayAlipay(req)
    }

    /**
     * On success it marks the payment as started, so onResume can release the gun if the user
     * returns without finishing, and then hands the data to the WeChat SDK.
     */
    private fun onPaymentInfoResult(bean: PaymentInfoBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            initiatePayment = true
            createPayment(bean)
        } else {
            ToastUtil.show(this@ChargeActivity, bean.msg)
        }
    }

    /**
     * Same pattern for the WeChat credit service order: mark the payment as started, then open the
     * credit SDK with the returned sign info.
     */
    private fun onCreateServiceOrderResult(bean: CreateServiceOrderBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            initiatePayment = true
            createCreditPointsPayment(bean.data)
        } else {
            ToastUtil.show(this@ChargeActivity, bean.msg)
        }
    }

    /**
     * On success it sets alipayAuthorization before leaving the app. That way the onResume after
     * the user returns begins polling for the signing result.
     */
    private fun onSureZhiMaOrderResult(bean: CreateSureZhiMaOrderBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            alipayAuthorization = true
            // 打开支付宝签约页面
            val urlEncoder = URLEncoder.encode(
                "https://render.alipay.com/p/yuyan/180020010000706007/index.html?signStr=" + URLEncoder.encode(
                    bean.data.signStr,
                    "UTF-8"
                ),
                "utf-8"
            )
            LogUtil.d("==================>" + urlEncoder)
            // The signing page address is URL-encoded twice: the sign string is encoded inside it,
            // and the whole address is encoded again as a parameter of the alipays deep link,
            // which is opened with an ACTION_VIEW intent.
            val intent = Intent(Intent.ACTION_VIEW)
            val alipayUri = "alipays://platformapi/startapp?appId=20000067&url=" + urlEncoder
            intent.data = Uri.parse("" + alipayUri)
            startActivity(intent)
        } else {
            ToastUtil.show(this@ChargeActivity, bean.msg)
        }
    }

    /**
     * On success it opens the appointment details with the gun and order, then closes this screen.
     * On failure the user stays here.
     */
    private fun onAppointResult(bean: AppointDataBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            //预约成功后跳转到预约详情
            val bundle = Bundle().apply {
                putString("gunCode", gunCode)
                putString("chargeOrderNo", chargeOrderNo)
            }
            openActivityWithBundle(AppointmentDetailsActivity::class.java, bundle)
            finish()
        } else {
            ToastUtil.show(this@ChargeActivity, bean.msg)
        }
    }

    companion object {
        @JvmStatic
        fun getCouponAvailableDialog(activity: ChargeActivity): CouponAvailableDialog? = activity.couponAvailableDialog

        @JvmStatic
        fun setCouponDistributeId(activity: ChargeActivity, id: String?) {
            activity.couponDistributeId = id
        }
    }
}
