/*
 * Shows the details of one past or upcoming booking and lets the user pay its deposit by
 * pre-authorizing a card. The booking comes in through the fragment arguments. The header, deposit
 * message and transport lines are drawn from that first copy, while the booking details wait until
 * the view model emits the booking history. The payment runs as a chain across view model
 * LiveData. A card is chosen and `createCapture` is called, then `mainActivity.stripeConfirm`
 * runs, then a `Payment` result arrives on `anyLive`, then `validatePayment` is called, and
 * finally `validatePaymentLive` either closes the screen or retries. The `preAuthRequest` flag
 * ties these steps together, and each observer ignores payment events while it is false.
 */
package com.callalor.ui.history

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.gson.Gson
import com.stripe.android.model.StripeIntent
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentHistoryDetailedBinding
import com.callalor.repository.models.models.Address
import com.callalor.repository.models.models.booking.BookingHistory
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.booking.payment.CaptureIntentRequest
import com.callalor.repository.models.models.booking.payment.CaptureIntentRequestDetail
import com.callalor.repository.models.models.booking.payment.CaptureIntentResponse
import com.callalor.repository.models.models.booking.payment.Payment
import com.callalor.repository.models.models.user.STRIPE_CONFIRM_FRAGMENTS
import com.callalor.repository.retrofit.ApiErrorCodes
import com.callalor.ui.adapters.MetroStationsAdapter
import com.callalor.ui.home.booking.states.CardValidationStatuses
import com.callalor.ui.home.booking.states.ValidationStateFragment
import com.callalor.utils.extensions.dialog
import com.callalor.utils.extensions.formatHour
import com.callalor.utils.extensions.formatsdf4
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.toast
import com.callalor.utils.extensions.visible
import java.util.Locale
import java.util.concurrent.TimeUnit

class HistoryDetailedFragment : BaseFragment<FragmentHistoryDetailedBinding>() {

    /**
     * Set in onCreate only when the arguments hold a booking, so reading it otherwise throws;
     * later replaced by the history entry with the same booking id.
     */
    lateinit var bookingHistory: BookingHistory

    /**
     * True from card selection until the pre-authorization succeeds or fails; it keeps capture and
     * payment events meant for other flows from being handled here.
     */
    private var preAuthRequest = false

    /**
     * Cached from `validCardsLive` and handed to the cards sheet; it stays empty with a blank
     * message until that LiveData emits.
     */
    private var userCards = ArrayList<CardRequestDetail>()
    private var cardsMessage = ""
    /**
     * Kept so that delayed validation retries can reuse the Stripe id from the last accepted
     * payment.
     */
    private var stripeId = ""

