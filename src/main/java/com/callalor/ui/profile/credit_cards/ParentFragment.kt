/*
 * Decides in AddCardFragment how many screens close and what is passed back.
 */
package com.callalor.ui.profile.credit_cards

/** The screen that opened AddCardFragment, where the new card is used. */
enum class ParentFragment {
    BOOKING,
    MY_CALLALOR,
    PROFILE
}
