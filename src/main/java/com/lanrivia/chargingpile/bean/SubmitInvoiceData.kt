package com.lanrivia.chargingpile.bean

import com.squareup.moshi.Json

/**
 * invoiceCode, invoiceNo and invoiceUrl are sent as "" by the only caller.
 */
data class SubmitInvoiceData(
    @Json(name = "buyerType") val buyerType: String,
    @Json(name = "buyerBankNum") val buyerBankNum: String,
    @Json(name = "dutyParagraph") val dutyParagraph: String?,
    @Json(name = "buyerMobile") val buyerMobile: String,
    @Json(name = "buyerAddr") val buyerAddr: String,
    @Json(name = "thirdPartyInvoicing") val thirdPartyInvoicing: String?,
    @Json(name = "buyerBankName") val buyerBankName: String,
    @Json(name = "customerName") val customerName: String,
    @Json(name = "buyerName") val buyerName: String,
    @Json(name = "invoiceTime") val invoiceTime: String,
    @Json(name = "invoiceCode") val invoiceCode: String,
    @Json(name = "remarks") val remarks: String,
    @Json(name = "customerPhone") val customerPhone: String,
    @Json(name = "buyerEmail") val buyerEmail: String,
    @Json(name = "commodityContent") val commodityContent: List<String>,
    @Json(name = "invoiceData") val invoiceData: List<InvoiceData>,
    @Json(name = "invoiceNo") val invoiceNo: String,
    @Json(name = "invoiceUrl") val invoiceUrl: String,
    @Json(name = "receivingPhone") val receivingPhone: String?,
    @Json(name = "totalAmountTax") val totalAmountTax: String?,
    @Json(name = "insuranceInvoiceData") val insuranceInvoiceData: List<InsuranceInvoiceData>
)
