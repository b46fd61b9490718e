/*
 * Reads the booking under construction from the activity-scoped BookingTempVM and the card from
 * the companion, and sends everything through the shared view model. Cards arrive on
 * validCardsLive and set the card. A newer quote on bookCarLive or an accepted coupon redraws the
 * price lines through setPrices. Paying raises requested: carPayProBooking answers with
 * CarPaidProResponse, or carPayBookingIntent returns a secret that MainActivity confirms with
 * Stripe. The PAYMENT result on anyLive then leads to validateBooking, which is asked again while
 * it answers null.
 */
package com.callalor.ui.home.booking.payment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentPaymentBinding
import com.callalor.repository.models.models.booking.BookingCouponRequest
import com.callalor.repository.models.models.booking.BookingCouponResponse
import com.callalor.repository.models.models.booking.BookingRequestFromFragment
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.booking.payment.CarPaidProResponse
import com.callalor.repository.models.models.booking.payment.PayCarDetailRequest
import com.callalor.repository.models.models.booking.payment.PayCarIntentDetail
import com.callalor.repository.models.models.booking.payment.PayCarIntentRequest
import com.callalor.repository.models.models.booking.payment.PayCarIntentResponse
import com.callalor.repository.models.models.booking.payment.PayProCarRequest
import com.callalor.repository.models.models.booking.payment.Payment
import com.callalor.repository.models.models.searches.CarDetails
import com.callalor.repository.models.models.user.STRIPE_CONFIRM_FRAGMENTS
import com.callalor.ui.home.booking.states.CardValidationStatuses
import com.callalor.ui.home.booking.states.ValidationStateFragment
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.enable
import com.callalor.utils.extensions.formatdf1
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.showHide
import com.callalor.utils.extensions.visible
import com.callalor.viewmodels.BookingTempVM
import com.stripe.android.model.StripeIntent
import dagger.android.support.AndroidSupportInjection
import retrofit2.HttpException
import java.util.Locale
import javax.inject.Inject

/**
 * Pays the booking put together in the booking flow: the card (the favourite unless one is
 * passed or chosen in ChangeCardFragment), an optional coupon, the terms, the price broken down.
 * A card payment is confirmed with Stripe and the booking checked; the mobility package pays
 * directly. The result screen says OK, ALMOST (account still to complete) or PAYMENT_ERROR.
 */
class PaymentFragment : BaseFragment<FragmentPaymentBinding>() {

    /**
     * Filled in onAttach by AndroidSupportInjection, before vmBooking is built from it.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so it holds the same booking that the earlier booking screens
     * filled.
     */
    private lateinit var vmBooking: BookingTempVM

    private var cardList = ArrayList<CardRequestDetail>()
    /**
     * Starts as the searched car and is replaced by each PAYMENT quote; setPrices and pay both
     * read it.
     */
    private var pricedCar: CarDetails? = null

    /** Set while this screen's payment runs, so replies meant for other screens are ignored. */
    private var requested = false
    /**
     * Raised while a coupon check runs; its reply can come on data or on onError.
     */
    private var couponRequested = false
    /**
     * Stripe intent id kept for the delayed validateBooking retries.
     */
    private var stripeId = ""

