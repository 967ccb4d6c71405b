package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/** Removes one white list entry, named by its id. */
data class DeleteWhiteListData(
    @Json(name = "id") val id: String
)
