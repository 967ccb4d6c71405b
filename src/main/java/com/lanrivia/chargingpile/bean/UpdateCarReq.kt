package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * SaveOrUpdateCarReq with the id of the car record being changed.
 */
data class UpdateCarReq(
    @Json(name = "id") val id: String,
    @Json(name = "carBrandId") val carBrandId: String?,
    @Json(name = "carSeriesId") val carSeriesId: String?,
    @Json(name = "carTypeId") val carTypeId: String?,
    @Json(name = "license") val license: String?,
    @Json(name = "makeTime") val makeTime: String?,
    @Json(name = "enduranceMileage") val enduranceMileage: String?,
    @Json(name = "isDefault") val isDefault: String,
    @Json(name = "customerId") val customerId: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "licenceFront") val licenceFront: String?,
    @Json(name = "licenceBack") val licenceBack: String?,
    @Json(name = "vin") val vin: String?="",
    @Json(name = "vehiclePurpose") val vehiclePurpose: String=""
)
