/*
 * Body pairing a customer id with a wallet password.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class WalletPwdValidateReq(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "password") val password: String
)
