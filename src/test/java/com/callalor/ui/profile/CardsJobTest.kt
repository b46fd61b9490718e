/*
 * Adds a payment card from the profile's card list and then makes it the default, checking both
 * the list and the backend's card records of the demo user. The first number typed is refused with
 * a card error and the second is accepted. Saving returns to the same list fragment, whose adapter
 * then holds both cards.
 */
package com.callalor.ui.profile

import android.view.View
import android.widget.TextView
import com.callalor.R
import com.callalor.ui.AccountJobsHarness
import com.callalor.ui.profile.credit_cards.AddCardFragment
import com.callalor.ui.profile.credit_cards.AddCardInfoFragment
import com.callalor.ui.profile.credit_cards.UserCardsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardsJobTest : AccountJobsHarness() {

    /**
     * The demo user's card records, keyed by user id; getValue throws if that user has none.
     */
    private fun cards() = backend.store.cards.getValue(backend.store.users.first { it.email == "demo@callalor.test" }.id)

    @Test
    fun aCardAddedAfterAMistypedNumberThenMadeTheDefault() {
        // The single seeded card gets favorite 0.
        cards().single().addProperty("favorite", 0) // no card is the default yet
        storeSession("demo@callalor.test")
        launch()
        tab(R.id.profile_navigation)
        click(R.id.creditCards)
        val list = shown<UserCardsFragment>()!!
        assertEquals(1, list.list(R.id.recycler).adapter!!.itemCount)
        tapRow(list.list(R.id.recycler), 0)
        assertFalse(list.list(R.id.recycler).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.choose).isShown)
        list.click(R.id.enter)
        shown<AddCardInfoFragment>()!!.click(R.id.enter)
        val form = shown<AddCardFragment>()!!
        form.type(R.id.cardNumberEdt, "4000 0566 5566 5557")
        form.type(R.id.cardExpEdt, "12/30")
        form.type(R.id.cardCvvEdt, "123")
        form.click(R.id.enter)
        // The refused number differs from the accepted one only in its last digit; the message
        // appears in the form's error text.
        assertEquals("Your card number is incorrect.", form.text(R.id.cardError))
        form.type(R.id.cardNumberEdt, "4000 0566 5566 5556")
        form.click(R.id.enter)
        assertEquals(2, cards().size)
        // Saving returns to the same list fragment instance, not a new one.
        assertEquals(list, shown<UserCardsFragment>())
        assertEquals(2, list.list(R.id.recycler).adapter!!.itemCount)

        tapRow(list.list(R.id.recycler), 1)
        // Tapping the second row sets that card's favorite to 1 and leaves the first at 0.
        assertEquals(listOf(0, 1), cards().map { it.get("favorite").asInt })
        val first = list.list(R.id.recycler).findViewHolderForAdapterPosition(0)!!.itemView
        // The first row now shows the card number ending 5556 behind masked groups.
        assertEquals("•••• •••• •••• 5556", first.findViewById<TextView>(R.id.number).text.toString())
    }
}
