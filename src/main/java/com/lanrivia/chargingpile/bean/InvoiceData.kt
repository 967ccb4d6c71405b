package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * One charging order on an invoice, copied from InvoiceDataBean.
 */
data class InvoiceData(
    @Json(name = "operatorId") val operatorId: String?,
    @Json(name = "chargeEndTime") val chargeEndTime: String?,
    @Json(name = "chargeTotalElectricity") val chargeTotalElectricity: String?,
    @Json(name = "electricityFee") val electricityFee: String?,
    @Json(name = "takePileAmount") val takePileAmount: String?,
    @Json(name = "chargeOrderNo") val chargeOrderNo: String?,
    @Json(name = "stationName") val stationName: String?,
    @Json(name = "serviceFee") val serviceFee: String?,
    @Json(name = "companyName") val companyName: String?,
    @Json(name = "stationCode") val stationCode: String?,
    @Json(name = "fee") val fee: String?,
    @Json(name = "chargeEndReasonMsg") val chargeEndReasonMsg: String?,
    @Json(name = "chargeType") val chargeType: String?
)
