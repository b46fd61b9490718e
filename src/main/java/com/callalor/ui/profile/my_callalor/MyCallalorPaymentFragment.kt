/*
 * Runs the subscription checkout for one chosen price ID, which arrives as a fragment argument. It
 * shows the user's saved cards and keeps one selected, and the pay button is enabled only when the
 * terms box is checked while a card is selected. Paying goes through a fixed chain:
 * viewModel.myCallalorSubscribe, then mainActivity.stripeConfirm with the invoice's client secret,
 * then a Payment on anyLive, then validatePayment and validatePaymentLive. The requested flag
 * marks a pending attempt, and any failure step opens MyCallalorPaymentStatusFragment with ERROR
 * and clears it.
 */
package com.callalor.ui.profile.my_callalor

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.batch.android.Batch
import com.stripe.android.model.StripeIntent
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.DialogMytooslaPaymentConfirmBinding
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.booking.payment.Payment
import com.callalor.repository.models.models.booking.payment.ValidatePaymentResponse
import com.callalor.repository.models.models.user.MyCallalorSubscribeRequest
import com.callalor.repository.models.models.user.MyCallalorSubscribeResponse
import com.callalor.repository.models.models.user.STRIPE_CONFIRM_FRAGMENTS
import com.callalor.ui.profile.credit_cards.AddCardFragment
import com.callalor.ui.profile.credit_cards.ParentFragment
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.enable

class MyCallalorPaymentFragment : BaseFragment<DialogMytooslaPaymentConfirmBinding>() {
    companion object {
        private const val CHOSEN_SUBSCRIPTION_TAG: String = "CHOSEN_SUBSCRIPTION_TAG"
        /**
         * The price ID travels in the arguments bundle, so onAttach can read it back once the
         * fragment is attached.
         */
        fun newInstance(chosenSubscription: String): MyCallalorPaymentFragment {
            val fragment = MyCallalorPaymentFragment()
            fragment.arguments = Bundle().apply {
                putString(CHOSEN_SUBSCRIPTION_TAG, chosenSubscription)
            }
            return fragment
        }
    }

