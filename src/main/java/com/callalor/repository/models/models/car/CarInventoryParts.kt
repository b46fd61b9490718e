/*
 * Keeps a separate list of strings for each side of the car: front, left, right and back.
 */
package com.callalor.repository.models.models.car

data class CarInventoryParts(val front: List<String>, val left: List<String>, val right: List<String>, val back: List<String>)
