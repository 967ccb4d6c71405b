/*
 * Contract for building a payment method instance from its class.
 */
package com.lanrivia.chargingpile.payment.base

abstract class AbstractPaymentFactory {
    abstract fun <P: AbstractPayment> createPayment(paymentClass: Class<P>): P
}