    companion object {
        /** The card to pay with, kept in the companion like the other payment screens' inputs. */
        private var selectedCard: CardRequestDetail? = null

        /**
         * Sets the shared card each time; null lets setCard pick the default.
         */
        fun newInstance(selectedCard: CardRequestDetail?): PaymentFragment {
            this.selectedCard = selectedCard
            return PaymentFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the next line, which needs vmFactory.
        AndroidSupportInjection.inject(this)
        vmBooking = ViewModelProvider(requireActivity(), vmFactory).get(BookingTempVM::class.java)
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentBinding =
        FragmentPaymentBinding.inflate(inflater, container, false)

    override fun initialize() {
        initViews()
        observeData()
        // The cards reply runs setCard, which enables the pay button once the terms are accepted.
        viewModel.getUserCards()
    }

    private fun initViews() {
        binding.back.setTitle(R.string.home_booking_payment)
        binding.back.setOnClickListener { finishFragment() }
        // The card chosen there comes back as a CardRequestDetail on anyLive.
        binding.changeCard.setOnClickListener { addFragment(ChangeCardFragment.newInstance(cardList)) }
        binding.couponAdd.setOnClickListener { applyCoupon() }
        binding.txtCoupon.gone()

        binding.contentBottomPayment.payButton.disable()
        binding.checkTermsAndConditions.setOnCheckedChangeListener { _, _ -> updatePayButton() }
        binding.contentBottomPayment.payButton.setOnClickListener {
            it.blockClickable()
            pay()
        }
        pricedCar = vmBooking.booking.searchedCar
        // Prices show straight away from the searched car; a later quote replaces them.
        setPrices()
    }

    private fun updatePayButton() {
        // Both the terms box and a card are needed.
        if (binding.checkTermsAndConditions.isChecked && selectedCard != null) binding.contentBottomPayment.payButton.enable()
        else binding.contentBottomPayment.payButton.disable()
    }

    /** The favourite card unless one was chosen; then "card_pro", then the first one. */
    private fun setCard() {
        // An existing choice is kept. Example: cards [A, card_pro, B favourite] give B; with no
        // favourite, card_pro; with neither, A.
        if (selectedCard == null && cardList.isNotEmpty()) {
            selectedCard = cardList.firstOrNull { it.favorite == 1 }
                ?: cardList.firstOrNull { it.cardId == "card_pro" }
                ?: cardList[0]
        }
        val card = selectedCard
        if (card == null) {
            binding.creditCard.gone()
            binding.paymentNumber.gone()
        } else {
            binding.creditCard.visible()
            binding.paymentNumber.visible()
            binding.creditCard.setData(card, sharedManager.userName, sharedManager.userData)
            // Only the last four digits are shown.
            binding.paymentNumber.text = "\u25cf\u25cf\u25cf\u25cf ${card.last4}"
        }
        updatePayButton()
    }

    /** The booking's price as the last quote with all options gave it, less the coupon. */
    private fun setPrices() = with(binding.contentBottomPayment) {
        val car = pricedCar ?: return@with
        val options = vmBooking.booking.options
        // Rim protection counts only if the booking asked for it; a missing price counts as 0.
        val rim = if (vmBooking.booking.rimProtection) car.rimProtection?.price ?: 0.0 else 0.0
        val coupon = options?.couponAmount ?: 0.0
        val total = car.totalPrice ?: 0.0
        // The other options are what is left of the total: total 300, car 200, km 40, protection
        // 30 and rim 10 leave 20.
        val extras = total - (car.carPrice ?: 0.0) - car.totalAdditionalKmPrice - car.totalCautionOptionPrice - rim

        basePayment.text = getString(R.string.euro_price, (car.carPrice ?: 0.0).round().toString())
        kmPricePaymentLayout.showHide(car.totalAdditionalKmPrice != 0.0)
        kmPricePayment.text = getString(R.string.euro_price, car.totalAdditionalKmPrice.round().toString())
        protectionLayout.showHide(car.totalCautionOptionPrice != 0.0)
        protectionPricePayment.text = getString(R.string.euro_price, car.totalCautionOptionPrice.round().toString())
        rimProtectionPaymentLayout.showHide(rim != 0.0)
        rimPricePayment.text = getString(R.string.euro_price, rim.round().toString())
        // Shown only above zero after rounding, so a zero or negative remainder hides the line.
        optionsLayout.showHide(extras.round() > 0.0)
        optionsPayment.text = getString(R.string.euro_price, extras.round().toString())
        couponLayout.showHide(coupon != 0.0)
        couponPricePayment.text = "- ${getString(R.string.euro_price, coupon.round().toString())}"
        // The coupon never takes the total below 0: 300 less a 320 coupon shows 0.
        totalPayment.text = getString(R.string.euro_price, (total - coupon).coerceAtLeast(0.0).round().toString())
    }

    private fun applyCoupon() {
        val label = binding.couponEdt.text.toString().trim()
        val booking = vmBooking.booking
        // A blank code or missing dates sends nothing.
        if (label.isEmpty() || booking.departureTime == null || booking.arrivalTime == null) return
        couponRequested = true
        showProgress(true)
        // The !! below is covered by the null check above; a car id that is not a number goes as
        // 0.
        viewModel.bookingCoupon(
            BookingCouponRequest(
                label,
                booking.departureTime!!.formatdf1(),
                booking.arrivalTime!!.formatdf1(),
                booking.carId?.toIntOrNull() ?: 0,
                booking.stationDetail?.id ?: 0,
                booking.model ?: ""
            )
        )
    }

    private fun pay() {
        // Without a card or a priced car nothing is sent, and the flag stays down.
        val card = selectedCard ?: return
        val booking = vmBooking.booking
        val car = pricedCar ?: return
        val options = booking.options
        // The caution type is sent lower-cased in the device locale.
        val caution = (options?.cautionType ?: "").lowercase(Locale.getDefault())
        // An empty coupon code is sent as null.
        val coupon = options?.couponCode?.takeIf { it.isNotEmpty() }
        requested = true
        showProgressWithBck(true)
        // card_pro goes to the direct payment with no Stripe step; every other card goes through a
        // payment intent.
        if (card.cardId == "card_pro") {
            viewModel.carPayProBooking(
                PayProCarRequest(
                    PayCarDetailRequest(
                        location = (booking.stationDetail?.id ?: car.location).toLong(),
                        model = booking.model ?: car.model,
                        startDate = booking.departureTime?.formatdf1() ?: "",
                        endDate = booking.arrivalTime?.formatdf1() ?: "",
                        carId = car.id.toLong(),
                        searchId = car.searchId,
                        cardId = card.cardId,
                        cautionOption = caution,
                        payment = PAYMENT_METHOD,
                        successful = false,
                        coupon = coupon,
                        paymentIntentToken = "",
                        km = options?.additionalKm,
                        additionalDriver = options?.licenseId,
                        valetAddress = options?.deliveryAddress,
                        babySeat = options?.babySeat,
                        childSeat = options?.childSeat,
                        snowChains = options?.snowChains,
                        rimProtection = booking.rimProtection
                    )
                )
            )
        } else {
            // Here the end date may be sent as null, where the direct request sends an empty
            // string.
            viewModel.carPayBookingIntent(
                PayCarIntentRequest(
                    PayCarIntentDetail(
                        location = (booking.stationDetail?.id ?: car.location).toLong(),
                        startDate = booking.departureTime?.formatdf1() ?: "",
                        endDate = booking.arrivalTime?.formatdf1(),
                        carId = car.id.toLong(),
                        cardId = card.cardId,
                        cautionOption = caution,
                        payment = PAYMENT_METHOD,
                        coupon = coupon,
                        km = options?.additionalKm,
                        additionalDriver = options?.licenseId,
                        valetAddress = options?.deliveryAddress,
                        model = booking.model,
                        babySeat = options?.babySeat,
                        childSeat = options?.childSeat,
                        snowChains = options?.snowChains,
                        searchId = car.searchId,
                        rimProtection = booking.rimProtection
                    )
                )
            )
        }
    }

    private fun observeData() {
        // The quote RecapFragment asked for on its last resume, with every option priced.
        viewModel.bookCarLive.removeObservers(viewLifecycleOwner)
        viewModel.bookCarLive.observe(viewLifecycleOwner) {
            // Quotes asked for by other screens are ignored.
            if (it != null && it.fragment == BookingRequestFromFragment.PAYMENT) {
                pricedCar = it.car
                setPrices()
            }
        }

        viewModel.validCardsLive.removeObservers(viewLifecycleOwner)
        viewModel.validCardsLive.observe(viewLifecycleOwner) {
            cardList = it.cards
            setCard()
        }

        viewModel.data.removeObservers(viewLifecycleOwner)
        viewModel.data.observe(viewLifecycleOwner) {
            // The typed code is read again from the field when the reply comes, and the amount
            // then drives setPrices.
            if (couponRequested && it.data is BookingCouponResponse) {
                couponRequested = false
                showProgress(false)
                val coupon = it.data
                vmBooking.booking.options?.couponCode = binding.couponEdt.text.toString().trim()
                vmBooking.booking.options?.couponAmount = coupon.amount ?: 0.0
                binding.txtCoupon.visible()
                binding.txtCoupon.text = coupon.message
                setPrices()
            } else if (couponRequested && !it.success && it.data is Throwable && it.data !is HttpException) {
                couponRequested = false
                showProgress(false)
            }
            // The coupon handling above runs whatever the payment flag; from here on, only this
            // screen's payment counts.
            if (!requested) return@observe
            if (it.success && it.data is PayCarIntentResponse) {
                val secret = it.data.intents?.payment
                // A card payment without a secret counts as failed.
                if (secret != null) mainActivity.stripeConfirm(secret, STRIPE_CONFIRM_FRAGMENTS.PAYMENT)
                else onPaymentError()
            } else if (it.success && it.data is CarPaidProResponse) {
                onPaid()
            } else if (!it.success && it.data is Throwable) {
                // An HTTP error's reason follows on onError; any other failure ends here.
                showProgressWithBck(false)
                if (it.data !is HttpException) requested = false
            }
        }

        // isHandled gives each error to one consumer only: the coupon check has first claim, then
        // the payment.
        viewModel.onError.observe(viewLifecycleOwner) {
            if (it.isHandled) return@observe
            if (couponRequested) {
                it.isHandled = true
                couponRequested = false
                showProgress(false)
                // A rejected coupon is dropped from the booking, so the prices and the payment
                // leave it out.
                vmBooking.booking.options?.couponCode = ""
                vmBooking.booking.options?.couponAmount = 0.0
                binding.txtCoupon.visible()
                binding.txtCoupon.text = it.message
                setPrices()
            } else if (requested) {
                it.isHandled = true
                requested = false
                // The payment ends here with the message instead of the result screen.
                showDialogMessage("", it.message)
            }
        }

        viewModel.anyLive.removeObservers(viewLifecycleOwner)
        viewModel.anyLive.observe(viewLifecycleOwner) {
            // The card chosen (or added) in ChangeCardFragment.
            if (it is CardRequestDetail) {
                // This runs whatever the payment flag, so a card chosen at any time replaces the
                // current one.
                selectedCard = it
                setCard()
            }
            // Only Stripe results tagged PAYMENT belong here; ChangeCautionFragment listens for
            // INSURANCE.
            if (!requested || it !is Payment || it.fragment != STRIPE_CONFIRM_FRAGMENTS.PAYMENT) return@observe
            if (it.stripeStatus == StripeIntent.Status.Succeeded && it.stripeId != null) {
                stripeId = it.stripeId
                viewModel.validateBooking(it.stripeId)
            } else {
                onPaymentError()
            }
        }

        // A null answer is asked again after 0, 1 and 2 seconds; the fourth shows the error.
        var validationAttempts = 0
        viewModel.validateBookingLive.removeObservers(viewLifecycleOwner)
        viewModel.validateBookingLive.observe(viewLifecycleOwner) {
            if (!requested) return@observe
            if (it != null) {
                // Reset on success, so another payment on this view starts with three retries.
                validationAttempts = 0
                onPaid()
            } else if (validationAttempts < 3) {
                // Without a stored intent id nothing is asked again.
                if (stripeId.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.validateBooking(stripeId)
                    }, validationAttempts * 1000L)
                }
                validationAttempts++
            } else {
                validationAttempts = 0
                onPaymentError()
            }
        }
    }

    /** A confirmed account is ready to drive; otherwise documents remain to be completed. */
    private fun onPaid() {
        showProgressWithBck(false)
        requested = false
        // Cleared, so the shared choice does not carry over to the next payment.
        selectedCard = null
        // The bookings, drive mode and user reload so the new booking and the account state show
        // on the other screens.
        viewModel.getBookingHistory()
        viewModel.getDrivemodeData()
        viewModel.getUser()
        addFragment(
            ValidationStateFragment.newInstance(
                if (sharedManager.userData.accountConfirmed) CardValidationStatuses.OK else CardValidationStatuses.ALMOST
            )
        )
    }

    private fun onPaymentError() {
        showProgressWithBck(false)
        requested = false
        addFragment(ValidationStateFragment.newInstance(CardValidationStatuses.PAYMENT_ERROR))
    }
}

/** How the booking is paid, as the payment requests name it. */
private const val PAYMENT_METHOD = "card"
