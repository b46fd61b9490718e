/*
 * Sends the booking funnel's analytics events to Batch. Each event has a name and one label string
 * that packs the booking's values together, with dates first put through formatdf1.
 */
package com.callalor.utils.utils

import com.batch.android.Batch
import com.callalor.utils.extensions.formatdf1
import org.threeten.bp.LocalDateTime

/** The booking funnel's events, tagged in Batch. */
object BatchTagPlan {
    /** A search for cars in [city] between the two dates. */
    fun eventSearchBooking(city: String, departureDate: LocalDateTime, arrivalDate: LocalDateTime) {
        Batch.User.trackEvent("search_booking", label(city, departureDate.formatdf1(), arrivalDate.formatdf1()))
    }

    /** Step [step] of the booking funnel was validated, with what the booking holds by then. */
    fun eventValidatedBookingStep(
        step: Int,
        city: String,
        departureDate: LocalDateTime,
        arrivalDate: LocalDateTime,
        destination: String,
        model: String,
        deliver: Boolean,
        caution: String
    ) {
        // The step number is part of the event name, so each validated step is tracked as a
        // separate event.
        Batch.User.trackEvent(
            "validated_booking_step_$step",
            label(city, departureDate.formatdf1(), arrivalDate.formatdf1(), destination, model, deliver.toString(), caution)
        )
    }

    /**
     * Joins the values with '|' in the order given, so the label is read by position: a search
     * label holds three fields and a step label seven.
     */
    private fun label(vararg values: String) = values.joinToString("|")
}
