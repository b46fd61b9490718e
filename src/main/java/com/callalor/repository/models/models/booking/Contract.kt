package com.callalor.repository.models.models.booking

/**
 * The contract part of StartBookingRequest; nothing in the app fills or reads it yet.
 */
class Contract
