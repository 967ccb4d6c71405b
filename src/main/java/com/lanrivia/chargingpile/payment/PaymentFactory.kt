/*
 * Creates payment method instances by reflection from their class, building a new object through
 * its no-argument constructor on each call.
 */
package com.lanrivia.chargingpile.payment

import com.lanrivia.chargingpile.payment.base.AbstractPayment
import com.lanrivia.chargingpile.payment.base.AbstractPaymentFactory

class PaymentFactory: AbstractPaymentFactory() {
    override fun <P : AbstractPayment> createPayment(paymentClass: Class<P>): P {
        return Class.forName(paymentClass.name).newInstance() as P
    }
}
