/*
 * Lets a driver pay the deposit for the charging gun named by the "gunCode" extra, by choosing one
 * of several wallet or third-party payment methods. On start it asks for the car list and the
 * charging-wallet info. That response builds the method list in mData and triggers a station query
 * that fills in the deposit amount. The pay button first checks the payment password for wallet
 * methods, then calls chargeRequest. That response stores chargeOrderNo and, depending on payType,
 * either sends control at once or goes through WeChat Pay, the Alipay SDK, the aliZhiMaScore
 * external flow with polling, or payScore. Every successful path ends in control, and its response
 * opens DepositPaymentSucceedActivity. The flags initiatePayment, paymentState and
 * alipayAuthorization are shared with onResume, which uses them to clear the lock or start
 * polling.
 */
package com.lanrivia.chargingpile.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ChargeRequestReq
import com.lanrivia.chargingpile.bean.ControlData
import com.lanrivia.chargingpile.bean.CreateServiceReq
import com.lanrivia.chargingpile.bean.CreateSureZhiMaOrderReq
import com.lanrivia.chargingpile.bean.GetCarsReq
import com.lanrivia.chargingpile.bean.GetCarsReqTReq
import com.lanrivia.chargingpile.bean.PaymentPayReq
import com.lanrivia.chargingpile.bean.RequestBeanReq
import com.lanrivia.chargingpile.bean.WalletPwdValidateReq
import com.lanrivia.chargingpile.bean.modle.CreateServiceOrderBean
import com.lanrivia.chargingpile.bean.modle.DepositPaymentMethodBean
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean
import com.lanrivia.chargingpile.bean.modle.RequestBean
import com.lanrivia.chargingpile.payment.PaymentFactory
import unnamed.MainVM
import com.lanrivia.chargingpile.ui.mine.payment.OpenFreePayPasswordSuccessActivity
import com.lanrivia.chargingpile.ui.mine.payment.SetPayPasswordActivity
import com.lanrivia.chargingpile.widget.popup.PaymentBottomPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.Disposable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_deposit_payment.*
import unnamed.ActivityStack as ActivityStackManager
import unnamed.MoneyFormatter
import unnamed.PayResult
import com.lanrivia.chargingpile.payment.method.WechatCreditPointsPay
import com.lanrivia.chargingpile.payment.base.IPaymentCallback
import com.lanrivia.chargingpile.payment.method.WechatPay
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.TextFormatUtils
import unnamed.UserSession
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.click
import unnamed.showToast
import com.lxj.xpopup.XPopup
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

/**
 * State lives in plain mutable fields further down. All MainVM responses are handled by observers
 * registered once in onCreate(owner), so each step of the flow is split between a sender method
 * and its observer.
 */
class DepositPaymentActivity : ArchActivity<MainVM>() {


    /**
     * Backed by mData, the same list instance that is cleared and refilled in place, so every
     * change must be followed by notifyDataSetChanged.
     */
    private lateinit var mQuickAdapter: BaseQuickAdapter<DepositPaymentMethodBean, BaseViewHolder>

    override fun initView() {

        setStatusBarStyle()

        showToolbarBack()

        val title = getString(R.string.deposit_payment_title)

        setTitleText(title)

        // Dismissed by the requestLiveData observer. request below calls showLoading again for the
        // same response.
        showLoading()

        // Kotlin's toString on a null value gives the text "null", so gunCode is never null even
        // when the extra is missing.
        gunCode = intent?.extras?.getString("gunCode").toString()

        // initData also fires getCars and request, so both network calls start before the
        // listeners are attached.
        initData()

        initListener()
    }

