/*
 * Shows the unpaid pile-occupancy and ground-lock fee for one charging order and lets the user pay
 * it. initView reads the order number from the intent and asks MainVM for the unpaid bill and the
 * account balance. It then registers LiveData observers that fill the views when those answers
 * arrive. The bill observer stores operatorId and lockOrderNo, which the balance observer uses to
 * pick a wallet and the pay button uses to build requests, so paying depends on the bill having
 * loaded first. The pay button routes by payType to a wallet payment, a WeChat prepay handed to
 * the payment factory, or an Alipay prepay run on a worker thread whose result comes back through
 * mHandler.
 */
package com.lanrivia.chargingpile.ui.home

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import com.alipay.sdk.app.PayTask
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.PaymentPayReq
import com.lanrivia.chargingpile.bean.modle.ChargingRequestBean.DataBean.TgroundLockOverTimeOrdersBean
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean
import com.lanrivia.chargingpile.bean.modle.RequestBean.DataBean.PaymentTypeListBean
import com.google.android.material.card.MaterialCardView
import io.reactivex.disposables.Disposable

import com.lanrivia.chargingpile.payment.method.WechatPay
import unnamed.UserSession
import com.lxj.xpopup.XPopup
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.MainVM
import unnamed.showToast
import unnamed.PayResult
import unnamed.ResultCode
import unnamed.MoneyFormatter
import com.lanrivia.chargingpile.payment.PaymentFactory
import com.lanrivia.chargingpile.payment.base.IPaymentCallback
import unnamed.ViewClickHelper

class ParkingFeeSettlementActivity : ArchActivity<MainVM>() {

    /**
     * Charging order number taken from the "chargeOrderNo" extra; it is sent to queryUnpaid and
     * passed on to the timeout list screen.
     */
    private var orderNo: String = ""
    /**
     * Code of the chosen payment method, copied from paymentTypeList when the user picks a name;
     * it stays empty until then, and the pay button refuses to run while it is empty.
     */
    private var payType: String = ""
    private var payOrderNo: String = ""
    /**
     * Ground-lock order number from the bill's groundLockPay; it stays empty if the bill has no
     * groundLockPay, and every pay branch sends it as the order to settle.
     */
    private var lockOrderNo: String = ""
    /**
     * Operator of the bill; it selects the matching wallet in the balance response and is the
     * operator sent in prepay requests.
     */
    private var operatorId: String = ""
    /**
     * Display names in the same order as paymentTypeList; the picker shows these, and the picked
     * text is mapped back to a code by name.
     */
    private val mPaymentData = mutableListOf<String>()
    private val paymentTypeList = mutableListOf<PaymentTypeListBean>()
    private lateinit var payDisposable: Disposable
    /**
     * Timeout records of type "groundLock" from the latest successful bill; it is cleared on each
     * such response, and its size is the timeout count shown.
     */
    private val list = mutableListOf<TgroundLockOverTimeOrdersBean>()
    /**
     * Value of Message.what that marks an Alipay result posted to mHandler.
     */
    private val SDK_PAY_FLAG: Int = 1
    private val paymentFactory = PaymentFactory()


    override fun setContentLayout(): Int {
        return R.layout.activity_parking_fee_settlement
    }

