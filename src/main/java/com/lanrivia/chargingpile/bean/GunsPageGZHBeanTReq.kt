/*
 * Gun list filter made of six string fields.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GunsPageGZHBeanTReq(
    @Json(name = "fastOrSlow") val fastOrSlow: String,
    @Json(name = "soc") val soc: String,
    @Json(name = "stationId") val stationId: String,
    @Json(name = "state") val state: String,
    @Json(name = "workState") val workState: String="",
    @Json(name = "gunState") val gunState: String=""
)
