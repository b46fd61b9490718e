package com.callalor.ui.profile.my_callalor

/** The subscription screens name the result statuses without an import. */
typealias CardValidationStatuses = com.callalor.ui.home.booking.states.CardValidationStatuses
