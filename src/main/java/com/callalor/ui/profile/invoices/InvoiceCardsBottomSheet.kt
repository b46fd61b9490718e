/*
 * Shows the user's saved cards in a rounded bottom sheet and reports the tapped card to a
 * caller-supplied callback. newInstance stores the cards and user in companion fields rather than
 * fragment arguments, and initialize later reads them to build the adapter. Because those fields
 * are shared, a later newInstance call replaces the data that any existing sheet reads.
 */
package com.callalor.ui.profile.invoices

import android.view.LayoutInflater
import android.view.ViewGroup

import com.callalor.R
import com.callalor.databinding.BottomSheetRecyclerBinding
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.user.UserResp
import com.callalor.ui.adapters.UserCardsAdapter
import com.callalor.utils.views.bottomsheet.BottomSheetRoundedFragment

class InvoiceCardsBottomSheet :
    BottomSheetRoundedFragment<BottomSheetRecyclerBinding>() {

    /**
     * Set through setListener; without it, a tapped card only closes the sheet.
     */
    private lateinit var listener: (CardRequestDetail) -> Unit

    companion object {
        /**
         * Shared by every instance and kept for the life of the process; the adapter and the tap
         * callback both read this same list.
         */
        private var userCards: ArrayList<CardRequestDetail> = ArrayList()
        private var user: UserResp = UserResp()

        /**
         * Must run before the sheet is shown, since initialize reads only the companion fields set
         * here.
         */
        fun newInstance(userCards: java.util.ArrayList<CardRequestDetail>, user: UserResp): InvoiceCardsBottomSheet {
            this.userCards = userCards
            this.user = user
            return InvoiceCardsBottomSheet()
        }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetRecyclerBinding =
        BottomSheetRecyclerBinding.inflate(inflater, container, false)

    override fun initialize() {
        binding.title.text = getString(R.string.my_cards)
        setMaxHeight(1.05, 1.05)
        binding.close.setOnClickListener { closeSheet() }

        // The adapter gets the same list through setData, so a tapped position indexes straight
        // back into userCards to find the card.
        binding.recycler.adapter =
            UserCardsAdapter(user, false) { position ->
                if (::listener.isInitialized) listener.invoke(userCards[position])
                // Runs whether or not a listener was set, so a tap always closes the sheet.
                closeSheet()
            }.apply { setData(userCards) }
    }

    /**
     * Call before any card can be tapped; a later call replaces the previous callback.
     */
    fun setListener(listener: (CardRequestDetail) -> Unit) {
        this.listener = listener
    }
}
