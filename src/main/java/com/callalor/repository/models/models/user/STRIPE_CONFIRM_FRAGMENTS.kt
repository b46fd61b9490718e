/*
 * Each Payment carries one of these tags, so a screen can ignore confirmations that another screen
 * started.
 */
package com.callalor.repository.models.models.user

/**
 * The screen that asked for a Stripe confirmation, so that only it acts on the result.
 */
enum class STRIPE_CONFIRM_FRAGMENTS {
    PROLONG,
    ADD_KM,
    HISTORY_DETAILED,
    UNPAID,
    SUBSCRIPTION,
    PAYMENT,
    INSURANCE
}
