/*
 * Loads the protection options and the user's cards together, lets one option be picked, and pays
 * it through payInsurance with the card chosen in CardsBottomSheet. If the reply carries a payment
 * secret, MainActivity runs the Stripe confirmation, and the result comes back on anyLive tagged
 * INSURANCE. A succeeded intent is then checked with validatePayment, which is asked again while
 * it answers null. The requested flag ties these shared streams to this screen's own payment, and
 * onPaid or onPaymentError clears it.
 */
package com.callalor.ui.history

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentChangeCautionBinding
import com.callalor.repository.models.models.booking.caution.CautionRequest
import com.callalor.repository.models.models.booking.caution.CautionResponse
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.booking.payment.PayInsuranceRequest
import com.callalor.repository.models.models.booking.payment.PayInsuranceResponse
import com.callalor.repository.models.models.booking.payment.Payment
import com.callalor.repository.models.models.user.STRIPE_CONFIRM_FRAGMENTS
import com.callalor.ui.adapters.CautionUpgradeAdapter
import com.callalor.ui.home.booking.states.CardValidationStatuses
import com.callalor.ui.home.booking.states.ValidationStateFragment
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.enable
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.toast
import com.callalor.utils.extensions.visible
import com.stripe.android.model.StripeIntent

/**
 * Raises a booking's protection: the options the booking can move to, the current one named on
 * top; the chosen one is paid with a card picked in the card sheet, and the screen ends on the
 * INSURANCE_OK result.
 */
class ChangeCautionFragment : BaseFragment<FragmentChangeCautionBinding>() {

    /**
     * 0 until onCreate reads the argument; every request sends it as is.
     */
    private var bookingId: Long = 0
    private lateinit var mAdapter: CautionUpgradeAdapter
    private var cautions: List<CautionResponse> = emptyList()
    /**
     * Null until a row is tapped, and again after each list reload; chooseCard does nothing while
     * it is null.
     */
    private var selectedCaution: CautionResponse? = null

    private var userCards = ArrayList<CardRequestDetail>()
    /**
     * The message that comes with the cards reply, passed on to the card sheet.
     */
    private var cardsMessage = ""

    /** Set when this screen asked for the payment, so replies meant for other screens are ignored. */
    private var requested = false
    /**
     * Kept so the delayed retries can ask again about the same intent.
     */
    private var stripeId = ""

