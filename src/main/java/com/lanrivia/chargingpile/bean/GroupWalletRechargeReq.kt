/*
 * Recharge body for a group wallet; the amount is a string, not a number.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GroupWalletRechargeReq(
    @Json(name = "amount") val amount: String,
    @Json(name = "groupId") val groupId: String,
    @Json(name = "userId") val userId: String
)
