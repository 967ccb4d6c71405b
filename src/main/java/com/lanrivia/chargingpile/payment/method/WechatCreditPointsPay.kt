/*
 * Opens a WeChat pay-score business view for a payment and relays its result back to the caller.
 * executePay sends the request through the WeChat SDK, then subscribes on RxBus for the
 * WeChatCreditPointsPayResult event and maps its errCode onto the callback's success, cancel or
 * failure methods. A class-wide dispose hook ends the previous listener before a new one is made,
 * so only the latest pay call receives results. The subscription is also handed to the activity
 * when it is a BaseActivity or an AbstractActivity.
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
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatCreditPointsPay: AbstractPayment() {

    private var callback: IPaymentCallback? = null

    companion object {
        /**
         * Shared across instances, so that a new pay call can dispose the subscription left by the
         * previous call.
         */
        private var disposeLastResultListener: (() -> Unit)? = null
    }

    override fun executePay(activity: Activity, paymentInfo: PaymentInfoBean, callback: IPaymentCallback) {
        this.callback = callback
        // Without data, no request is sent and no listener is set up, so the callback is never
        // invoked.
        if (paymentInfo.data == null) return

        val api = WXAPIFactory.createWXAPI(activity, null)
        api.registerApp("YOUR_WECHAT_APP_ID")
        if (api.isWXAppInstalled) {
            val req = WXOpenBusinessView.Req()
            req.businessType = "wxpayScoreUse" //不可修改
            req.query = paymentInfo.data.query
			req.extInfo = "{\"miniProgramType\":0}"
            api.sendReq(req)
        } else {
            val msg: String = activity.getString(R.string.wechat_not_install)
            callback.onPaymentFailed(msg, -2)
        }

        disposeLastResultListener?.invoke()
        val disposable = RxBus.receive(RxEvents.WeChatCreditPointsPayResult::class.java).subscribe { result ->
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
        disposeLastResultListener = { disposable.dispose() }
        if (activity is BaseActivity<*>) activity.addSubscription(disposable)
        else if (activity is AbstractActivity) activity.subscribeEvent(disposable)
    }
}
