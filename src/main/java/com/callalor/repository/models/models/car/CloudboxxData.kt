/*
 * Keeps mutable mileage and fuel level; as a plain class, it has no value equality or copy.
 */
package com.callalor.repository.models.models.car

class CloudboxxData(
    var milage: Double,
    var fuel_level: Int
) {

}
