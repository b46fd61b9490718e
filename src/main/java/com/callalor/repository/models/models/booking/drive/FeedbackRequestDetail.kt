/*
 * Feedback for a booking. Because note has a default and sits mid-list, callers skipping it must
 * pass score and reasons by name.
 */
package com.callalor.repository.models.models.booking.drive

data class FeedbackRequestDetail(val booking_id: Long, val comment: String, val note: String = "",
                                 val score: Int, val reasons: String)
