package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/** The white list of the user's piles; an empty pileCode asks for every pile's entries. */
data class WhiteListData(
    @Json(name = "userId") val userId: String,
    @Json(name = "pileCode") val pileCode: String
)
