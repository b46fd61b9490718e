/*
 * Compares favorite with the arguments reversed, giving descending order; compareValues sorts null
 * favorites after all others.
 */
package com.callalor.base

import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail

class UserValidCardsComparator<T> : Comparator<CardRequestDetail> {
    override fun compare(card1: CardRequestDetail, card2: CardRequestDetail): Int {
        return compareValues(card2.favorite, card1.favorite)
    }
}
