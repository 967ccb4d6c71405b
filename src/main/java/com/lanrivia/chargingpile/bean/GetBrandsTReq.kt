/*
 * Filter nested under t in GetBrandsReq, carrying a single name string.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class GetBrandsTReq(
    @Json(name = "name") val name: String
)
