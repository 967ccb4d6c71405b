/*
 * Sends the ids to delete as one JSON array of strings under ids.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class DeleteOwnSuggestData(
    @Json(name = "ids") val ids: Array<String>
)
