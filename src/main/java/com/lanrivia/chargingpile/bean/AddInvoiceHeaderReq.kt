package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * Field names follow the invoice header list reply; isDefault is "Y" or "N".
 */
data class AddInvoiceHeaderReq(
    @Json(name = "type") val type: String,
    @Json(name = "companyName") val companyName: String,
    @Json(name = "companyTaxNo") val companyTaxNo: String,
    @Json(name = "companyAddress") val companyAddress: String,
    @Json(name = "companyPhone") val companyPhone: String,
    @Json(name = "companyBankName") val companyBankName: String,
    @Json(name = "companyBankNum") val companyBankNum: String,
    @Json(name = "buyerEmail") val buyerEmail: String,
    @Json(name = "isDefault") val isDefault: String,
    @Json(name = "submitMobile") val submitMobile: String
)