    companion object {
        private const val BOOKING_ID = "booking_id"

        @JvmStatic
        fun newInstance(bookingId: Long) = ChangeCautionFragment().apply {
            arguments = Bundle().apply { putLong(BOOKING_ID, bookingId) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bookingId = it.getLong(BOOKING_ID) }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChangeCautionBinding {
        return FragmentChangeCautionBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        initViews()
        observeData()
        // The progress ends when the option list arrives; the cards reply does not touch it.
        showProgress(true)
        viewModel.getCautionList(CautionRequest(bookingId))
        viewModel.getUserCards()
    }

    private fun initViews() {
        binding.back.setTitle(R.string.bookings_option_change_protection_premium_button)
        binding.back.setOnClickListener { finishFragment() }

        mAdapter = CautionUpgradeAdapter {
            // The clicked view's tag must hold an Int position; any other tag throws
            // ClassCastException.
            selectCaution(it.tag as Int)
        }
        binding.recycler.adapter = mAdapter

        binding.contentBottomBooking.loader.gone()
        binding.contentBottomBooking.confirm.text = getString(R.string.home_booking_payment)
        binding.contentBottomBooking.confirm.disable()
        binding.contentBottomBooking.confirm.setOnClickListener { chooseCard() }
    }

    private fun selectCaution(position: Int) {
        // Exactly one option is marked selected, so the adapter draws a single choice.
        cautions.forEachIndexed { index, caution -> caution.selected = index == position }
        // The position must be inside the list the adapter was given, or this throws.
        selectedCaution = cautions[position]
        mAdapter.setData(cautions)
        binding.contentBottomBooking.priceText.text = selectedCaution?.title
        // Disabled again whenever the list reloads.
        binding.contentBottomBooking.confirm.enable()
    }

    private fun chooseCard() {
        // Without a chosen option, no sheet opens.
        val caution = selectedCaution ?: return
        val sheet = CardsBottomSheet.newInstance(cardsMessage, userCards, sharedManager.userData)
        sheet.setListener { cardId ->
            showProgressWithBck(true)
            requested = true
            // A missing identifier is sent as an empty string.
            viewModel.payInsurance(PayInsuranceRequest(cardId, bookingId, caution.identifier ?: ""))
        }
        sheet.show(requireActivity().supportFragmentManager, sheet.tag)
    }

    private fun observeData() {
        viewModel.cautionListLive.removeObservers(viewLifecycleOwner)
        viewModel.cautionListLive.observe(viewLifecycleOwner) { list ->
            showProgress(false)
            // A null list is shown as empty.
            cautions = list ?: emptyList()
            // Nothing is chosen on arrival: the current protection is the booking's default one.
            cautions.forEach { it.selected = false }
            selectedCaution = null
            binding.contentBottomBooking.confirm.disable()
            // The current option is the first with default true; if there is none, its line is
            // hidden.
            val current = cautions.firstOrNull { it.default == true }
            if (current != null) {
                binding.txtCurrentProtection.visible()
                binding.txtCurrentProtection.text = getString(R.string.change_caution_current, current.title)
            } else {
                binding.txtCurrentProtection.gone()
            }
            mAdapter.setData(cautions)
        }

        viewModel.validCardsLive.removeObservers(viewLifecycleOwner)
        viewModel.validCardsLive.observe(viewLifecycleOwner) {
            cardsMessage = it.message
            // Replaced on each reply; the sheet gets whatever arrived last.
            userCards = it.cards
        }

        viewModel.data.removeObservers(viewLifecycleOwner)
        viewModel.data.observe(viewLifecycleOwner) {
            // Replies to other screens' requests pass through without effect.
            if (!requested) return@observe
            if (it.success && it.data is PayInsuranceResponse) {
                val secret = it.data.intents?.payment
                if (secret != null) {
                    // The Stripe result returns on anyLive and is handled below.
                    mainActivity.stripeConfirm(secret, STRIPE_CONFIRM_FRAGMENTS.INSURANCE)
                } else {
                    // Paid without a card confirmation (the mobility package's credit).
                    onPaid()
                }
            } else if (!it.success && it.data is Throwable) {
                // payInsurance reports its failure with the error itself.
                showProgressWithBck(false)
                requested = false
                requireContext().toast(getString(R.string.smth_wrong))
            }
        }

        viewModel.anyLive.removeObservers(viewLifecycleOwner)
        viewModel.anyLive.observe(viewLifecycleOwner) {
            // Only Payment results tagged INSURANCE belong to this screen; PaymentFragment listens
            // for PAYMENT.
            if (!requested || it !is Payment || it.fragment != STRIPE_CONFIRM_FRAGMENTS.INSURANCE) return@observe
            if (it.stripeStatus == StripeIntent.Status.Succeeded && it.stripeId != null) {
                stripeId = it.stripeId
                // Starts the server check; its answer comes on validatePaymentLive.
                viewModel.validatePayment(it.stripeId)
            } else {
                onPaymentError()
            }
        }

        // A null validation is asked again after 0, 1 and 2 seconds; the fourth shows the error.
        var validationAttempts = 0
        viewModel.validatePaymentLive.removeObservers(viewLifecycleOwner)
        viewModel.validatePaymentLive.observe(viewLifecycleOwner) {
            if (!requested) return@observe
            if (it != null) {
                onPaid()
            } else if (validationAttempts < 3) {
                // Without a stored intent id nothing is asked again, so no further answer comes
                // for this payment.
                if (stripeId.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.validatePayment(stripeId)
                    }, validationAttempts * 1000L)
                }
                validationAttempts++
            } else {
                // Reset so a later payment on this view gets its three retries again.
                validationAttempts = 0
                onPaymentError()
            }
        }
    }

    /** The booking's new protection shows in drive mode and the history once they reload. */
    private fun onPaid() {
        showProgressWithBck(false)
        requested = false
        viewModel.getDrivemodeData()
        viewModel.getBookingHistory()
        // The result screen is added on top; this screen itself stays on the stack.
        addFragment(ValidationStateFragment.newInstance(CardValidationStatuses.INSURANCE_OK))
    }

    private fun onPaymentError() {
        showProgressWithBck(false)
        requested = false
        addFragment(ValidationStateFragment.newInstance(CardValidationStatuses.PAYMENT_ERROR))
    }
}
