package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/** A feedback, suggestion or complaint as FeedbackSuggestActivity submits it to /app/v1/ops/feedBack/insert. */
data class InsertData(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "suggestTheme") val suggestTheme: String,
    @Json(name = "suggestType") val suggestType: String,
    @Json(name = "content") val content: String,
    @Json(name = "images") val images: List<String>
)
