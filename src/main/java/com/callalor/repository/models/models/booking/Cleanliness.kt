package com.callalor.repository.models.models.booking

/**
 * The cleanliness part of StartBookingRequest; nothing in the app fills or reads it yet.
 */
class Cleanliness
