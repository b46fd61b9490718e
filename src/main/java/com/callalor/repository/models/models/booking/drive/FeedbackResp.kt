package com.callalor.repository.models.models.booking.drive

/**
 * Reply to car/booking/feedback; the app reads nothing from it.
 */
class FeedbackResp
