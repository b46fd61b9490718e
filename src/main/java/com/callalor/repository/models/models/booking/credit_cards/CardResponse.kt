package com.callalor.repository.models.models.booking.credit_cards

/**
 * Reply to v2/user/card/add; the app reads nothing from it and reloads the card list instead.
 */
class CardResponse
