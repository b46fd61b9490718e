/*
 * Fills a UserCardsAdapter with the companion's cards and maps a tapped row position back to the
 * card at that index in userCards. The listener is optional: without it, a tap only closes the
 * sheet.
 */
package com.callalor.ui.drive.tabs.extention

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.databinding.BottomSheetRecyclerBinding
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.user.UserResp
import com.callalor.ui.adapters.UserCardsAdapter
import com.callalor.utils.views.bottomsheet.BottomSheetRoundedFragment

/**
 * The user's cards for paying an extension or extra kilometres; a tapped card goes to the listener
 * and the sheet closes. Cards and user live in the companion, like the other card sheets: the last
 * newInstance call wins.
 */
class ExtensionCardsBottomSheet : BottomSheetRoundedFragment<BottomSheetRecyclerBinding>() {

    /** Set through setListener before a card is tapped; it may be set again later. */
    private lateinit var listener: (CardRequestDetail) -> Unit

    companion object {
        /**
         * Empty until newInstance runs, so a sheet made any other way shows no cards.
         */
        private var userCards: ArrayList<CardRequestDetail> = ArrayList()
        private var user: UserResp = UserResp()

        fun newInstance(userCards: ArrayList<CardRequestDetail>, user: UserResp): ExtensionCardsBottomSheet {
            this.userCards = userCards
            this.user = user
            return ExtensionCardsBottomSheet()
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetRecyclerBinding =
        BottomSheetRecyclerBinding.inflate(inflater, container, false)

    override fun initialize() {
        binding.title.text = getString(R.string.my_cards)
        setMaxHeight(1.05, 1.05)
        binding.close.setOnClickListener { closeSheet() }

        binding.recycler.adapter =
            UserCardsAdapter(user, false) { position ->
                if (::listener.isInitialized) listener.invoke(userCards[position])
                closeSheet()
            }.apply { setData(userCards) }
    }

    fun setListener(listener: (CardRequestDetail) -> Unit) {
        this.listener = listener
    }
}
