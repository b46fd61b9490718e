/*
 * Optionally wraps a PayCarResponse as booking, which stays null when the constructor gets no
 * argument.
 */
package com.callalor.repository.models.models.booking.drive

import com.callalor.repository.models.models.booking.payment.PayCarResponse

class StartMetricsResponse(val booking: PayCarResponse? = null)
