package com.lanrivia.chargingpile.bean

/**
 * Request body for sending an issued invoice again: the invoice record, the mailbox to send it
 * to, and whether a third party issued it.
 */
data class RetransmissionInvoiceData(
    val id: String,
    val email: String,
    val thirdPartyInvoicing: String
)
