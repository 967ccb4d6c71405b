package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * The fields of ChargeRequestReq plus the insurance choice; isContinueInsure and isNotHintInsure are "Y" or "N".
 */
data class InsuranceChargeRequestReq(
    @Json(name = "gunCode") val gunCode: String,
    @Json(name = "chargeType") val chargeType: String,
    @Json(name = "chargeAmount") val chargeAmount: String,
    @Json(name = "customerId") val customerId: String,
    @Json(name = "auxiliarySourceType") val auxiliarySourceType: String,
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
    @Json(name = "walletPassword") val walletPassword: String,
    @Json(name = "isInsure") val isInsure: Boolean,
    @Json(name = "isContinueInsure") val isContinueInsure: String,
    @Json(name = "isNotHintInsure") val isNotHintInsure: String,
    @Json(name = "insureFee") val insureFee: String
)
