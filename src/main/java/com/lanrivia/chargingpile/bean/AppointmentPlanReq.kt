/*
 * Request keyed by pile code alone; the single field goes out as pileCode.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class AppointmentPlanReq(
    @Json(name = "pileCode") val pileCode: String
)
