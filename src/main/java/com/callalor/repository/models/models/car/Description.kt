/*
 * Pairs a title with its description text, with value equality generated by the data class.
 */
package com.callalor.repository.models.models.car

data class Description(val description: String, val title: String)
