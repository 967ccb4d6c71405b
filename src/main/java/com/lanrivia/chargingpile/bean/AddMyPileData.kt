/*
 * Links one pile code to a user id; both are serialized under their property names.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class AddMyPileData(
    @Json(name = "userId") val userId: String,
    @Json(name = "pileCode") val pileCode: String
)