    override fun initView() {
        setStatusBarMD2()
        setStatusBarDarkText()
        val string = resources.getString(R.string.parking_fee_settlement_title)
        setToolbarSubtitle(string)
        val bundle = intent?.extras
        // Kotlin's toString() on a null String? gives the text "null", so a missing extra becomes
        // "null" rather than an empty string.
        orderNo = bundle?.getString("chargeOrderNo").toString()
        //加载充电订单缴费详情
        getVM().queryUnpaid(orderNo)
        //查询账户余额
        getVM().queryAccountBalance(UserSession.getInstance().getUserPhone())
        //添加支付类型详情
        paymentTypeList.add(PaymentTypeListBean("微信支付", "weixin"))
        paymentTypeList.add(PaymentTypeListBean("钱包支付", "wallet"))
        // Names are copied in list order so each picker entry matches a bean name exactly.
        paymentTypeList.forEach {
            mPaymentData.add(it.name)
        }



        // Only a success code with non-null data updates the screen; any other response leaves the
        // views as they were.
        getVM().queryUnpaidBean.observe(this) {
            if (it.code == ResultCode.SUCCESS.code) {
                //清空保存的超时次数详情
                list.clear()
                if (it.data != null) {
                    findViewById<TextView>(R.id.tv_stationName).text = it.data.stationName
                    findViewById<TextView>(R.id.tv_orderNo).text = it.data.orderNo
                    operatorId = it.data.operatorId
                    // Balance is requested again now that operatorId is set, because the earlier
                    // request may be answered while operatorId is still empty and no wallet would
                    // match.
                    getVM().queryAccountBalance(UserSession.getInstance().getUserPhone())
                    if (it.data.groundLockPay != null) {
                        payOrderNo = it.data.groundLockPay.payOrderNo
                        lockOrderNo = it.data.groundLockPay.lockOrderNo
                    }
                    if (it.data.tgroundLockOverTimeOrders != null) {
                        if (it.data.tgroundLockOverTimeOrders.size == 1) {//只超时一次 显示一挨超时详情
                            findViewById<LinearLayout>(R.id.ll_center).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_gmtCreate).text =
                                "超时开始时间：" + it.data.tgroundLockOverTimeOrders[0].startTime
                            findViewById<TextView>(R.id.tv_endTime).text =
                                "超时结束时间：" + it.data.tgroundLockOverTimeOrders[0].endTime
                            findViewById<TextView>(R.id.tv_occupyTime).text =
                                it.data.tgroundLockOverTimeOrders[0].occupyTime.toString() + "分钟"

                        } else if (it.data.tgroundLockOverTimeOrders.size > 1) { //超时大于一次 显示超时列表查询
                            // Only records whose orderType is "groundLock" are counted; for
                            // example, three records with two of type groundLock show a timeout
                            // count of 2.
                            for (bean in it.data.tgroundLockOverTimeOrders) {
                                if (bean.orderType == "groundLock") {
                                    //把超时次数详情保存到集合中
                                    list.add(bean)
                                }
                            }
                            //超时列表查询入口
                            findViewById<LinearLayout>(R.id.ll_center2).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_center).visibility = View.GONE

                            findViewById<TextView>(R.id.tv_number_of_timeout).text =
                                "超时次数：" + list.size
                            // With several timeouts, the total takeUpPileTime is shown instead of
                            // a single record's occupyTime.
                            findViewById<TextView>(R.id.tv_occupyTime2).text =
                                it.data.takeUpPileTime.toString() + "分钟"

                        } else {//超时没有详情 都隐藏掉
                            // Reached when the record list is empty, so no timeout detail is
                            // shown.
                            findViewById<LinearLayout>(R.id.ll_center).visibility = View.GONE
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.ll_center).visibility = View.GONE
                    }
                    findViewById<TextView>(R.id.tv_takeUpPileTime).text =
                        it.data.takeUpPileTime.toString() + "分钟"
                    findViewById<TextView>(R.id.tv_occupyPrice).text =
                        MoneyFormatter.format(it.data.occupyPrice) + "元/分钟"
                    findViewById<TextView>(R.id.tv_takePileAmount).text =
                        MoneyFormatter.format(it.data.takePileAmount)
                    findViewById<TextView>(R.id.tv_unsettledTakeUpPileAmount).text =
                        "￥" + MoneyFormatter.format(it.data.unsettledTakeUpPileAmount)
                    findViewById<TextView>(R.id.tv_beforeAmount).text =
                        "￥" + MoneyFormatter.format(it.data.refundFee)

                    if (it.data.yesOrNoPay.code == "N") {//N 为不需支付
                        findViewById<MaterialCardView>(R.id.cardPostLogin).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
                    } else {
                        findViewById<MaterialCardView>(R.id.cardPostLogin).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
                    }
                }
            }
        }
        // The displayed balance is the sum of rechargeBalance, nonRechargeBalance and
        // underLineAmount for the wallet whose operator id equals operatorId; for example, 10, 2
        // and 0.5 show as 12.5 after formatting. If no wallet matches, the label is not changed.
        getVM().balanceBean.observe(this) {
            if (it.code == ResultCode.SUCCESS.code && it.data != null) {
                for (beanX in it.data.walletInfo) {
                    if (beanX.operator.id == operatorId) {
                        val d: Double =
                            beanX.rechargeBalance.toDouble() + beanX.nonRechargeBalance.toDouble() + beanX.underLineAmount.toDouble()
                        findViewById<TextView>(R.id.tv_underLineAmount).text =
                            getString(R.string.current_balance) + "0"
                        findViewById<TextView>(R.id.tv_underLineAmount).text =
                            getString(R.string.current_balance) + MoneyFormatter.formatString(d.toString())
                    }
                }
            }
        }
        //支付结果返回
        getVM().payResultBaseBean.observe(this) {
            // A successful payment result closes the screen; otherwise the server message is
            // shown.
            if (it.code == ResultCode.SUCCESS.code) {
                finish()
            } else {
                showToast(it.msg)
            }
        }
        //微信支付
        getVM().payInfoWxBean.observe(this) {
            // A successful WeChat prepay hands its PaymentInfoBean to createPayment, which starts
            // the client-side payment.
            if (it.code == ResultCode.SUCCESS.code) {
                createPayment(it)
            } else {
                showToast(it.msg)
            }
        }
        //支付宝支付
        getVM().payInfoAliBean.observe(this) {
            if (it.code == ResultCode.SUCCESS.code) {
                // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread,
                // and its result map is posted to mHandler, which runs on the main thread.
                val payRunnable = Runnable {
                    val alipay = PayTask(this)
                    val result = alipay.payV2(it.data.body, true)

                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                // 必须异步调用
                val payThread = Thread(payRunnable)
                payThread.start()


            } else {
                showToast(it.msg)
            }
        }


        //选择支付方式
        ViewClickHelper.setClickListener(findViewById<RelativeLayout>(R.id.rl_payment_type)) {
            // Choosing wallet shows the mode-of-payment rows, and any other choice hides them;
            // payType is then set from the bean whose name equals the picked text, and if none
            // matches the previous value is kept.
            XPopup.Builder(this).asCenterList("请选择支付方式", mPaymentData.toTypedArray()) { _, text ->
                if (text == "钱包支付") {
                    findViewById<RelativeLayout>(R.id.rl_mode_of_payment).visibility = View.VISIBLE
                    findViewById<View>(R.id.il_mode_of_payment).visibility = View.VISIBLE
                } else {
                    findViewById<RelativeLayout>(R.id.rl_mode_of_payment).visibility = View.GONE
                    findViewById<View>(R.id.il_mode_of_payment).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_payment_type).text = text
                paymentTypeList.forEach {
                    if (it.name == text) {
                        payType = it.code
                    }
                }

            }.show()

        }

        ViewClickHelper.setClickListener(findViewById<MaterialCardView>(R.id.cardPostLogin)) {
            // Without a chosen method, no request is sent; the user gets a toast and the picker
            // row shakes.
            if (TextUtils.isEmpty(payType)) {
                showToast("请选择支付方式")
                findViewById<RelativeLayout>(R.id.rl_payment_type).startAnimation(
                    AnimUtils.shakeAnimation(
                        4
                    )
                )
                return@setClickListener
            }

            // If payType matches none of these codes, nothing is sent.
            when (payType) {
                "wallet" -> {
                    getVM().payWallet(lockOrderNo)
                }
                "weixin" -> {
                    // The amount is read back from the tv_takePileAmount label, so the request
                    // carries the MoneyFormatter text of takePileAmount that the user sees, or the
                    // layout's default text if no bill has loaded.
                    val wxReq = PaymentPayReq(
                        operatorId,
                        findViewById<TextView>(R.id.tv_takePileAmount).text.toString(),
                        lockOrderNo,
                        "weixin",
                        "app",
                        "groundLockPay",
                        "JSAPI"
                    )
                    getVM().wechatPrepay(wxReq)

                }
                "alipay" -> {
                    val wxReq = PaymentPayReq(
                        operatorId,
                        findViewById<TextView>(R.id.tv_takePileAmount).text.toString(),
                        lockOrderNo,
                        "alipay",
                        "app",
                        "groundLockPay",
                        "JSAPI"
                    )
                    getVM().alipayPrepay(wxReq)
                }
            }
        }

        // Copies the order number as currently displayed, which comes from the bill and is not the
        // intent's orderNo field.
        ViewClickHelper.setClickListener(findViewById<TextView>(R.id.tv_copy2)) {
            copyContentToClipboard(
                findViewById<TextView>(R.id.tv_orderNo).text.toString(), this
            )
            val string = resources.getString(R.string.replicated)
            showToast(string)
        }

        // Opens the timeout list with the same chargeOrderNo extra this screen received.
        ViewClickHelper.setClickListener(findViewById<LinearLayout>(R.id.ll_center2)) {
            val bundle = Bundle()
            bundle.putString("chargeOrderNo", orderNo)
            launchActivity(TimeoutListActivity::class.java, bundle)
        }

    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check avoids the exception Kotlin throws when reading a lateinit
        // property that was never assigned.
        if (this::payDisposable.isInitialized) payDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Puts the content on the clipboard as a plain-text clip labelled "Label", replacing the
     * current primary clip.
     */
    private fun copyContentToClipboard(content: String, context: Context) {
        val cm = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // 创建一个新的文本clip对象
        val clip = ClipData.newPlainText("Label", content)

        // 把clip对象放在剪贴板中
        cm.setPrimaryClip(clip)
    }

    /**
     * Creates a WechatPay through the factory and runs it with the prepay data; on success it
     * shows the returned message and closes the screen.
     */
    private fun createPayment(paymentInfo: PaymentInfoBean) {
        paymentFactory.createPayment(WechatPay::class.java)
            .executePay(this, paymentInfo, object : IPaymentCallback {
                override fun onPaymentSuccess(message: String) {
                    showToast(message)
                    finish()
                }

                override fun onPaymentFailed(message: String, e: Int) {

                }

                override fun onPaymentCanceled(message: String) {

                }

            })


    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so Alipay results posted from the worker thread are handled there.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The object is the map returned by payV2, wrapped in PayResult so its
                    // resultStatus can be compared with "9000".
                    @Suppress("UNCHECKED_CAST") val resultMap = msg.obj as Map<String?, String?>
                    val payResult = PayResult(resultMap)

                    val resultInfo = payResult.result

                    val resultStatus = payResult.resultStatus
                    val equals = TextUtils.equals(resultStatus, "9000")
                }

                else -> {}
            }
        }
    }


}
