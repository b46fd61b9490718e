/*
 * Six plain constants with no fields, so a status carries no message or amount of its own.
 */
package com.callalor.ui.home.booking.states

/**
 * The outcome a result screen shows: a booking paid (OK), paid with the profile still to complete
 * (ALMOST), a failed payment (PAYMENT_ERROR), a raised protection (INSURANCE_OK), and a
 * subscription paid or not (SUCCESS, ERROR).
 */
enum class CardValidationStatuses {
    OK,
    ALMOST,
    PAYMENT_ERROR,
    INSURANCE_OK,
    SUCCESS,
    ERROR
}
