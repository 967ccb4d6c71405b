/*
 * Launches a WeChat app payment from the order fields supplied by the server and relays the result
 * back to the caller. executePay registers the order's appId with the WeChat SDK, fills a PayReq
 * and sends it, then listens on RxBus for WeChatPayResult events and maps their errCode onto the
 * callback. Before subscribing, it runs the prior call's dispose hook so that only one result
 * listener is live. The new subscription is also given to a BaseActivity or an AbstractActivity.
 */
package com.lanrivia.chargingpile.payment.method

import android.app.Activity

import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.AbstractActivity
import com.lanrivia.chargingpile.arch.BaseActivity
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean
import com.lanrivia.chargingpile.payment.base.AbstractPayment
import com.lanrivia.chargingpile.payment.base.IPaymentCallback
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatPay : AbstractPayment() {

    private var callback: IPaymentCallback? = null

    // Each pay makes a new WechatPay, so the last listener is kept for the class.
    companion object {
        private var disposeLastResult: (() -> Unit)? = null
    }

    override fun executePay(activity: Activity, paymentInfo: PaymentInfoBean, callback: IPaymentCallback) {
        this.callback = callback
        // A null data field returns before any request or listener is set up, so the callback
        // never fires.
        if (paymentInfo.data == null) return

        val api = WXAPIFactory.createWXAPI(activity, null)
        api.registerApp(paymentInfo.data.appId)
        if (api.isWXAppInstalled) {
            val payReq = PayReq()
            payReq.appId = paymentInfo.data.appId
            payReq.partnerId = paymentInfo.data.partnerId
            payReq.prepayId = paymentInfo.data.prepayId
            payReq.timeStamp = paymentInfo.data.timeStamp
            payReq.packageValue = paymentInfo.data.packAge
            payReq.nonceStr = paymentInfo.data.nonceStr
            payReq.sign = paymentInfo.data.paySign
            api.sendReq(payReq)
        } else {
            val msg: String = activity.getString(R.string.wechat_not_install)
            // Code -2 here arrives through onPaymentFailed, whereas the result mapping below sends
            // -2 to the cancel path.
            callback.onPaymentFailed(msg, -2)
        }

        disposeLastResult?.invoke()
        val disposable = RxBus.receive(RxEvents.WeChatPayResult::class.java).subscribe { result ->
            when (result.errCode) {
                0 -> {
                    val msg: String = activity.getString(R.string.pay_success)
                    callback.onPaymentSuccess(msg)
                }
                -1 -> {
                    val msg: String = activity.getString(R.string.pay_failed)
                    callback.onPaymentFailed(msg, result.errCode)
                }
                -2 -> {
					callback.onPaymentCanceled("支付取消")
                }
                else -> {
                    val msg: String = activity.getString(R.string.pay_failed)
                    callback.onPaymentFailed(msg, result.errCode)
                }
            }
        }
        disposeLastResult = { disposable.dispose() }
        if (activity is BaseActivity<*>) activity.addSubscription(disposable)
        else if (activity is AbstractActivity) activity.subscribeEvent(disposable)
    }
}
