/*
 * Enumerates four origins of a booking request: home, option selection, recap, payment.
 */
package com.callalor.repository.models.models.booking

enum class BookingRequestFromFragment {
    HOME,
    OPTION_SELECTION,
    RECAP,
    PAYMENT
}
