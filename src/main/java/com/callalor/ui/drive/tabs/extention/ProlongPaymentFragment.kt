/*
 * Runs the payment step of a booking extension: it shows the chosen card, date range, station and
 * price, then drives a chain of view-model calls when the user pays. A press requests the
 * extension quote, and the quote triggers extendPay. A returned payment-intent secret goes to the
 * activity for Stripe confirmation, a successful confirmation is validated, and a validated
 * payment reloads the drive-mode data, after which the caller's listener runs and the fragment
 * closes. The steps are linked only through LiveData observers, with the requested and payPressed
 * flags deciding which emissions belong to the current press.
 */
package com.callalor.ui.drive.tabs.extention

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.stripe.android.model.StripeIntent
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentExtentionPaymentBinding
import com.callalor.repository.models.models.booking.ExtensionRequest
import com.callalor.repository.models.models.booking.ExtensionResp
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.repository.models.models.booking.payment.ExtendPayDetail
import com.callalor.repository.models.models.booking.payment.ExtendPayRequest
import com.callalor.repository.models.models.booking.payment.ExtendPayResponse
import com.callalor.repository.models.models.booking.payment.Payment
import com.callalor.repository.models.models.user.STRIPE_CONFIRM_FRAGMENTS
import com.callalor.ui.home.booking.states.CardValidationStatuses
import com.callalor.ui.home.booking.states.ValidationStateFragment
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.formatsdf1
import com.callalor.utils.extensions.formatsdf2
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.toastLong

class ProlongPaymentFragment : BaseFragment<FragmentExtentionPaymentBinding>() {
    /**
     * Invoked once the extended booking has been reloaded; setListener must be called before that
     * point, or the lateinit access throws.
     */
    private lateinit var listener: () -> Unit

    private var fragmentAttached = false
    /**
     * True from a pay press until the flow ends in success or error; the observers ignore results
     * that arrive while it is false.
     */
    private var requested = false
    /**
     * Cleared after the first extension quote following a press, so a later quote emission cannot
     * start a second extendPay.
     */
    private var payPressed = false
    /**
     * Kept so the retry loop can validate the same payment again after a null validation result.
     */
    private var stripeId = ""

    /**
     * These fields are static, so every instance shares them and newInstance must run before the
     * fragment is used; a fragment created any other way hits uninitialized lateinit fields.
     */
    companion object {
        private lateinit var drivemodeData: DrivemodeResponse
        private lateinit var extensionData: ExtensionResp
        private var cardList = arrayListOf<CardRequestDetail>()
        private var selectedCard: CardRequestDetail? = null
        private var extensionPrice: Double = 0.0
        private var kmAdditional: Int = 0

        fun newInstance(drivemodeData: DrivemodeResponse, extensionData: ExtensionResp,selectedCard: CardRequestDetail?, kmAdditional :Int, extensionPrice:Double): ProlongPaymentFragment {
            this.drivemodeData = drivemodeData
            this.extensionData = extensionData
            this.selectedCard = selectedCard
            this.kmAdditional = kmAdditional
            this.extensionPrice = extensionPrice
            return ProlongPaymentFragment()
        }
    }

    /**
     * Observers are registered before the click handlers, so results from any press have a
     * receiver.
     */
    override fun initialize() {
        observeData()
        initClicks()
    }

