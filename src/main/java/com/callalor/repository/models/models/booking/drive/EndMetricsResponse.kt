package com.callalor.repository.models.models.booking.drive

/**
 * Reply to car/book/end-rental; the app reads nothing from it.
 */
class EndMetricsResponse
