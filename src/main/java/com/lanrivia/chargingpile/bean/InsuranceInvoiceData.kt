/*
 * Insurance entry on an invoice: a fee and an insurance order number, both nullable.
 */
package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

data class InsuranceInvoiceData(
    @Json(name = "fee") val fee: String?,
    @Json(name = "insureOrderNo") val insureOrderNo: String?
)
