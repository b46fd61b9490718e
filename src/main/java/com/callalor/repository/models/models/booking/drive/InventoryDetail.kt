/*
 * Holds image, mobile_date, state and text as strings, and is nested inside DamageRequest.
 */
package com.callalor.repository.models.models.booking.drive

data class InventoryDetail(val image: String, val mobile_date: String, val state: String, val text: String)
