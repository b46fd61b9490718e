/*
 * Pays one unpaid invoice with a card chosen beforehand, then refreshes the invoices and notifies
 * the caller. Pressing pay sends a request; if the reply carries a payment intent secret, the
 * activity runs the Stripe confirmation, and the result comes back on anyLive tagged UNPAID. A
 * succeeded intent is then checked with validatePayment, which is retried with growing delays
 * while the server returns null. The requested flag, shared by all three observers, limits their
 * reactions to values that arrive during a payment this screen started.
 */
package com.callalor.ui.profile.invoices

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import com.stripe.android.model.StripeIntent
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentExtentionPaymentBinding
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.booking.payment.Payment
import com.callalor.repository.models.models.booking.payment.UnpaidInvoicePayRequest
import com.callalor.repository.models.models.booking.payment.UnpaidInvoicePayResponse
import com.callalor.repository.models.models.user.STRIPE_CONFIRM_FRAGMENTS
import com.callalor.ui.home.booking.states.CardValidationStatuses
import com.callalor.ui.home.booking.states.ValidationStateFragment
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.toastLong
import com.callalor.utils.extensions.visible

class InvoicePaymentFragment : BaseFragment<FragmentExtentionPaymentBinding>() {

    /**
     * Stays 0 when the argument is missing.
     */
    private var invoiceBookingId: Int = 0
    private var invoiceId: Int = 0
    private var amount: Double = 0.0
    /**
     * Left unset if the parcelable is missing, and setData would then throw, so build the fragment
     * only through newInstance.
     */
    private lateinit var selectedCard: CardRequestDetail
    /**
     * Set on pay press and cleared once payment ends, whether it succeeds or fails; observers
     * ignore replayed or unrelated values while it is false.
     */
    private var requested = false
    /**
     * Not checked before use: onPaid throws if setListener was never called.
     */
    private lateinit var listener: () -> Unit

