/*
 * Bottom sheet that lists the user's cards and reports the one the user taps. newInstance stores
 * the card list and user in companion fields before building the fragment, and initialize reads
 * them from there, so newInstance must run before the sheet is shown. A tap passes the card at the
 * adapter's index to the listener, if one was set, and then closes the sheet.
 */
package com.callalor.ui.profile.my_callalor

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.databinding.BottomSheetRecyclerBinding
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.user.UserResp
import com.callalor.ui.adapters.UserCardsAdapter
import com.callalor.utils.extensions.gone
import com.callalor.utils.views.bottomsheet.BottomSheetRoundedFragment

class MyCallalorChangeCardFragment : BottomSheetRoundedFragment<BottomSheetRecyclerBinding>() {

    /**
     * Set through setListener; without it, a tapped card only closes the sheet.
     */
    private lateinit var listener: (CardRequestDetail) -> Unit

    override fun setupViewBinding(inflater: LayoutInflater,  container: ViewGroup?) =
        BottomSheetRecyclerBinding.inflate(inflater,  container, false)

    override fun initialize() {
        binding.title.text = getString(R.string.my_cards)
        binding.txtCardsMessage.gone()
        setMaxHeight(1.05,1.05)

        binding.close.setOnClickListener { closeSheet() }

        // The callback's argument is an index into userCards, the same list passed to
        // adapter.setData.
        val adapter = UserCardsAdapter(user, false) {
            if (::listener.isInitialized) listener.invoke(userCards[it])
            closeSheet()
        }
        adapter.setData(userCards)
        binding.recycler.adapter = adapter
    }

    /**
     * This only needs to run before the user taps a card.
     */
    fun setListener(listener: (CardRequestDetail) -> Unit) { this.listener = listener }

    companion object {
        /**
         * These fields are shared across all instances, so a later newInstance call changes what
         * any sheet reads the next time it initializes.
         */
        private var userCards = arrayListOf<CardRequestDetail>()
        private var user = UserResp()
        fun newInstance(userCards: ArrayList<CardRequestDetail>, user: UserResp): MyCallalorChangeCardFragment {
            this.userCards = userCards
            this.user = user
            return MyCallalorChangeCardFragment()
        }
    }

}
