package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/** A fault report ("报修") for a charging gun, as FeedbackSuggestActivity submits it. */
data class FaultData(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "gunCode") val gunCode: String,
    @Json(name = "content") val content: String,
    @Json(name = "images") val images: List<String>
)
