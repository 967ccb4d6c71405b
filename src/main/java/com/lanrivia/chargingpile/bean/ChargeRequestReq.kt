package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * chargeType is "0006002" to charge now, "0006010" to reserve; the amount goes out twice, as chargeAmount and payAmount.
 */
data class ChargeRequestReq(
    @Json(name = "gunCode") val gunCode: String,
    @Json(name = "chargeType") val chargeType: String,
    @Json(name = "chargeAmount") val chargeAmount: String,
    @Json(name = "customerId") val customerId: String,
    @Json(name = "auxiliarySourceType") val auxiliarySourceType: String?,
    @Json(name = "payType") val payType: String,
    @Json(name = "operatorId") val operatorId: String,
    @Json(name = "rateId") val rateId: String,
    @Json(name = "couponDistributeId") val couponDistributeId: String?,
    @Json(name = "groupId") val groupId: String?,
    @Json(name = "source") val source: String,
    @Json(name = "payAmount") val payAmount: String,
    @Json(name = "operatorPaymentId") val operatorPaymentId: String?,
    @Json(name = "licenseNumber") val licenseNumber: String,
    @Json(name = "isVip") val isVip: Boolean,
    @Json(name = "walletPassword") val walletPassword: String
)
