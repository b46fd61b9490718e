/*
 * Wraps one CarRequestDetail so that Gson nests its fields under a car key.
 */
package com.callalor.repository.models.models.searches

class CarRequest (var car: CarRequestDetail){
}
