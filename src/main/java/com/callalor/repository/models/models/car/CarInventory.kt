/*
 * Wraps a single CarInventoryParts, so equality and copy work on its contents.
 */
package com.callalor.repository.models.models.car

data class CarInventory(val parts: CarInventoryParts)