    private var fragmentAttached: Boolean = false
    private var cardList: ArrayList<CardRequestDetail> = arrayListOf()
    /**
     * Holds the Stripe ID from the last successful confirmation, so the delayed validation retries
     * can resend it.
     */
    private var stripeId: String = ""
    private var chosenSubscriptionPriceId: String = ""
    private var selectedCard: CardRequestDetail? = null
    private lateinit var cardsAdapter: MyCallalorCardsAdapter
    /**
     * Ensures AddCardFragment is opened automatically at most once, even if cardsLive emits an
     * empty list again.
     */
    private var addCardOpened = false
    /**
     * True only while a subscribe attempt is in flight. Every observer below ignores results when
     * it is false, and each terminal outcome (success or error) resets it.
     */
    private var requested = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentAttached = true
        // Leaves chosenSubscriptionPriceId empty when no argument was supplied.
        arguments?.let {
            it.getString(CHOSEN_SUBSCRIPTION_TAG)?.let { priceId ->
                chosenSubscriptionPriceId = priceId
            }
        }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogMytooslaPaymentConfirmBinding {
        return DialogMytooslaPaymentConfirmBinding.inflate(inflater, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        fragmentAttached = false
    }

    override fun initialize() {
        initViews()
        observeData()
    }

    private fun initViews() {
        binding.back.apply {
            setTitle(R.string.back)
            setOnClickListener {
                finishFragment()
            }
        }
        binding.addButton.setOnClickListener {
            it.blockClickable()
            addFragment(AddCardFragment.newInstance(ParentFragment.MY_CALLALOR))
        }
        // blockClickable guards against a double tap. The card ID falls back to an empty string
        // only if no card is selected, which the enable rules below are meant to prevent.
        binding.btnMyCallalorPayment.setOnClickListener {
            it.blockClickable()
            requested = true
            showProgressWithBck(true)
            viewModel.myCallalorSubscribe(
                MyCallalorSubscribeRequest(
                    chosenSubscriptionPriceId,
                    selectedCard?.cardId ?: ""
                )
            )
        }
        binding.btnMyCallalorPayment.disable()
        // Selecting a card later does not enable the button on its own; the checkbox has to change
        // state again.
        binding.checkTermsAndConditions.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (selectedCard != null) {
                    binding.btnMyCallalorPayment.enable()
                }
            } else {
                binding.btnMyCallalorPayment.disable()
            }
        }
    }

    /**
     * Hides the progress overlay so it does not stay up if the view is torn down mid-payment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        showProgressWithBck(false)
    }

    /**
     * Runs finishFragment twice, then posts "BOOK" on anyLive. The anyLive observer in this
     * fragment ignores it because it is not a Payment.
     */
    private fun successAction() {
        finishFragment()
        finishFragment()
        viewModel.anyLive.value = "BOOK"
    }

    /**
     * Clears every flag so exactly one card is marked selected, then pushes the whole list back to
     * the adapter. pos must be a valid index in cardList.
     */
    fun onCardClicked(pos: Int) {
        cardList.forEach {
            it.selected = false
        }
        cardList[pos].selected = true
        selectedCard = cardList[pos]
        cardsAdapter.setData(cardList)
    }

    private fun observeData() {
        // A successful MyCallalorSubscribeResponse passes its client secret to Stripe
        // confirmation, tagged SUBSCRIPTION so the result can be routed back here.
        viewModel.data.observe(viewLifecycleOwner) {
            if (requested) {
                if (it.success && it.data is MyCallalorSubscribeResponse) {
                    mainActivity.stripeConfirm(
                        it.data.latestInvoice.paymentIntent.clientSecret,
                        STRIPE_CONFIRM_FRAGMENTS.SUBSCRIPTION
                    )
                } else if (!it.success && requested) {
                    showProgressWithBck(false)
                    addFragment(MyCallalorPaymentStatusFragment.newInstance(CardValidationStatuses.ERROR))
                    requested = false
                }
            }
        }
        // Removing the old observers before re-observing keeps repeated initialize calls from
        // stacking duplicate handlers on the same view lifecycle.
        viewModel.anyLive.removeObservers(viewLifecycleOwner)
        viewModel.anyLive.observe(this.viewLifecycleOwner) { liveData ->
            if (liveData is Payment
                && liveData.fragment == STRIPE_CONFIRM_FRAGMENTS.SUBSCRIPTION
            ) {
                // Only Payments tagged SUBSCRIPTION are handled. Success with a null stripeId
                // leaves the progress overlay showing and sends no validation request; any other
                // status ends in the error screen.
                when {
                    liveData.stripeStatus == StripeIntent.Status.Succeeded -> {
                        if (requested) {
                            showProgressWithBck(true)
                            liveData.stripeId?.let {
                                stripeId = it
                                viewModel.validatePayment(it)
                            }
                        }
                    }
                    requested -> {
                        showProgressWithBck(false)
                        addFragment(MyCallalorPaymentStatusFragment.newInstance(CardValidationStatuses.ERROR))
                        requested = false
                    }
                }
            }
        }
        viewModel.validatePaymentLive.removeObservers(viewLifecycleOwner)
        // The retry counter is a local captured by the observer, so it restarts at 0 each time
        // observeData runs.
        var paymentValidationInterval = 0
        viewModel.validatePaymentLive.observe(viewLifecycleOwner) { it: ValidatePaymentResponse? ->
            if (it != null) {
                paymentValidationInterval = 0
                showProgressWithBck(false)
                if (requested) {
                    viewModel.getUser()
                    successAction()
                    Batch.User.trackEvent("completed_subscription")
                    addFragment(MyCallalorPaymentStatusFragment.newInstance(CardValidationStatuses.SUCCESS))
                    requested = false
                }
            } else {
                // Retry validation up to three times with a growing delay
                if (paymentValidationInterval < 3) {
                    // Delay is 1000 ms times the counter before it is incremented. Three null
                    // results give retries after 0 ms, 1000 ms and 2000 ms, and the fourth null
                    // shows the error.
                    if (stripeId.isNotEmpty()) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewModel.validatePayment(stripeId)
                        }, 1000L * paymentValidationInterval)
                    }
                    paymentValidationInterval++
                } else {
                    // Resets the counter so a later attempt starts its retries from a zero delay
                    // again.
                    paymentValidationInterval = 0
                    if (requested) {
                        showProgressWithBck(false)
                        addFragment(MyCallalorPaymentStatusFragment.newInstance(CardValidationStatuses.ERROR))
                        requested = false
                    }

                }
            }
        }
        viewModel.cardsLive.removeObservers(viewLifecycleOwner)
        // A non-empty list replaces the adapter and preselects the first card. An empty list opens
        // card entry instead and leaves the current selection untouched.
        viewModel.cardsLive.observe(viewLifecycleOwner) {
            if (it.cards.isNotEmpty()) {
                cardList = it.cards
                cardsAdapter = MyCallalorCardsAdapter(viewModel.sharedManager.userData) { pos ->
                    onCardClicked(pos)
                }.apply {
                    cardList.forEach { it.selected = false }
                    cardList[0].selected = true
                    selectedCard = cardList[0]
                    setData(cardList)
                }
                binding.recyclerCards.adapter = cardsAdapter
            } else if (!addCardOpened) {
                // AddCardFragment receives MY_CALLALOR, naming this screen as the one that opened
                // it.
                addFragment(AddCardFragment.newInstance(ParentFragment.MY_CALLALOR))
                addCardOpened = true
            }
        }
    }
}
