/*
 * Request body holding a single gunCode string.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GunsStateBeanReq(
    @Json(name = "gunCode") val gunCode: String
)