    private fun initData() {

        rcv_pay_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        mQuickAdapter = object :
            BaseQuickAdapter<DepositPaymentMethodBean, BaseViewHolder>(
                R.layout.item_deposit_payment_method,
                mData
            ) {
            // Called for each bound row. It reads selection and recharge state from the bean, so
            // rows only change after notifyDataSetChanged.
            override fun convert(holder: BaseViewHolder, item: DepositPaymentMethodBean) {

                // The divider is hidden on the first row, so lines appear only between methods.
                if (holder.position == 0) {
                    holder.setGone(R.id.view_dividing_line, true)
                } else {
                    holder.setVisible(R.id.view_dividing_line, true)
                }

                holder.getView<ImageView>(R.id.iv_icon).setImageResource(item.getIconRes())

                holder.getView<TextView>(R.id.tv_name).text = item.getName()

                // Only rows whose bean has enableRecharge set show the recharge link. The request
                // observer sets this for uniteWallet always, and for wallet only when there is no
                // unite wallet.
                if (item.isEnableRecharge()) {
                    holder.setVisible(R.id.tv_recharge, true)
                } else {
                    holder.setGone(R.id.tv_recharge, true)
                }

                holder.getView<CheckBox>(R.id.check_box).isChecked = item.isSelected()

                // The wallet id is chosen by payType: "wallet" uses walletId with type OPERATOR,
                // every other type uses uniteWalletId with type RUNCD. Both ids come from the
                // request response and stay "" until it arrives.
                holder.getView<View>(R.id.tv_recharge).click {
                    val bundle = Bundle()
                    if (item.getPayType() == "wallet") {
                        bundle.putString("walletId", walletId)
                        bundle.putString("type", "OPERATOR") //运营商钱包
                    } else {
                        bundle.putString("walletId", uniteWalletId)
                        bundle.putString("type", "RUNCD") //充电钱包
                    }
                    bundle.putString("operatorId", item.getOperatorId())
                    startActivityWithBundle(
                        WalletRechargeActivity::class.java, bundle
                    )
                }
            }
        }

        rcv_pay_list.adapter = mQuickAdapter

        // Single selection: every bean is cleared, then the tapped one is set. payType is copied
        // from it so that chargeRequest and the pay button use the tapped method.
        mQuickAdapter.setOnItemClickListener { adapter, view, i ->
            mData.forEach {
                it.setSelected(false)
            }
            mData[i].setSelected(true)

            mQuickAdapter.notifyDataSetChanged()

            payType = mData[i].getPayType()
        }

        // The car list sets records, the licence sent in ChargeRequestReq. If chargeRequest runs
        // before it answers, records is still "".
        getCars()

        request()
    }

    private fun initListener() {

        // Pay button. Only wallet methods go through the password checks; all other methods go
        // straight to chargeRequest.
        cardPostLogin.click {

            if (payType == "wallet" || payType == "uniteWallet") {

                // MMKV's decodeBool gives false for a missing key, so a user with no stored flag
                // is sent to set a password and nothing is charged. The OnPaymentPwdVerifySuccess
                // event handled in onCreate calls chargeRequest later.
                if (!MMKV.defaultMMKV().decodeBool("payment_password_is_set")) {
                    val bundle = Bundle()
                    bundle.putString("entrance_source", this::class.java.simpleName)
                    startActivityWithBundle(SetPayPasswordActivity::class.java, bundle)
                    return@click
                }

                // Without password-free payment, the popup collects the password. It is stored in
                // walletPassword first, so that chargeRequest can send it once the validation
                // observer succeeds.
                if (!MMKV.defaultMMKV().decodeBool("enable_password_free_payment")) {
                    payPopup = XPopup.Builder(this@DepositPaymentActivity)
                        .asCustom(PaymentBottomPopup(this@DepositPaymentActivity) { password ->
                            walletPassword = password
                            passwordVerification(password)
                        })

                    (payPopup as PaymentBottomPopup).setSiteInfo(
                        "示例运营商",
                        tv_deposit.text.toString()
                    )

                    payPopup?.show()
                } else {
                    // Password-free path: walletPassword is sent as it stands, which is "" unless
                    // an earlier step set it.
                    chargeRequest()
                }

            } else {
                chargeRequest()
            }
        }
    }

