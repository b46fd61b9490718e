/*
 * Wraps one FeedbackRequestDetail as the feedback property, so data-class equality compares that
 * detail.
 */
package com.callalor.repository.models.models.booking.drive

data class FeedbackRequest(val feedback: FeedbackRequestDetail)
