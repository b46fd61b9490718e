/*
 * Carries one search preference value as a single mutable string.
 */
package com.callalor.repository.models.models.user

data class SearchPreferencesRequest(
    var search_preference: String
)