    companion object {

        private const val BOOKING_ID = "booking_id"
        private const val INVOICE_ID = "invoice_id"
        private const val AMOUNT = "amount"
        private const val SELECTED_CARD = "selected_card"

        @JvmStatic
        fun newInstance(
            bookingId: Int,
            invoiceId: Int,
            amount: Double,
            selectedCard: CardRequestDetail
        ) =
            InvoicePaymentFragment().apply {
                // All four values travel in the arguments bundle and are read back in onCreate.
                arguments = Bundle().apply {
                    putInt(BOOKING_ID, bookingId)
                    putInt(INVOICE_ID, invoiceId)
                    putDouble(AMOUNT, amount)
                    putParcelable(SELECTED_CARD, selectedCard)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            invoiceBookingId = it.getInt(BOOKING_ID)
        }
        arguments?.let {
            invoiceId = it.getInt(INVOICE_ID)
        }
        arguments?.let {
            amount = it.getDouble(AMOUNT)
        }
        arguments?.let {
            // The elvis return@let skips the assignment when no card was stored.
            selectedCard = it.getParcelable(SELECTED_CARD)
                ?: return@let
        }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExtentionPaymentBinding =
        FragmentExtentionPaymentBinding.inflate(inflater, container, false)

    override fun initialize() {
        setData()
        observeData()
        initClicks()
    }


    private fun initClicks() {
        binding.back.apply {
            setTitle(R.string.home_booking_payment)
            setOnClickListener { finishFragment() }
        }

        binding.changeCard.disable() // Changing the card is not allowed here.

        binding.contentExtensionBottomPayment.payButton.setOnClickListener {
            it.blockClickable()
            onPayPressed()
        }
    }


    private fun showLoader(isShowing: Boolean) {
        binding.contentExtensionBottomPayment.apply {
            if (isShowing) {
                payButton.gone()
                progressBar.visible()
            } else {
                payButton.visible()
                progressBar.gone()
            }
        }
    }


    private fun setData() {
        binding.apply {
            creditCard.setData(selectedCard, sharedManager.getUserName(), sharedManager.getUserData())
            // Shows only the card's last four digits after a masked prefix.
            paymentNumber.text = "●●●● ${selectedCard.last4}"
            // The amount is formatted with the round(2) extension and then suffixed with the euro
            // sign.
            contentExtensionBottomPayment.totalPayment.text = "${amount.round(2)}€"
            contentExtensionBottomPayment.totalText.text = getString(R.string.invoice_amount_title)
            contentDateStation.buttons.gone()
        }
    }


    private fun onPayPressed() {
        showLoader(true)
        requested = true
        // No intent exists yet, so payment_intent_id is sent empty; the invoice is identified by
        // the booking id plus bill_number.
        viewModel.unpaidInvoicePay(
            UnpaidInvoicePayRequest(
                booking_id = invoiceBookingId,
                card_id = selectedCard.cardId,
                payment = "unauthorized",
                bill_number = invoiceId, // The ID of the invoice
                payment_intent_id = "",
            )
        )
    }


    /**
     * Kept as a field so the delayed retries below can resend the same id.
     */
    private var stripeId: String = ""
    private fun observeData() = with(viewModel) {
        // Refreshes the invoice list, notifies the caller and closes the screen, then clears
        // requested so later emissions are ignored.
        fun onPaid() {
            getInvoices()
            listener.invoke()
            finishFragment()
            requested = false
            requireContext().toastLong("Your Invoice has been paid")
        }

        // Observer removal
        data.removeObservers(viewLifecycleOwner)
        // Removing old observers first stops repeated initialize calls from stacking duplicate
        // observers on the same owner.
        data.observe(viewLifecycleOwner) { data ->
            if (data.success && data.data is UnpaidInvoicePayResponse) {
                // A returned secret means the card needs confirmation; the loader stays on until
                // the confirmation result arrives on anyLive.
                if (data.data.payment_intent_secret != null) {
                    showLoader(true)
                    mainActivity.stripeConfirm(
                        data.data.payment_intent_secret!!,
                        STRIPE_CONFIRM_FRAGMENTS.UNPAID
                    )
                } else if (requested) {
                    // Paid without a card confirmation.
                    showLoader(false)
                    onPaid()
                }
            } else if (!data.success && requested) {
                showLoader(false)
                addFragment(ValidationStateFragment.newInstance(CardValidationStatuses.PAYMENT_ERROR))
            }
        }
        anyLive.removeObservers(viewLifecycleOwner)
        anyLive.observe(viewLifecycleOwner) {
            // anyLive carries other types and other screens' confirmations, so only Payment values
            // tagged UNPAID are handled.
            if (it is Payment) {
                val data = it
                if (data.fragment == STRIPE_CONFIRM_FRAGMENTS.UNPAID) {
                    if (data.stripeStatus == StripeIntent.Status.Succeeded) {
                        if (requested) {
                            showLoader(true)
                            data.stripeId?.let {
                                stripeId = it
                                viewModel.validatePayment(it)
                            }
                        }
                    } else {
                        // Any status other than Succeeded ends the attempt with the payment error
                        // screen.
                        if (requested) {
                            showLoader(false)
                            addFragment(ValidationStateFragment.newInstance(CardValidationStatuses.PAYMENT_ERROR))
                            requested = false
                        }
                    }
                }
            }
        }
        // If the payment is not validated yet, poll the server a few times
        // before reporting a payment error.
        var tryCount = 0
        // tryCount is local to this call and captured by the observer, so it persists across
        // emissions. Null replies: the first retries after 0 ms, the second after 1000 ms, the
        // third after 2000 ms, and the fourth shows the error.
        val maxRetry = 3

        validatePaymentLive.removeObservers(viewLifecycleOwner)
        validatePaymentLive.observe(viewLifecycleOwner) { data ->
            // This step may run more than once,
            // so as soon as data is not null we go on directly
            if (data != null) {
                // A non-null result ends polling at once, whatever the retry count is.
                showLoader(false)
                if (requested) onPaid()
            } else if (tryCount < maxRetry) {
                // With no stripe id nothing is resent, but the count still rises.
                if (stripeId.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            viewModel.validatePayment(stripeId)
                        },
                        tryCount * 1000L
                    ) // After every try we are increasing the waiting time
                }
                tryCount += 1
            } else {
                // Reset so that a later payment starts with all three retries.
                tryCount = 0
                if (requested) {
                    showLoader(false)
                    addFragment(
                        ValidationStateFragment
                            .newInstance(CardValidationStatuses.PAYMENT_ERROR)
                    )
                    requested = false
                }
            }
        }
    }

    /**
     * Must be called before a payment can complete, because onPaid invokes the listener without
     * checking it.
     */
    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }
}
