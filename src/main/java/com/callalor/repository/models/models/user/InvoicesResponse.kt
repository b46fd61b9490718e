/*
 * Maps one invoice entry from snake_case JSON keys; the numeric fields default to zero and created
 * defaults to an empty string, while type and invoiceDate have no default and must be supplied.
 */
package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

data class InvoicesResponse(
        @SerializedName("bill_number")
        var billNumber: Int = 0,
        @SerializedName("booking_id")
        var bookingId: Int = 0,
        @SerializedName("amount")
        var amount: Double = 0.00,
        @SerializedName("created_at")
        var created: String = "",
        @SerializedName("unpaid_amount")
        var unpaidAmount: Double = 0.00,
        var type: String,
        @SerializedName("invoice_date")
        var invoiceDate: String
)
