/*
 * Filter nested in ListPersonalPileOrderData: client id, pile code, state, and a charge begin and
 * end time, all strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class PersonalPileOrderData(
    @Json(name = "appClientId") val appClientId: String,
    @Json(name = "pileCode") val pileCode: String,
    @Json(name = "state") val state: String,
    @Json(name = "chargeBegTime") val chargeBegTime: String,
    @Json(name = "chargeEndTime") val chargeEndTime: String
)