    private fun initClicks() {
        binding.back.setTitle(R.string.home_booking_payment)
        binding.back.setOnClickListener {
            finishFragment()
        }

        binding.changeCard.setOnClickListener {
            val changeCardBottomSheet =
                ExtensionCardsBottomSheet.newInstance(cardList, sharedManager.userData)
            // The first pick updates the card and redraws the screen, then swaps the sheet's
            // listener so a later callback finishes this fragment instead.
            changeCardBottomSheet.setListener {
                selectedCard = it
                setData()
                changeCardBottomSheet.setListener { this.finishFragment() }
            }
            changeCardBottomSheet.show(requireActivity().supportFragmentManager, changeCardBottomSheet.tag)
        }

        binding.contentExtensionBottomPayment.payButton.setOnClickListener {
            // Blocks payment when the mobility-contract credit cannot cover the price; the button
            // stays clickable for the next try.
            if (validateProAccountPrice()) return@setOnClickListener
            it.blockClickable()
            requested = true
            payPressed = true
            getBookingExtension()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentAttached = true
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentExtentionPaymentBinding {
        return FragmentExtentionPaymentBinding.inflate(inflater, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        fragmentAttached = false
    }

    fun setData() {
        // Default choice order: the first card, then a card with id card_pro if present, then a
        // favorite card, which wins over card_pro. This branch needs a non-empty cardList, or
        // index 0 throws.
        if (selectedCard == null) {
            selectedCard = cardList[0]
            val cards = cardList.filter { it.cardId == "card_pro" }
            if (cards.isNotEmpty()) {
                selectedCard = cards.first()
            }

            val fav = cardList.filter { it.favorite == 1 }
            if (fav.isNotEmpty()) {
                selectedCard = fav.first()
            }
        }

        binding.creditCard.setData(selectedCard!!, sharedManager.userName, sharedManager.userData)
        binding.paymentNumber.text = "●●●● ${selectedCard!!.last4}"
        // With a single card there is nothing to switch to, so the change control is hidden.
        if (cardList.size < 2)
            binding.changeCard.gone()
        binding.contentExtensionBottomPayment.totalPayment.text =
            "${extensionPrice.round(2)}€"
        binding.contentDateStation.leftText.text =
            "${extensionData.outputs?.start_date?.formatsdf2()} - ${extensionData.outputs?.end_date?.formatsdf2()}"
        binding.contentDateStation.leftText.textSize = 12F
        binding.contentDateStation.rightText.text = drivemodeData.location.title
        binding.contentDateStation.rightText.textSize = 12F

        // Disables the button up front for the same credit check that the click handler repeats.
        if (validateProAccountPrice()) {
            binding.contentExtensionBottomPayment.payButton.disable()
        }
    }

    /**
     * True means payment is refused. For example, mobilityContract 1, credit 20 and price 25.5
     * give true; mobilityContract 0 gives false whatever the credit.
     */
    private fun validateProAccountPrice(): Boolean {
        return if (sharedManager.userData.mobilityContract == 1 && sharedManager.userData.credit < extensionPrice)
            true
        else false
    }

    private fun onPayPressed() {

        showProgressWithBck(true)
        // Sends no payment intent id and the status unauthorized; the response is expected to
        // carry a payment-intent secret, which the data observer uses. Both extension and datetime
        // come from the quote's end date.
        viewModel.extendPay(
            ExtendPayRequest(
                booking = ExtendPayDetail(
                    bookingId = drivemodeData.booking.id.toInt(),
                    extension = extensionData.outputs?.end_date?.formatsdf1(),
                    paymentIntentId = "",
                    cardId = selectedCard!!.cardId,
                    payment = "unauthorized"
                ),
                datetime = extensionData.outputs?.end_date?.formatsdf1(),
                kmpaKm = kmAdditional,
            )
        )
    }

    private fun observeData() {
        // Removing before observing keeps repeated initialize calls from stacking duplicate
        // observers on the view lifecycle.
        viewModel.data.removeObservers(viewLifecycleOwner)

        viewModel.cardsLive.removeObservers(viewLifecycleOwner)
        viewModel.cardsLive.observe(viewLifecycleOwner) {
            // An empty card list is ignored, which keeps setData from indexing an empty list.
            if (it.cards.isNotEmpty()) {
                cardList = it.cards
                setData()
            }
        }

        viewModel.extensionDataLive.observe(viewLifecycleOwner) {
            // Only a quote requested by a pay press moves on to extendPay; it also replaces the
            // stored extension data used for the dates.
            if (requested && payPressed) {
                extensionData = it
                onPayPressed()
                payPressed = false
            }
        }

        viewModel.data.observe(viewLifecycleOwner) {
            // A failed or unrelated response hides the progress overlay; a success without a
            // secret leaves the overlay as it is.
            if (it.success && it.data != null && it.data is ExtendPayResponse) {
                if (it.data.paymentIntentSecret != null) {
                    showProgressWithBck(true)
                    mainActivity.stripeConfirm(
                        it.data.paymentIntentSecret!!,
                        STRIPE_CONFIRM_FRAGMENTS.PROLONG
                    )
                }
            } else {
                showProgressWithBck(false)
            }
        }

        viewModel.anyLive.removeObservers(viewLifecycleOwner)
        viewModel.anyLive.observe(viewLifecycleOwner) { card ->
            if (card is CardRequestDetail) {
                selectedCard = card
                setData()
            }

            // Card Payment
            if (card is Payment) {
                // Only Stripe results tagged PROLONG belong to this screen; other fragments share
                // the same live data.
                if (card.fragment == STRIPE_CONFIRM_FRAGMENTS.PROLONG) {
                    when (card.stripeStatus) {
                        StripeIntent.Status.Succeeded -> {
                            if (requested) {
                                showProgressWithBck(true)
                                // Succeeded with no Stripe id leaves the progress overlay showing
                                // and nothing further is requested.
                                if (card.stripeId != null) {
                                    stripeId = card.stripeId
                                    viewModel.validatePayment(card.stripeId)
                                }
                            }
                        }
                        else -> {
                            // Any status other than Succeeded ends the flow with the payment error
                            // screen.
                            if (requested) {
                                addFragment(
                                    ValidationStateFragment.newInstance(
                                        CardValidationStatuses.PAYMENT_ERROR
                                    )
                                )
                                requested = false
                            }
                        }
                    }
                }
            }
        }

        viewModel.drivemodeDataLive.removeObservers(viewLifecycleOwner)
        viewModel.drivemodeDataLive.observe(viewLifecycleOwner) {
            showProgressWithBck(false)
            drivemodeData = it
            // The reload after validation counts as the end of the flow: the caller is notified,
            // the fragment closes, and the toast shows the new end date from the reloaded booking.
            if (requested) {
                listener.invoke()
                finishFragment()
                requested = false
                requireContext().toastLong(getString(R.string.booking_extended, drivemodeData.booking.endDate.formatsdf2()))
            }
        }

        // Retries payment validation up to three times with a growing delay
        var validationAttempts = 0
        // The attempt counter is captured by this observer, so it persists across emissions and is
        // reset only when the retries run out.
        viewModel.validatePaymentLive.removeObservers(viewLifecycleOwner)
        viewModel.validatePaymentLive.observe(viewLifecycleOwner) {
            if (it != null) {
                // A non-null validation result means the payment was accepted, so the booking is
                // reloaded to pick up the new end date.
                if (requested)
                    viewModel.getDrivemodeData()
            } else {
                if (validationAttempts < 3) {
                    if (stripeId.isNotEmpty()) {
                        // The delay is validationAttempts × 1000 ms, taken before the increment:
                        // 0, 1000 and 2000 ms for the three retries. The fourth null result
                        // reaches the error branch.
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewModel.validatePayment(stripeId)
                        }, validationAttempts * 1000L)
                    }
                    validationAttempts += 1
                } else {
                    validationAttempts = 0
                    showProgressWithBck(false)
                    addFragment(
                        ValidationStateFragment.newInstance(
                            CardValidationStatuses.PAYMENT_ERROR
                        )
                    )
                    requested = false
                }
            }
        }
    }

    private fun getBookingExtension() {
        showProgressWithBck(true)
        val id = drivemodeData.booking.id
        // The !! throws if the current extension data has no outputs or no end date.
        val end_date = extensionData.outputs?.end_date!!.formatsdf1()
        // The result arrives through extensionDataLive, which continues the pay flow.
        viewModel.getBookingExtension(id, ExtensionRequest(datetime = end_date, kmpa_km = kmAdditional))

    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }
}
