/*
 * Body that records a debugging operation: permissions, user id and pile code, all as strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class SaveDebuggingOperationRecordReq(
    @Json(name = "permissions") val permissions: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "pileCode") val pileCode: String
)
