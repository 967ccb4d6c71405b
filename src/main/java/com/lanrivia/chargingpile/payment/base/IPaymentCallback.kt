/*
 * Receives a payment's outcome: success, cancellation, or failure with a code.
 */
package com.lanrivia.chargingpile.payment.base

interface IPaymentCallback {
    fun onPaymentSuccess(msg: String);
    fun onPaymentCanceled(msg: String)
    fun onPaymentFailed(msg: String, code: Int)
}
