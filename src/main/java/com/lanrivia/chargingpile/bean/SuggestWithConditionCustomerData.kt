/*
 * Filter nested under t in SuggestWithConditionData, holding a userId.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class SuggestWithConditionCustomerData(
    @Json(name = "userId") val userId: String
)
