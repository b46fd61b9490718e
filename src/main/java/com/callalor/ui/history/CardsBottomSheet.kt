/*
 * Shows a bottom sheet listing the user's cards and passes the tapped card's id to a callback set
 * through setListener. newInstance stores the message, cards and user in companion fields, and
 * initialize reads them when the sheet builds its view. The most recent newInstance call therefore
 * decides what every instance shows.
 */
package com.callalor.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.databinding.BottomSheetRecyclerBinding
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.user.UserResp
import com.callalor.ui.adapters.UserCardsAdapter
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.visible
import com.callalor.utils.views.bottomsheet.BottomSheetRoundedFragment

class CardsBottomSheet : BottomSheetRoundedFragment<BottomSheetRecyclerBinding>() {
    private lateinit var listener: (cardId: String) -> Unit
    companion object {
        /**
         * These live in the companion, so all instances share them and each newInstance call
         * replaces them.
         */
        private var message = String()
        private var userCards = ArrayList<CardRequestDetail>()
        private var user = UserResp()

        fun newInstance(
            message: String,
            userCards: ArrayList<CardRequestDetail>,
            user: UserResp
        ): CardsBottomSheet {
            this.message = message
            this.userCards = userCards
            this.user = user
            return CardsBottomSheet()
        }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetRecyclerBinding {
        return BottomSheetRecyclerBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        val binding = getBinding()
        binding.title.text = getString(R.string.my_cards)
        // An empty message, such as the default String(), hides the message view entirely.
        if (message.isEmpty())
            binding.txtCardsMessage.gone()
        else {
            binding.txtCardsMessage.visible()
            binding.txtCardsMessage.text = message
        }

        setMaxHeight(1.05, 1.05)
        binding.close.setOnClickListener { closeSheet() }

        // The adapter callback gets a position into userCards. The sheet closes after every tap,
        // even when no listener has been set.
        binding.recycler.adapter = UserCardsAdapter(
            user,
            showFavorite = false,
            listener = {
                if (::listener.isInitialized) listener(userCards[it].cardId); closeSheet()
            }
        ).apply { setData(userCards) }
    }

    /**
     * Should be called before any card is tapped; without it, a tap only closes the sheet.
     */
    fun setListener(listener: (cardId: String) -> Unit){
        this.listener = listener
    }
}
