/*
 * Keeps latitude and longitude, both mutable and nullable; as a plain class, equality is by
 * reference.
 */
package com.callalor.repository.models.models.car

class CarPosition(
    var lat: Double?,
    var lon: Double?
) {

}
