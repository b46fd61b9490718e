package com.callalor.repository.models.models.booking.drive

/**
 * Reply to car/book/inventory/{booking_id}; the app reads nothing from it.
 */
class DamageResp
