package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * One home-pile bill; names follow the FamilyPileOrders table. operatorId, stationName and chargeMoney are sent as null by every caller.
 */
data class ReportPersonalPileOrderData(
    @Json(name = "chargeOrderNo") val chargeOrderNo: String,
    @Json(name = "customerId") val customerId: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "operatorId") val operatorId: String?,
    @Json(name = "stationCode") val stationCode: String,
    @Json(name = "stationName") val stationName: String?,
    @Json(name = "pileCode") val pileCode: String,
    @Json(name = "gunCode") val gunCode: String,
    @Json(name = "state") val state: Int,
    @Json(name = "chargeBegTime") val chargeBegTime: String,
    @Json(name = "chargeEndTime") val chargeEndTime: String?,
    @Json(name = "requestTime") val requestTime: String,
    @Json(name = "chargeTimeLength") val chargeTimeLength: Int,
    @Json(name = "chargeMoney") val chargeMoney: String?,
    @Json(name = "sharpAllElectricity") val sharpAllElectricity: Double,
    @Json(name = "peakAllElectricity") val peakAllElectricity: Double,
    @Json(name = "flatAllElectricity") val flatAllElectricity: Double,
    @Json(name = "valleyAllElectricity") val valleyAllElectricity: Double,
    @Json(name = "chargeTotalElectricity") val chargeTotalElectricity: Double,
    @Json(name = "chargeEndReason") val chargeEndReason: Int?
)
