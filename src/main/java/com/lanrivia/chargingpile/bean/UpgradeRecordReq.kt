/*
 * Upgrade record body linking a customer, a pile code and a version id, all strings.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class UpgradeRecordReq(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "pileCode") val pileCode: String,
    @Json(name = "versionId") val versionId: String
)
