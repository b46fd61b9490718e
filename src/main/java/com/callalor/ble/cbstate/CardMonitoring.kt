/*
 * Holds one CardState for the key slot and one for each of nineteen numbered cards, as an
 * immutable value compared slot by slot.
 */
package com.callalor.ble.cbstate

/**
 * No field has a default, so all twenty states must be passed.
 */
data class CardMonitoring(
    val key: CardState,
    val card1: CardState,
    val card2: CardState,
    val card3: CardState,
    val card4: CardState,
    val card5: CardState,
    val card6: CardState,
    val card7: CardState,
    val card8: CardState,
    val card9: CardState,
    val card10: CardState,
    val card11: CardState,
    val card12: CardState,
    val card13: CardState,
    val card14: CardState,
    val card15: CardState,
    val card16: CardState,
    val card17: CardState,
    val card18: CardState,
    val card19: CardState,
)
