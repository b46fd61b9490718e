/*
 * Orders cards by favorite, descending, because the arguments are swapped; compareValues puts null
 * favorites last.
 */
package com.callalor.base

import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail

class UserCardListComparator<T> : Comparator<CardRequestDetail> {
    override fun compare(card1: CardRequestDetail, card2: CardRequestDetail): Int {
        return compareValues(card2.favorite, card1.favorite)
    }
}
