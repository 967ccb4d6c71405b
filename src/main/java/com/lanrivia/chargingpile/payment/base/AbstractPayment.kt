/*
 * Base type for payment methods, each starting a payment from an Activity and reporting the
 * outcome through a callback.
 */
package com.lanrivia.chargingpile.payment.base

import android.app.Activity

import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean

abstract class AbstractPayment {
    abstract fun executePay(activity: Activity, paymentInfo: PaymentInfoBean, callback: IPaymentCallback)
}
