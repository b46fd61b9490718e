/*
 * Wraps one InventoryDetail as the single inventory property of a damage request.
 */
package com.callalor.repository.models.models.booking.drive

data class DamageRequest(val inventory: InventoryDetail)
