/*
 * Parcelable holder for pre-payment, pre-deposit and payment values and their tokens.
 */
package com.callalor.repository.models.models.booking.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Property names are already snake_case. Only payment and payment_token are required.
 */
@Parcelize
class PayCarIntentResponseDetails(
    var pre_payment: String? = null,
    var pre_payment_token: String? = null,

    var pre_deposit: String? = null,
    var pre_deposit_token: String? = null,

    var payment_intent_id: String? = null,
    var payment: String,
    var payment_token: String) : Parcelable
