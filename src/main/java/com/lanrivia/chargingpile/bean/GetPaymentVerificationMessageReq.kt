/*
 * Request body with customer, operator and phone strings, each sent under the key of the same
 * name.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GetPaymentVerificationMessageReq(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "operatorId") val operatorId: String,
    @Json(name = "phone") val phone: String
)