    companion object {
        private val BOOKING = "booking"

        /**
         * Passing the booking as a Parcelable in the arguments lets the fragment rebuild it after
         * recreation, in onCreate.
         */
        fun newInstance(
            bookingHistory: BookingHistory
        ): HistoryDetailedFragment {
            val fragment = HistoryDetailedFragment()
            val args = Bundle().apply {
                putParcelable(BOOKING, bookingHistory)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            it.getParcelable<BookingHistory>(BOOKING)?.let { bkh ->
                bookingHistory = bkh
            }
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHistoryDetailedBinding {
        return FragmentHistoryDetailedBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        setHeaderContent()
        setStationContent()

        observeData()
    }

    private fun setHeaderContent() {
        binding.back.setTitle(R.string.menu_history)
        binding.back.setOnClickListener { finishFragment() }

        // Milliseconds until the booking starts, negative once it has started; toHours truncates,
        // so 24h59m gives 24.
        var hourLimit  = bookingHistory.booking.startDate.time - System.currentTimeMillis()
        val hours = TimeUnit.MILLISECONDS.toHours(hourLimit).toInt()

        // check phase status
        if (bookingHistory.booking.mobileStartDate == null) {
            binding.header.text = getString(R.string.booking_status_to_start)
        } else if (bookingHistory.booking.mobileStartDate != null) {
            if (bookingHistory.booking.mobileEndDate == null) {
                binding.header.text = getString(R.string.booking_status_in_progress)
            } else {
                binding.header.text = getString(R.string.booking_status_ended)
            }
        } else {
            binding.header.text = getString(R.string.booking_status_ended)
        }




        // check if account is confirmed
        if (sharedManager.userData.accountConfirmed) {

            // check if user has paid
            if (bookingHistory.booking.pre_authorized == 0) {

                // Strictly more than 24 whole hours, so a start 24.9 hours away counts as 24 and
                // shows the deposit-to-do message.
                if (hours > 24) {
                    binding.desc.text = getString(R.string.bookings_message_deposit_info)
                } else {
                    binding.desc.text = getString(R.string.bookings_message_deposit_to_do)

                }
            } else {
                binding.bottom.gone()
            }

        } else {
            binding.desc.text = getString(R.string.bookings_message_account_empty)
        }

        // The sheet gets the deposit state and hours left; option 1 opens card payment, option 2
        // opens protection change, and any other value leaves the sheet open.
        binding.bottom.setOnClickListener {

            val bottomSheet = ManageBookingBottomSheet.newInstance(bookingHistory.booking.pre_authorized, hours)
            bottomSheet.setListener { option ->
                when (option) {
                    1 -> {
                        paymentBottomSheet()
                        bottomSheet.dismiss()
                    }
                    2 -> {
                        addFragment(ChangeCautionFragment.newInstance(bookingHistory.booking.id))
                        bottomSheet.dismiss()
                    }
                }
            }
            bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)

        }
    }

    /**
     * Uses the cards cached from `validCardsLive`; the capture result comes back through the
     * `viewModel.data` observer, not from this call.
     */
    fun paymentBottomSheet() {
        val bottomSheet = CardsBottomSheet.newInstance(cardsMessage, userCards, sharedManager.userData)
        bottomSheet.setListener {  cardId ->
            showProgress(true)
            // Must be set before the request, otherwise the data observer drops the
            // CaptureIntentResponse.
            preAuthRequest = true

            viewModel.createCapture(CaptureIntentRequest(CaptureIntentRequestDetail(bookingHistory.booking.id, cardId)))
        }
        bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)
    }

    /**
     * Called only from the booking history observer, so these fields fill in once history has
     * loaded.
     */
    private fun setBookingContent() {
        binding.contentBookingDetails.let { content ->
            bookingHistory.let { book ->
                book.booking.let { booking ->
                    content.departureDate.text = booking.startDate.formatsdf4()
                    content.departureHour.text = booking.startDate.formatHour()
                    content.arrivalDate.text = booking.endDate.formatsdf4()
                    content.arrivalHour.text = booking.endDate.formatHour()
                    // The package is truncated, not rounded, so 150.7 shows as "150km".
                    content.baseKm.text = "${booking.totalKilometersPackage.toInt()}km"
                    binding.txtProtectionLevel.text = booking.cautionOption
                    binding.txtProtectionAmount.text = getString(R.string.euro_price, booking.cautionAmount.toString())
                }
                book.location.let { station ->
                    try {
                        // `address_fr` holds JSON decoded into Address; only NullPointerException
                        // is caught, and if it hits on the address the station name is already
                        // set.
                        val address = Gson().fromJson(station.address_fr, Address::class.java)
                        content.stationName.text = station.title
                        content.stationAddress.text = address.address
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
                book.car.let { car ->
                    binding.carModel.text = car.name.capitalize(Locale.getDefault())
                }
            }
        }
    }

    /**
     * The metro, bus and RER containers are shown only when their data is present and non-empty.
     */
    private fun setStationContent() {
        bookingHistory?.let {
            it.location?.let { station ->

                station.metroStation?.let { metro ->
                    val metroList = metro.split(",")

                    // Splitting an empty string yields [""], so the first element is checked as
                    // well as the list size; "A,B" gives two adapter items.
                    if (metroList.isNotEmpty() && metroList[0] != "") {
                        binding.metroContainer.visible()

                        binding.metroRecycler.adapter = MetroStationsAdapter(metroList)
                    }
                }

                station.busStation?.let {
                    if (it.isNotEmpty()) {
                        binding.busContainer.visible()

                        binding.busLines.text = getString(R.string.lines, it)
                    }
                }

                station.rerStation?.let {
                    if (it.isNotEmpty()) {
                        binding.rerContainer.visible()

                        binding.rerLines.text = getString(R.string.lines, it)
                    }
                }
            }
        }
    }

    /**
     * Each LiveData has its observers removed before observing again, so a repeated initialize
     * does not stack duplicate observers on the shared view model.
     */
    private fun observeData() {
        viewModel.data.let { data ->
            data.removeObservers(viewLifecycleOwner)
            data.observe(viewLifecycleOwner) { data ->
                showProgress(false)

                if (data.success) {
                    // The spinner stays on while the main activity confirms the intent, and the
                    // HISTORY_DETAILED tag routes its result back to `anyLive` for this fragment.
                    if (data.data is CaptureIntentResponse && preAuthRequest) {
                        showProgress(true)
                        mainActivity.stripeConfirm(data.data.payment_intent_secret, STRIPE_CONFIRM_FRAGMENTS.HISTORY_DETAILED)
                    }
                }
            }
        }

        viewModel.validCardsLive.let {
            it.removeObservers(viewLifecycleOwner)
            it.observe(viewLifecycleOwner) { data ->
                cardsMessage = data.message
                userCards = data.cards
            }
        }

        viewModel.bookHistoryLive.let { historyLive ->
            historyLive.removeObservers(viewLifecycleOwner)
            // If no entry matches the current booking id the old copy is kept, but the details are
            // still redrawn.
            historyLive.observe(viewLifecycleOwner) { bookings ->
                bookings.forEach { book ->
                    if (book.booking.id == bookingHistory.booking.id) {
                        bookingHistory = book
                    }
                }

                setBookingContent()
            }
        }

        viewModel.anyLive.let {
            it.removeObservers(viewLifecycleOwner)
            it.observe(viewLifecycleOwner) { data ->
                if (preAuthRequest && data is Payment) {
                    if (data.fragment == STRIPE_CONFIRM_FRAGMENTS.HISTORY_DETAILED) {

                        when {
                            // Any status other than Succeeded or RequiresCapture ends the flow
                            // with an error toast; the accepted ones go on to server validation.
                            data.stripeStatus != StripeIntent.Status.Succeeded &&
                                    data.stripeStatus != StripeIntent.Status.RequiresCapture -> {
                                showProgress(false)
                                preAuthRequest = false
                                requireContext().toast(getString(R.string.smth_wrong))
                            }
                            else -> {
                                showProgress(true)

                                // With no Stripe id, the spinner stays on and no validation is
                                // requested.
                                if (data.stripeId != null) {
                                    stripeId = data.stripeId!!
                                    viewModel.validatePayment(data.stripeId!!)
                                }
                            }
                        }
                    }
                }
            }
        }

        // A local captured by the observer lambda, so the retry count lives for as long as this
        // observer does.
        var preAuthFailedCount = 0
        viewModel.validatePaymentLive.let {
            it.removeObservers(viewLifecycleOwner)
            it.observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    showProgressWithBck(false)

                    // On success the history is reloaded, because the deposit state changed, and
                    // the screen closes.
                    if (preAuthRequest) {
                        // booking status changed so reload bookings
                        viewModel.getBookingHistory()
                        preAuthRequest = false

                        requireContext().toast(getString(R.string.preauthorization_completed))

                        binding.bottom.gone()
                        finishFragment()
                    }
                } else {
                    // A null result retries after 0, 1000 and 2000 ms for counts 0, 1 and 2; the
                    // fourth null shows PAYMENT_ERROR and resets the count. The count grows even
                    // when no retry is posted for lack of an id.
                    if (preAuthFailedCount < 3) {
                        if (stripeId.isNotEmpty()) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                viewModel.validatePayment(stripeId)
                            }, 1000L * preAuthFailedCount)
                        }
                        preAuthFailedCount++
                    } else {
                        preAuthFailedCount = 0
                        showProgressWithBck(false)
                        addFragment(ValidationStateFragment.newInstance(CardValidationStatuses.PAYMENT_ERROR))
                        preAuthRequest = false
                    }
                }
            }
        }

        // Errors are marked handled so that a later observer of the same event skips them.
        viewModel.onError.observe(viewLifecycleOwner, { error ->
            if (error.isHandled)
                return@observe

            error.isHandled = true

            when (error.code) {
                // Only these two codes get a dialog, whose primary button does nothing and whose
                // secondary closes the fragment; other codes are ignored here.
                ApiErrorCodes.NOT_ALLOWED_PREPAID_CREDIT_CARD.value, ApiErrorCodes.NOT_SUCH_TOKEN_ON_STRIPE.value -> requireActivity().dialog(title = "", message = error.message, primaryMessage = getString(R.string.bookings_option_change_protection_premium_button), primaryAction = {}, secondaryAction = { finishFragment() })

            }
        })
    }
}
