/*
 * Names a customer and an agreement type, both sent as strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class AgreementIsConfirmReq(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "agreementType") val agreementType: String
)