    /**
     * Creates the charge order. The response observer then routes by payType, so payType must not
     * change between this call and its answer.
     */
    private fun chargeRequest() {
        // payType is empty only when nothing has been selected, for example when the request
        // response produced no rows.
        if (payType.isEmpty()) {
            showToast("请选择支付方式")
            return
        }

        // operatorPaymentId becomes the id of the first channel of the paymentTypeList entry whose
        // code matches payType. If no entry matches, the previous value, initially "", is sent.
        paymentTypeList?.let {
            if (it.size > 0) {
                it.forEach {
                    if (it.code == payType) {
                        if (it.payChannelList != null && it.payChannelList.size > 0 && it.payChannelList[0] != null) {
                            operatorPaymentId = it.payChannelList[0].id
                        }
                    }
                }
            }
        }

        // The deposit is taken from the text shown in tv_deposit, so the queryByStation response
        // should have filled it in. operatorId and rateId come from the request response.
        val req = ChargeRequestReq(
            gunCode,
            "0006008",
            "0",
            UserSession.getInstance().driverId,
            "12",
            payType,
            operatorId,
            rateId,
            "",
            null,
            "app",
            tv_deposit.text.toString(),
            operatorPaymentId,
            records,
            false,
            walletPassword
        )

        // Dismissed by the chargeRequestLiveData observer.
        showLoading()

        viewModel.chargeRequest(req)
    }

    /**
     * The `!!` throws if "chargingpile_customerId" is not stored in MMKV. The result arrives in
     * walletPwdValidateLiveData.
     */
    private fun passwordVerification(text: String) {
        showLoading()
        viewModel.walletPwdValidate(
            WalletPwdValidateReq(
                MMKV.defaultMMKV().decodeString("chargingpile_customerId")!!,
                text
            )
        )
    }

