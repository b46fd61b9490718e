/*
 * Pairs a country name with its code in a mutable data class.
 */
package com.callalor.repository.models.classes

data class Country(var name: String, var code: String)
