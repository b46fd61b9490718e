/*
 * Gives a titled feature its list of Description entries; two features are equal when both match
 * by value.
 */
package com.callalor.repository.models.models.car

data class Feature(val descriptions: List<Description>, val title: String)
