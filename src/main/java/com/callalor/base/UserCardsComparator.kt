/*
 * Sorts cards by favorite in descending order, because card2 is compared first; null favorites end
 * up last.
 */
package com.callalor.base

import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail

class UserCardsComparator<T> : Comparator<CardRequestDetail> {
    override fun compare(card1: CardRequestDetail, card2: CardRequestDetail): Int {
        return compareValues(card2.favorite, card1.favorite)
    }
}