    /**
     * Registers every response observer once. Each sender method below depends on its observer
     * here to continue the flow.
     */
    override fun onCreate(owner: LifecycleOwner) {
        viewModel.requestLiveData.observe(this) {
            dismissLoading()
            if (it.code == ResultCode.SUCCESS.code && it.data != null) {

                val data = it.data

                data?.also {
                    rateId = it.rateId
                    operatorId = it.operatorId
                    stationId = it.stationId

                    // The deposit amount and occupancy rate need stationId, so this query can only
                    // be chained after the request response.
                    viewModel.queryByStation(stationId)

                    var walletNum = it.walletInfo.rechargeBalance.toDouble() +
                            it.walletInfo.nonRechargeBalance.toDouble()

                    walletNum += it.walletInfo.underLineAmount.toDouble()

                    walletNum -= it.walletInfo.usingAmount.toDouble()

                    walletId = it.walletInfo.walletId

                    // With no unite wallet, uniteWalletNum and uniteWalletId keep their previous
                    // values, initially 0.0 and "".
                    if (data.uniteWalletInfo != null) {

                        uniteWalletNum = data.uniteWalletInfo.rechargeBalance.toDouble() +
                                data.uniteWalletInfo.nonRechargeBalance.toDouble()

                        uniteWalletNum += data.uniteWalletInfo.underLineAmount.toDouble()

                        uniteWalletNum -= data.uniteWalletInfo.usingAmount.toDouble()

                        uniteWalletId = data.uniteWalletInfo.walletId
                    }

                    val isHavingUniteWallet = data.isHavingUniteWallet

                    //支付列表
                    if (data.paymentTypeList != null) {

                        // Kept so that chargeRequest can look up the payment channel id for the
                        // chosen code.
                        paymentTypeList = data.paymentTypeList

                        // Cleared, not appended to, because request runs again on
                        // OnResetSuccessfulCallBack and the list is rebuilt each time.
                        mData.clear()

                        data.paymentTypeList.forEach {

                            val bean = DepositPaymentMethodBean()
                            bean.setPayType(it.code)

                            when (it.code) {
                                "alipay" -> {
                                }

                                "uniteWallet" -> {
                                    bean.setIconRes(R.drawable.icon_logo_mini)
                                    bean.setEnableRecharge(true)
                                    bean.setOperatorId(data.uniteWalletInfo.operatorId)
                                    bean.setName(
                                        "示例钱包余额（¥${MoneyFormatter.formatMoney(uniteWalletNum.toString())}）"
                                    )
                                    mData.add(bean)
                                }

                                "wallet" -> {

                                    //运营商钱包
                                    if (isHavingUniteWallet && walletNum <= 0.0) {
                                        return@forEach
                                    }

                                    bean.setIconRes(R.drawable.icon_charge_ali_wallet)
                                    if (isHavingUniteWallet) { //存在钱包不允许充值
                                        bean.setEnableRecharge(false)
                                    }
                                    // This final call decides the flag: recharge is allowed only
                                    // when no unite wallet exists.
                                    bean.setEnableRecharge(!isHavingUniteWallet)
                                    bean.setOperatorId(data.operatorId)
                                    bean.setName(
                                        "运营商钱包（¥${MoneyFormatter.formatMoney(walletNum.toString())}）"
                                    )
                                    mData.add(bean)
                                }

                                "aliZhiMaScore" -> {
                                }

                                "weixin" -> {
                                    bean.setIconRes(R.drawable.icon_login_wx)
                                    bean.setEnableRecharge(false)
                                    bean.setName(it.name)
                                    mData.add(bean)
                                }

                                "payScore" -> {
                                }
                            }
                        }

                        // The first row is selected by default, so payType is non-empty whenever
                        // at least one method is listed.
                        if (mData.isNotEmpty()) {
                            mData[0].setSelected(true)

                            payType = mData[0].getPayType()
                        }

                        mQuickAdapter.notifyDataSetChanged()
                    }
                }

            }
        }

        // Fills in the deposit text that chargeRequest and the payment requests later read back,
        // plus the occupancy rate text "per occupyTime minutes, occupyPrice yuan".
        viewModel.queryByStationLiveData.observe(this) {
            if (it.code == ResultCode.SUCCESS.code && it.data != null) {

                val data = it.data

                data?.also {

                    tv_deposit.text = TextFormatUtils.stripTrailingZeros(it.deposit)

                    tv_content.text =
                        "每${it.occupyTime}分钟${MoneyFormatter.formatMoney(it.occupyPrice)}元"
                }
            }
        }

        // Routes by payType after the order exists. Wallet types send control right away; the
        // others start an external payment whose success later sends control with the stored
        // chargeOrderNo.
        viewModel.chargeRequestLiveData.observe(this) {
            dismissLoading()
            if (it.code == ResultCode.SUCCESS.code) {
                chargeOrderNo = it.data.chargeOrderNo

                when (payType) {

                    "wallet", "uniteWallet" -> {
                        control(chargeOrderNo)
                    }

                    "aliZhiMaScore" -> {
                        createSureZhiMaOrder()
                    }

                    "weixin" -> {
                        paymentPay()
                    }

                    "payScore" -> {
                        createServiceOrder()
                    }

                    "alipay" -> {
                        paymentPayAlipay()
                    }
                }
            } else if (it.code != ResultCode.UNABLE_TO_USE_WALLET.code) {
                showToast(it.msg)
            }
        }

        // initiatePayment is set before WeChat's pay-score flow starts, so onResume clears the
        // lock if the user comes back before paymentState is set.
        viewModel.createServiceOrderLiveData.observe(this) {
            if (it.code == ResultCode.SUCCESS.code) {
                initiatePayment = true
                createCreditPointsPayment(it.data)
            } else {
                showToast(it.msg)
            }
        }

        // The guard flag is reset on every confirm response, so a later attempt can confirm again.
        // Success sends control, failure clears the lock.
        viewModel.creditPointsPaymentLiveData.observe(this) {
            createCreditPointsPaymentBool = false
            if (it.code == ResultCode.SUCCESS.code) {
                control(chargeOrderNo)
            } else {
                clearLock()
                showToast(it.msg)
            }
        }

        // initiatePayment is set here too. The PaymentInfoBean response goes straight to the
        // WeChat payment method.
        viewModel.paymentPayLiveData.observe(this) {
            if (it.code == ResultCode.SUCCESS.code) {
                initiatePayment = true
                createPayment(it)
            } else {
                showToast(it.msg)
            }
        }

        viewModel.createSureZhiMaOrderLiveData.observe(this) {
            if (it.code == ResultCode.SUCCESS.code) {
                // With this flag set, the next onResume after the external app returns starts
                // polling the order.
                alipayAuthorization = true
                var schemeUrl =
                    "https://render.alipay.com/p/yuyan/180020010000706007/index.html"

                try {
                    // signStr is encoded, then the whole page URL including it is encoded again,
                    // so it travels as a single url parameter of the alipays scheme link.
                    val signStr = URLEncoder.encode(it.data.signStr, "UTF-8")

                    schemeUrl = URLEncoder.encode("$schemeUrl?signStr=$signStr", "utf-8")

                    val intent = Intent(Intent.ACTION_VIEW)

                    val alipays_url =
                        "alipays://platformapi/startapp?appId=20000067&url=$schemeUrl"

                    intent.data = Uri.parse("$alipays_url")
                    startActivity(intent)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

            } else {
                showToast(it.msg)
            }
        }

        viewModel.queryZhiMaOrderLiveData.observe(this) //信用分订单查询
        {

            // Any response, whatever its code, stops the polling and clears alipayAuthorization.
            // Only success and code 1 do anything further.
            dismissLoading()

            zhimafenSubscription?.dispose()

            alipayAuthorization = false

            if (it.code == ResultCode.SUCCESS.code) {
                //支付成功 开始充电
                control(chargeOrderNo)
                // Marks the payment done, so onResume does not clear the lock.
                paymentState = true
            } else if (it.code == 1) {
                clearLock()
                showToast(it.msg)
            }
        }

        viewModel.paymentPayAlipayLiveData.observe(this) {
            if (it.code == ResultCode.SUCCESS.code) {
                // PayTask.payV2 blocks until the SDK returns, so it runs on a new thread. The
                // result map is posted to mHandler, which handles it on the main thread.
                Thread {
                    val map = PayTask(this).payV2(it.data.body, true);

                    mHandler.sendMessage(Message().apply {
                        what = SDK_PAY_FLAG
                        obj = map
                    })
                }.start()
            }
        }

        viewModel.cancelPaymentLiveData.observe(this) {
            if (it.code == ResultCode.SUCCESS.code) {
                showToast("支付取消")
            }
        }

        viewModel.getCarsLiveData.observe(this)
        {
            if (it.code == ResultCode.SUCCESS.code && it.data != null) {
                val data = it.data

                // With no records, the field records stays as it was, initially "".
                if (data?.records == null) return@observe

                if (data.records.size > 0) {

                    records = data.records[0].license
                }
            }
        }

        viewModel.controlLiveData.observe(this) {
            // Either code counts as started: the success page gets the gun, order and station, and
            // finish removes this page so Back does not return to it.
            if (it.code == ResultCode.SUCCESS.code || it.code == 900074) {
                val bundle = Bundle()
                bundle.putString("gunCode", gunCode)
                bundle.putString("chargeOrderNo", chargeOrderNo)
                bundle.putString("stationId", stationId)
                startActivityWithBundle(DepositPaymentSucceedActivity::class.java, bundle)
                finish()
            }
        }

        viewModel.walletPwdValidateLiveData.observe(this) {

            dismissLoading()

            // Success goes on to chargeRequest with the walletPassword stored by the popup.
            // Failure wipes it and clears the popup input; payPopup is only set in the password
            // branch of the pay button.
            if (it.code == ResultCode.SUCCESS.code) {
                chargeRequest()
            } else {
                walletPassword = ""
                (payPopup as PaymentBottomPopup).clearPasswordInput()
                showToast(it.msg)
            }
        }

        RxBus
            .receive(RxEvents.OnResetSuccessfulCallBack::class.java)
            .subscribe {
                // Runs request again, which rebuilds the method list and balances.
                request()
            }
            .also(::addDisposable)


        RxBus.receive(
            RxEvents.OnPaymentPwdVerifySuccess::class.java
        ).subscribe({
            // Closes OpenFreePayPasswordSuccessActivity if it is on the stack, takes the password
            // from the event when present, then creates the order.
            ActivityStackManager.getInstance().finishActivity(OpenFreePayPasswordSuccessActivity::class.java.simpleName)
            if (it != null) {
                walletPassword = it.paymentPassword
            }
            chargeRequest()
        }, {
            it.message!!
        }).also(::addDisposable)
    }

    /**
     * 请求车列表
     */
    private fun getCars() {
        // Asks for page "1" with page size "50". Only the licence of the first record is used.
        val req = GetCarsReq(
            "1",
            "50",
            GetCarsReqTReq(UserSession.getInstance().driverId)
        )

        viewModel.getCars(req)
    }

    /**
     * 清除锁定
     */
    private fun clearLock() {
        // Called on each failure or cancel path after an order was created, and from onResume when
        // a started payment has not completed.
        viewModel.clearLock(gunCode)
    }

    /**
     * 创建芝麻订单
     */
    private fun createSureZhiMaOrder() {
        // Uses the same fields as the other payment requests: operatorId, deposit text, the order
        // number from chargeRequest, and the method code.
        val req = CreateSureZhiMaOrderReq(
            operatorId,
            tv_deposit.text.toString(),
            chargeOrderNo,
            "aliZhiMaScore",
            "app",
            "groundLockDeposit",
            "JSAPI"
        )

        viewModel.createSureZhiMaOrder(req)
    }

    /**
     * 发送控制指令
     */
    private fun control(chargeOrderNo: String) {
        viewModel
            .control(
                ControlData(chargeOrderNo, gunCode)
            )
    }

    /**
     * The polling interval. It is disposed before being replaced, on the first query response, and
     * in onDestroy.
     */
    private var zhimafenSubscription: Disposable? = null

    /**
     * Keeps onPaymentSuccess from confirming more than once per attempt. The confirm response
     * resets it.
     */
    private var createCreditPointsPaymentBool = false

    /**
     * Set when the external aliZhiMaScore page opens, and cleared by the first polling response.
     */
    private var alipayAuthorization = false


    /**
     * 创建支付分订单
     */
    private fun createServiceOrder() {
        val req = CreateServiceReq(
            operatorId,
            tv_deposit.text.toString(),
            chargeOrderNo,
            "payScore",
            "app",
            "groundLockDeposit",
            "JSAPI"
        )

        viewModel.createServiceOrder(req)
    }

    /**
     * 拉起支付宝支付
     */
    private fun paymentPayAlipay() {
        val req = PaymentPayReq(
            operatorId,
            tv_deposit.text.toString(),
            chargeOrderNo,
            "alipay",
            "app",
            "groundLockDeposit",
            "JSAPI"
        )

        viewModel.paymentPayAlipay(req)
    }

    /**
     * 拉起微信支付
     */
    private fun paymentPay() {
        val req = PaymentPayReq(
            operatorId,
            tv_deposit.text.toString(),
            chargeOrderNo,
            "weixin",
            "app",
            "groundLockDeposit",
            "JSAPI"
        )

        viewModel.paymentPay(req)
    }

    /**
     * 获取充电钱包信息
     */
    private fun request() {
        showLoading()

        val req = RequestBeanReq(
            gunCode,
            UserSession.getInstance().token,
            UserSession.getInstance().driverId,
            "app",
            UserSession.getInstance().operatorId
        )
        viewModel.request(req)
    }

    /**
     * 支付分免押支付
     */
    private fun createCreditPointsPayment(payScoreSignInfo: CreateServiceOrderBean.DataBean) {
        // The pay-score appSign is placed in the bean's data and also set as its query.
        val bean = PaymentInfoBean(
            PaymentInfoBean.DataBean(
                payScoreSignInfo.payScoreSignInfo.appSign
            )
        )

        bean.data.setQuery(payScoreSignInfo.payScoreSignInfo.appSign)

        paymentFactory.createPayment(WechatCreditPointsPay::class.java).executePay(this, bean, object : IPaymentCallback {
            override fun onPaymentFailed(msg: String, code: Int) {

            }

            override fun onPaymentSuccess(msg: String) {
                // Only the first success callback confirms and sets paymentState; repeats are
                // ignored until the confirm response resets the flag.
                if (!createCreditPointsPaymentBool) {
                    createCreditPointsPaymentBool = true
                    paymentState = true
                    viewModel.confirmCreditPointsPayment(chargeOrderNo)
                }
            }

            override fun onPaymentCanceled(msg: String) {

            }
        })
    }

    /**
     * Builds the payment method object for a given class; used for both WeChat flows.
     */
    private val paymentFactory = PaymentFactory()

    /**
     * 微信支付
     */
    private fun createPayment(paymentInfo: PaymentInfoBean) {

        // Failure and cancel both release the lock. Success sends control and sets paymentState,
        // which keeps onResume from clearing the lock.
        paymentFactory.createPayment(WechatPay::class.java).executePay(this, paymentInfo, object : IPaymentCallback {
            override fun onPaymentFailed(msg: String, code: Int) {
                clearLock()
            }

            override fun onPaymentSuccess(msg: String) {
                showToast(msg)
                control(chargeOrderNo)
                paymentState = true
            }

            override fun onPaymentCanceled(msg: String) {
                clearLock()
            }
        })
    }

    /**
     * 已发起支付标志
     */
    private var initiatePayment = false

    /**
     * 支付完成标志
     */
    private var paymentState = false

    /**
     *  返回页面时检查支付结果
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // For example, after WeChat Pay is launched, initiatePayment is true. If the user returns
        // without a success callback, paymentState is false and the lock is cleared.
        if (initiatePayment && !paymentState) {
            clearLock()
        }

        // Runs on every resume while the flag is set. initLiveSocket disposes any earlier
        // interval, so only one poll runs at a time.
        if (alipayAuthorization) {
            showLoading()
            initLiveSocket()
        }
    }

    /**
     * The message id that mHandler checks, so that it handles only Alipay results.
     */
    private val SDK_PAY_FLAG = 1

    // 处理支付宝 SDK 返回的支付结果
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        // The no-argument Handler uses the looper of the thread that builds the activity, so
        // results are handled on the main thread.
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                payResult.getResult()
                val resultStatus = payResult.getResultStatus()
                // Only resultStatus "9000" leads to control and paymentState. Any other status
                // clears the lock.
                if (TextUtils.equals(resultStatus, "9000")) {
                    control(chargeOrderNo)
                    paymentState = true
                } else {
                    clearLock()
                }
            }
        }
    }

    private var payDisposable: Disposable? = null

    private var paymentTypeList: MutableList<RequestBean.DataBean.PaymentTypeListBean>? = null

    /**
     * 轮询芝麻信用订单状态
     */
    private fun initLiveSocket() {
        zhimafenSubscription?.dispose()
        // The first tick comes after 2 seconds, then one every 2 seconds. Ticks are delivered on
        // the main thread, where the query is sent.
        zhimafenSubscription = Observable.interval(2L, 2L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.queryZhiMaOrder(chargeOrderNo)
            }
    }


    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops polling if the page closes while waiting for the aliZhiMaScore result.
        zhimafenSubscription?.dispose()

        payDisposable?.dispose()
    }

    /**
     * Holds the selected method code, "" until a row is selected. The codes used are "wallet",
     * "uniteWallet", "weixin", "alipay", "aliZhiMaScore" and "payScore".
     */
    private var payType = ""
    private var stationId = ""
    private var rateId = ""
    private var gunCode = ""
    private var operatorId: String = "" //运营商Id
    /**
     * Sent in ChargeRequestReq. It stays "" until chargeRequest finds a matching channel.
     */
    private var operatorPaymentId: String? = "" //运营商支付方式Id
    /**
     * Set by the chargeRequest response, and used by control, polling and every payment request.
     */
    private var chargeOrderNo = ""
    /**
     * The licence of the first car returned by getCars.
     */
    private var records = ""
    private var walletId = ""
    private var uniteWalletId = ""

    override fun setContentLayout(): Int {
        return R.layout.activity_deposit_payment
    }

    /**
     * The rows shown in the list. Rebuilt by the request observer and shared with the adapter.
     */
    private var mData = mutableListOf<DepositPaymentMethodBean>()

    /**
     * The unite wallet balance from the last request response. It is shown in the uniteWallet row
     * label.
     */
    var uniteWalletNum = 0.0

    /**
     * Set by the popup or by the verify event, cleared on failed validation, and sent in
     * ChargeRequestReq.
     */
    var walletPassword: String = ""

    /**
     * Created only when a wallet payment needs a password. The validation observer casts it to
     * PaymentBottomPopup.
     */
    var payPopup: BasePopupView? = null

}
