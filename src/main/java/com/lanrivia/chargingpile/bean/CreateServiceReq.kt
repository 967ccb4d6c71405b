/*
 * Order-creation body with seven string fields: operator, amount, order number, pay type, source,
 * order type and trade type. It has the same fields as CreateSureZhiMaOrderReq.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class CreateServiceReq(
    @Json(name = "operatorId") val operatorId: String,
    @Json(name = "payAmount") val payAmount: String,
    @Json(name = "orderNo") val orderNo: String,
    @Json(name = "payType") val payType: String,
    @Json(name = "source") val source: String,
    @Json(name = "orderType") val orderType: String,
    @Json(name = "tradeType") val tradeType: String
)
