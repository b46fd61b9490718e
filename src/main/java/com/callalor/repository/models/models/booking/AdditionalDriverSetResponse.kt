package com.callalor.repository.models.models.booking

/**
 * Reply to car/book/share/set; the app reads nothing from it.
 */
class AdditionalDriverSetResponse
