/*
 * Shows the user's saved payment cards in a list and lets them mark one as default or open the
 * add-card screen. The list loads through the view model when the screen opens and again on
 * swipe-to-refresh. Each card list response sets the message, the add button's state and, when
 * non-empty, the local list. setFavourite stores the tapped position in cardPos before asking the
 * view model to set the card as default. When a successful AddCardResponse arrives on the data
 * stream, its observer reads cardPos to move the favourite flag locally, so the two must stay in
 * step.
 */
package com.callalor.ui.profile.credit_cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentUserCardsBinding
import com.callalor.repository.models.models.Response
import com.callalor.repository.models.models.booking.credit_cards.AddCardResponse
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.booking.credit_cards.UserCardsResponse
import com.callalor.ui.adapters.UserCardsAdapter
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.visible

class UserCardsFragment : BaseFragment<FragmentUserCardsBinding>() {

    private lateinit var mAdapter: UserCardsAdapter
    /**
     * Position last tapped in setFavourite, read later by the data observer to pick the new
     * favourite.
     */
    private var cardPos = 0
    /**
     * Set by each card list response; the add button opens the add screen only while this is true.
     */
    private var enableAddCards = false
    /**
     * Replaced by each non-empty card list response; an empty response keeps the previous list.
     */
    private var cardList = arrayListOf<CardRequestDetail>()
    private var message = ""

    override fun setupViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentUserCardsBinding.inflate(inflater, container, false)

    /**
     * initRecycler must run before observeData, because the observers call setData on mAdapter.
     */
    override fun initialize() {
        initRecycler()
        initClicks()
        observeData()
    }

    private fun initRecycler() {
        binding.recycler.apply {
            mAdapter = UserCardsAdapter(
                sharedManager.userData,
                true, { setFavourite(it) }
            )
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.swipeRefreshLay.setOnRefreshListener {
            viewModel.getUserCardList()
        }
    }

    private fun observeData() = viewModel.run {
        binding.swipeRefreshLay.isRefreshing = true
        getUserCardList()

        // Removing old observers first keeps a repeated initialize from attaching duplicate
        // observers.
        data.removeObservers(viewLifecycleOwner)
        data.observe(viewLifecycleOwner) { response: Response ->
            if (response.success) {
                if (response.data is AddCardResponse) {
                    // Falls back to the first card when none is marked as favourite
                    val index = cardList.indexOfFirst { it.favorite == 1 }.coerceAtLeast(0)
                    if (cardList.isNotEmpty()) {
                        // The old favourite is cleared before the new one is set, so the flag
                        // moves even when both are the same card.
                        cardList[index].favorite = 0
                        cardList[cardPos].favorite = 1

                        if (cardList.size > 1) {
                            // The descending sort is stable, so favourites [A=0, B=1, C=0] with
                            // cardPos 2 become [0, 0, 1] and sort to C, A, B.
                            cardList.sortByDescending { it.favorite }
                        }
                    }
                    mAdapter.setData(cardList)
                }
            }
        }

        // This observer follows the fragment's lifecycle, while data follows the view's lifecycle.
        cardListLive.removeObservers(this@UserCardsFragment)
        cardListLive.observe(this@UserCardsFragment) { response: UserCardsResponse ->
            binding.swipeRefreshLay.isRefreshing = false
            message = response.message
            enableAddCards = response.enableAddCards
            if (enableAddCards) {
                binding.txtCardsMessage.gone()
                binding.enter.setImageResource(R.drawable.ic_add_white_24dp)
            } else {
                binding.txtCardsMessage.text = message
                binding.enter.setImageResource(R.drawable.ic_add_grey_24dp)
            }

            // Whether the message shows depends only on it being non-empty, whatever
            // enableAddCards is.
            if (message.isNotEmpty()) {
                binding.txtCardsMessage.visible()
                binding.txtCardsMessage.text = message
            } else binding.txtCardsMessage.gone()

            if (response.cards.isNotEmpty()) {
                cardList = response.cards
                mAdapter.setData(cardList)
            }
        }
    }

    private fun initClicks() = binding.apply {
        back.setTitle(R.string.account_credit_cards_top_title)
        back.setOnClickListener { finishFragment() }
        enter.setOnClickListener {
            it.blockClickable()
            if (enableAddCards) {
                addFragment(AddCardInfoFragment(), addBackStack = true)
            }
        }
    }

    /**
     * Tapping the card that is already the favourite still updates cardPos but sends no request.
     */
    private fun setFavourite(position: Int) {
        try {
            cardPos = position
            val element = cardList[position]
            if (element.favorite == 1) return
            viewModel.setCardAsDefault(element.cardId)
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
