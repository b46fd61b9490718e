/*
 * Lets the user pay for extra kilometres on a booking with a saved card. The card list arrives
 * through cardsLive, which picks a default card and fills the screen, and the pay button then
 * sends addKmPay. The data observer either starts a Stripe confirmation through mainActivity or
 * goes straight to a drive-mode refresh. The Stripe result arrives through anyLive, and a success
 * is checked with validatePayment, retried on null results, before the refresh closes the
 * fragment. The requested flag gates each of these result steps, and the booking parameters live
 * in the companion object.
 */
package com.callalor.ui.drive.tabs.add_km

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.stripe.android.model.StripeIntent
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentAddKmPaymentBinding
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.booking.drivemode.AddKmPayRequest
import com.callalor.repository.models.models.booking.drivemode.AddKmPayResponse
import com.callalor.repository.models.models.booking.payment.Payment
import com.callalor.repository.models.models.user.STRIPE_CONFIRM_FRAGMENTS
import com.callalor.ui.drive.tabs.extention.ExtensionCardsBottomSheet
import com.callalor.ui.home.booking.states.CardValidationStatuses
import com.callalor.ui.home.booking.states.ValidationStateFragment
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.toastLong

class AddKmPaymentFragment :
    BaseFragment<FragmentAddKmPaymentBinding>() {

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddKmPaymentBinding = FragmentAddKmPaymentBinding.inflate(inflater, container, false)

    override fun initialize() {
        observeData()
        initClicks()
    }

    private var fragmentAttached = false

    private fun initClicks() {
        binding.back.setTitle(R.string.home_booking_payment)
        binding.back.setOnClickListener {
            finishFragment()
        }
        // The sheet gets the current card list. Its first pick replaces selectedCard and redraws,
        // then swaps in a listener that closes this fragment on any later callback.
        binding.changeCard.setOnClickListener {
            //changes card
            val sheet = ExtensionCardsBottomSheet.newInstance(cardList, sharedManager.getUserData())
            sheet.setListener {
                selectedCard = it
                setData()
                sheet.setListener {
                    finishFragment()
                }
            }
            sheet.show(requireActivity().supportFragmentManager, sheet.tag)
        }
        binding.contentAddKmBottomPayment.payButton.setOnClickListener {
            it.blockClickable()
            // Marks a payment as in progress, so the result observers act instead of ignoring
            // incoming values.
            requested = true
            payPressed = true
            onPayPressed()
        }
    }

    override fun onDetach() {
        super.onDetach()
        fragmentAttached = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentAttached = true
    }

    /**
     * Redraws the card, the masked number and the totals.
     */
    private fun setData() {
        // With no card chosen, the default is picked in order, so later rules win: first card,
        // then "card_pro", then a favorite. For example, [A, card_pro, B with favorite=1] gives B.
        // cardList must be non-empty here, or get(0) throws.
        if (selectedCard == null) {
            selectedCard = cardList.get(0)
            if(cardList.filter { it.cardId == "card_pro" }.isNotEmpty()){
                selectedCard = cardList.filter { it.cardId == "card_pro" }.first()
            }
            if (cardList.filter { it.favorite == 1 }.isNotEmpty()) {
                selectedCard = cardList.filter { it.favorite == 1 }.first()
            }
        }
        binding.creditCard.setData(selectedCard!!, sharedManager.getUserName(), sharedManager.getUserData())
        binding.paymentNumber.text = "\u25cf\u25cf\u25cf\u25cf " + selectedCard!!.last4

        // Switching cards is pointless with fewer than two cards, so the button is hidden.
        if(cardList.size < 2){ binding.changeCard.gone() }

        binding.contentAddKmBottomPayment.totalKm.text = "$kmAdded km"
        binding.contentAddKmBottomPayment.totalPayment.text =
            getString(R.string.euro_price, kmPrice.round().toString())
    }

    private fun onPayPressed() {
        showProgressWithBck(true)
        // Shows progress until one of the observers below hides it or closes the screen.
        viewModel.addKmPay(AddKmPayRequest(kmAdded, bookingId, selectedCard?.cardId.toString()))
    }

    private fun observeData() {
        // Each observer is removed before it is added, so a repeated initialize does not stack
        // duplicate handlers on the same owner.
        viewModel.data.removeObservers(viewLifecycleOwner)
        viewModel.drivemodeDataLive.removeObservers(viewLifecycleOwner)
        // The drive-mode refresh is the final step of a payment. It closes the screen with a toast
        // only while requested is set, then clears the flag so later updates are ignored.
        viewModel.drivemodeDataLive.observe(viewLifecycleOwner) {
            showProgressWithBck(false)
            if (requested) {
                finishFragment()
                requested = false
                requireContext().toastLong(getString(R.string.home_booking_validation_state_successfull_title))
            }
        }
        viewModel.cardsLive.removeObservers(viewLifecycleOwner)
        viewModel.cardsLive.observe(viewLifecycleOwner){
            // An empty card response keeps the previous list, so setData never runs on an empty
            // list from here.
            if(it.cards.isNotEmpty()){
                cardList = it.cards
                setData()
            }
        }

        viewModel.data.observe(viewLifecycleOwner) {
            // A failed call or an unrelated response type just hides progress and ends the flow.
            if (!it.success || it.data !is AddKmPayResponse) {
                showProgressWithBck(false)
                return@observe
            }

            val paymentIntentSecret = it.data.paymentIntentSecret
            // A secret means the payment needs Stripe confirmation, and its result comes back
            // through anyLive tagged ADD_KM. With no secret, the charge is treated as done and the
            // drive-mode refresh runs.
            if (paymentIntentSecret != null) {
                showProgressWithBck(true)
                mainActivity.stripeConfirm(
                    paymentIntentSecret,
                    STRIPE_CONFIRM_FRAGMENTS.ADD_KM
                )

            } else if (requested) {
                viewModel.getDrivemodeData()
            }

        }

        viewModel.anyLive.removeObservers(viewLifecycleOwner)
        viewModel.anyLive.observe(viewLifecycleOwner) {
            // anyLive carries both card picks and Payment results. The type and tag checks drop
            // results meant for other screens.
            if (it is CardRequestDetail) {
                selectedCard = it
                setData()
            }
            if (it !is Payment) {
                return@observe
            }
            if(it.fragment != STRIPE_CONFIRM_FRAGMENTS.ADD_KM){
                return@observe
            }
            if (it.stripeStatus == StripeIntent.Status.Succeeded) {
                if (!requested) {

                    return@observe
                }
                showProgressWithBck(true)
                // The id is kept so the validation retries below can resend it.
                it.stripeId?.let { stripeId ->
                    this.stripeId = stripeId
                    viewModel.validatePayment(stripeId)
                }
            } else {
                if (!requested) {

                    return@observe
                }
                showProgressWithBck(false)
                addFragment(ValidationStateFragment.newInstance(CardValidationStatuses.PAYMENT_ERROR))
                requested = false
            }
        }

        viewModel.validatePaymentLive.removeObservers(viewLifecycleOwner)
        // The count belongs to this observeData call and is captured by the lambda. Null results
        // at counts 0, 1 and 2 schedule retries after 0, 1000 and 2000 ms. A fourth null shows the
        // error screen and resets the count to 0. With an empty stripeId, no retry is posted, but
        // the count still grows.
        var validatePaymentCount = 0
        viewModel.validatePaymentLive.observe(viewLifecycleOwner) {
            if (it != null){
                if (requested) {
                    viewModel.getDrivemodeData()
                }
            }
            else if(validatePaymentCount < 3){
                if(stripeId.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.validatePayment(stripeId)
                    }, (validatePaymentCount * 1000).toLong())
                }
                validatePaymentCount += 1
            }
            else {
                validatePaymentCount = 0
                showProgressWithBck(false)
                addFragment(ValidationStateFragment.newInstance(CardValidationStatuses.PAYMENT_ERROR))
                requested = false
            }
        }

    }

    /**
     * These values are static, so every instance shares them. newInstance overwrites them, and the
     * latest call wins.
     */
    companion object {
        @JvmStatic
        var selectedCard: CardRequestDetail? = null

        @JvmStatic
        private var cardList: ArrayList<CardRequestDetail> = ArrayList()

        @JvmStatic
        private var kmAdded: Int = 0

        @JvmStatic
        private var kmPrice: Double = 0.0

        @JvmStatic
        private var bookingId: Int = 0

        fun newInstance(selectedCard: CardRequestDetail?, kmAdded: Int, kmPrice: Double, bookingId: Int) =
            AddKmPaymentFragment().apply {
                AddKmPaymentFragment.selectedCard = selectedCard
                AddKmPaymentFragment.kmAdded = kmAdded
                AddKmPaymentFragment.kmPrice = kmPrice
                AddKmPaymentFragment.bookingId = bookingId
            }
    }
    private var payPressed = false
    private var stripeId = ""
    /**
     * Set by the pay button and cleared on success or error, so results that arrive outside a
     * payment are ignored.
     */
    private var requested = false
}
