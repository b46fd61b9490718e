/*
 * Shows the drive-mode screen for the booking passed in the arguments, or a "no booking" state
 * when none is given. initialize builds the screen once and subscribes to the shared view model's
 * LiveData. Paying the deposit runs as a chain of calls. Picking a card in the bottom sheet sets
 * preAuthRequest and calls createCapture. The capture response goes to mainActivity.stripeConfirm,
 * and the Stripe result comes back through anyLive. That result triggers validatePayment, and
 * validatePaymentLive then either closes the screen or retries. The option list behind the
 * floating button opens and closes by toggling the clicked flag, which drives both visibility and
 * animation.
 */
package com.callalor.ui.drive.tabs.drivemode

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.stripe.android.model.StripeIntent
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentDmNoBookingBinding
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.repository.models.models.booking.payment.CaptureIntentRequest
import com.callalor.repository.models.models.booking.payment.CaptureIntentRequestDetail
import com.callalor.repository.models.models.booking.payment.CaptureIntentResponse
import com.callalor.repository.models.models.booking.payment.Payment
import com.callalor.repository.models.models.user.STRIPE_CONFIRM_FRAGMENTS
import com.callalor.repository.retrofit.ApiErrorCodes
import com.callalor.ui.adapters.DrivemodeOptionsAdapter
import com.callalor.ui.drive.DriveFragment
import com.callalor.ui.drive.tabs.add_km.AddKmFragment
import com.callalor.ui.drive.tabs.extention.ProlongFragment
import com.callalor.ui.history.CardsBottomSheet
import com.callalor.ui.history.ChangeCautionFragment
import com.callalor.ui.home.booking.states.CardValidationStatuses
import com.callalor.ui.home.booking.states.ValidationStateFragment
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.dialog
import com.callalor.utils.extensions.enable
import com.callalor.utils.extensions.formatsdf5
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.invisible
import com.callalor.utils.extensions.toast
import com.callalor.utils.extensions.visible

import java.util.concurrent.TimeUnit

/**
 * The same binding serves both the booking layout and the no-booking layout; initialize shows or
 * hides parts of it depending on whether drivemodeData is present.
 */
class DmReviewFragment : BaseFragment<FragmentDmNoBookingBinding>() {
    /**
     * Set only from the arguments in onCreate. Null selects the no-booking state. Every method
     * reached from initIU or initClicks dereferences it with !!, which relies on those methods
     * running only when it is non-null.
     */
    private var drivemodeData: DrivemodeResponse? = null
    /**
     * False means the option list is closed. onAddButtonClicked passes the value before toggling
     * it, so false means "open it now".
     */
    private var clicked = false
    private var mAdapter: DrivemodeOptionsAdapter? = null
    /**
     * Filled from extensionDataLive. The "extend" option needs this flag in addition to its own
     * enable flag, so extension stays unavailable until that LiveData has emitted true.
     */
    private var canExtend = false

    /**
     * These animations load lazily through requireContext, so they must first be used while the
     * fragment is attached; only setAnimation uses them, and it runs from a click.
     */
    private val rotateOpen: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_open_anim) }
    private val rotateClose: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_close_anim) }
    private val fromBottom: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.from_bottom_anim) }
    private val toBottom: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.to_bottom_anim) }
    private val fadeIn: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_anim) }
    private val fadeOut: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out_anim) }

    /**
     * True from the moment a card is chosen until validation succeeds, fails after its retries, or
     * Stripe reports a non-success status. The data, anyLive and validatePaymentLive observers act
     * only while it is true, so payment events that arrive with no deposit request in progress
     * here are ignored.
     */
    private var preAuthRequest: Boolean = false
    /**
     * The Stripe id from the last successful confirmation, kept so that delayed retries can resend
     * it. While it is empty, failed validations still count as attempts but schedule no retry.
     */
    private var stripeId: String = ""
    /**
     * userCards and cardsMessage stay empty until validCardsLive emits; the deposit bottom sheet
     * is built from whatever they hold at click time.
     */
    private var userCards: ArrayList<CardRequestDetail> = arrayListOf()
    private var cardsMessage: String = ""
    companion object {
        private const val DRIVEMODE_DATA = "drivemode_data"

        @JvmStatic
        fun newInstance(drivemodeData: DrivemodeResponse?) = DmReviewFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(DRIVEMODE_DATA, drivemodeData)
            arguments = bundle
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no parcel under the key, drivemodeData stays null.
        arguments?.apply {
            getParcelable<DrivemodeResponse>(DRIVEMODE_DATA)?.also {
                drivemodeData = it
            }
        }
    }
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDmNoBookingBinding {
        return FragmentDmNoBookingBinding.inflate(inflater, container, false)
    }

    /**
     * The progress shown here is hidden only when drivemodeDataLive or onError emits. The
     * drivemodeDataLive observer only stops the refresh and progress indicators; it does not
     * replace drivemodeData, so the displayed booking always comes from the arguments.
     */
    override fun initialize() {
        showProgress(true)
        binding.swipeRefreshLay.setOnRefreshListener {
            viewModel.getDrivemodeData()
        }
        if (drivemodeData != null) {
            initIU()
            initClicks()
        } else {
            initNoBooking()
        }

        // Existing observers are removed before a new one is added, so an observer left over from
        // an earlier view of this fragment does not fire as well.
        viewModel.drivemodeDataLive.apply {
            removeObservers(viewLifecycleOwner)
            observe(viewLifecycleOwner) {
                binding.swipeRefreshLay.isRefreshing = false
                showProgress(false)
            }
        }
        // isHandled marks an error object as consumed, so an error that another observer has
        // already processed is skipped here. Only the prepaid-card and missing-Stripe-token codes
        // open a dialog. Its primary action closes this fragment and its secondary action does
        // nothing.
        viewModel.onError.observe(viewLifecycleOwner){ jobErrorObject ->
            showProgress(false)
            binding.swipeRefreshLay.isRefreshing = false
            if (jobErrorObject.isHandled) {
                return@observe
            } else {
                jobErrorObject.isHandled = true
                if(jobErrorObject.code == ApiErrorCodes.NOT_ALLOWED_PREPAID_CREDIT_CARD.value || jobErrorObject.code == ApiErrorCodes.NOT_SUCH_TOKEN_ON_STRIPE.value){
                    requireActivity().dialog("", jobErrorObject.message, getString(R.string.bookings_option_change_protection_premium_button),
                        secondaryAction = {

                        }, primaryAction = {
                            finishFragment()
                        })
                }
            }
        }
        viewModel.validCardsLive.apply {
            removeObservers(viewLifecycleOwner)
            observe(viewLifecycleOwner) {
                cardsMessage = it.message
                userCards = it.cards
            }
        }
        // Reacts only to a successful CaptureIntentResponse during a deposit request. It hands the
        // intent secret to stripeConfirm with the HISTORY_DETAILED tag, which the anyLive observer
        // uses to recognise the result as its own.
        viewModel.data.apply {
            removeObservers(viewLifecycleOwner)
            observe(viewLifecycleOwner) {
               if(it.success){
                   if(it.data is CaptureIntentResponse && preAuthRequest){
                       showProgress(true)
                       mainActivity.stripeConfirm(it.data.payment_intent_secret,STRIPE_CONFIRM_FRAGMENTS.HISTORY_DETAILED)
                   }
               }
            }
        }

        // anyLive also carries plain strings such as "BOOK", so results are filtered by the
        // Payment type and the HISTORY_DETAILED tag. Succeeded or RequiresCapture, where the
        // amount is authorised but not yet captured, counts as success and starts validation. Any
        // other status ends the request with a toast.
        viewModel.anyLive.apply {
            removeObservers(viewLifecycleOwner)
            observe(viewLifecycleOwner) {
                if(preAuthRequest){
                    if(it is Payment){
                        if(it.fragment == STRIPE_CONFIRM_FRAGMENTS.HISTORY_DETAILED){
                            if(it.stripeStatus == StripeIntent.Status.Succeeded || it.stripeStatus == StripeIntent.Status.RequiresCapture){
                                showProgress(true)
                                it.stripeId?.apply {
                                    stripeId = this
                                    viewModel.validatePayment(this)
                                }
                            }else{
                                showProgress(false)
                                preAuthRequest = false
                                requireContext().toast(getString(R.string.smth_wrong))
                            }
                        }
                    }
                }

            }
        }

        viewModel.extensionDataLive.apply {
            observe(viewLifecycleOwner){
                canExtend = it.can_extend ?: false
            }
        }

        // The counter is local to this initialize call and is captured by the observer below, so
        // it counts null results across every validation made while this view exists.
        var attemps = 0
        // A non-null value ends the flow. It reloads the drive-mode data and booking history,
        // clears preAuthRequest, shows a toast and closes the fragment. A null value means
        // validation did not confirm, and that triggers a retry.
        viewModel.validatePaymentLive.apply {
            removeObservers(this@DmReviewFragment.viewLifecycleOwner)
            observe(this@DmReviewFragment.viewLifecycleOwner) {
                if(it != null){
                    showProgressWithBck(false)
                    if(preAuthRequest){
                        showProgress(true)
                        viewModel.getDrivemodeData()
                        viewModel.getBookingHistory()
                        preAuthRequest = false
                        requireContext().toast(getString(R.string.preauthorization_completed))
                        finishFragment()

                    }
                }else{
                    // Retry validation with a growing delay before giving up
                    if(attemps < 3){
                        if(stripeId.isNotEmpty()){
                            // The delay is attemps × 1000 ms. The first null result retries at
                            // once (0 ms), the second after 1000 ms and the third after 2000 ms.
                            // The fourth null result, with attemps now 3, goes to the error
                            // branch.
                            Handler(Looper.getMainLooper()).postDelayed({
                                viewModel.validatePayment(stripeId)
                            }, (attemps * 1000).toLong())
                        }
                        attemps++
                    }else{
                        showProgressWithBck(false)
                        // The counter and preAuthRequest are reset after the error page is shown,
                        // so a later deposit request gets all three retries again.
                        addFragment(ValidationStateFragment.newInstance(CardValidationStatuses.PAYMENT_ERROR))
                        preAuthRequest = false
                        attemps = 0
                    }

                }
            }
        }
    }

    /**
     * Adds the fragment into the activity's DriveFragment.container view when that view exists.
     * Otherwise it only posts "BOOK" to anyLive and leaves the navigation to whichever observer
     * handles that value.
     */
    private fun goToFragment(fragment: Fragment){
        if(activity?.findViewById<ViewGroup>(DriveFragment.container) != null){
            addFragment(fragment, id = DriveFragment.container)
        }else{
            viewModel.anyLive.value = "BOOK"
        }
    }

    private fun initIU(){
        binding.apply {
            btnBooking.gone()
            swipeRefreshLay.isRefreshing = false
            dmBookingTitle.visible()
            dmBookingTitle.text = getString(R.string.your_reservation)
            statusMessage.visible()
            statusMessage.text = drivemodeData!!.state?.message
            // ready must be exactly 1 to hide the checklist and show the start button. Any other
            // value, including a null state, shows the checklist instead.
            if(drivemodeData!!.state?.ready == 1){
                 includeBookingStatus.layoutId.gone()
                 btnStartRental.visible()
            }else{
                includeBookingStatus.layoutId.visible()
                btnStartRental.gone()
            }
            includeBookingOptions.layoutId.visible()
            includeOptions.layoutId.visible()

            // Each check icon shows as completed only when its flag is exactly 1; 0, any other
            // value or a null state shows it as incomplete.
            includeBookingStatus.imgValidatedProfile.let {
                it.visible()
                if(drivemodeData!!.state?.profileValidated == 1){
                    it.setImageResource(R.drawable.dm_btn_completed)
                }else{
                    it.setImageResource(R.drawable.dm_check_incomplete)
                }
            }

            includeBookingStatus.imgBankCard.let {
                it.visible()
                if(drivemodeData!!.state?.creditCardValidated == 1){
                    it.setImageResource(R.drawable.dm_btn_completed)
                }else{
                    it.setImageResource(R.drawable.dm_check_incomplete)
                }
            }

            includeBookingStatus.imgDeposit.let {
                it.visible()
                if(drivemodeData!!.state?.depositValidated == 1){
                    it.setImageResource(R.drawable.dm_btn_completed)
                }else{
                    it.setImageResource(R.drawable.dm_check_incomplete)
                }
            }
            includeBookingOptions.apply {
                txtCarName.text = drivemodeData!!.car.name
                txtCarRegistration.text = drivemodeData!!.state?.licencePlate
                txtStartDate.text = getString(R.string.dm_from, drivemodeData!!.booking.startDate.formatsdf5())
                txtEndDate.text = getString(R.string.dm_on, drivemodeData!!.booking.endDate.formatsdf5())
                dmKilometerPackage.text = getString(R.string.number_of_km, drivemodeData!!.booking.totalKilometersPackage.toString())
                dmDeposit.text = getString(R.string.dm_caution_option, drivemodeData!!.booking.cautionAmount.toString(),drivemodeData!!.booking.cautionOption.toString())
            }
            recycler.layoutManager = LinearLayoutManager(requireContext())
            // The listener reads the clicked view's tag as an Int and uses it as the index into
            // drivemodeData.options in onOptionClick. A null option list gives the adapter an
            // empty list.
            DrivemodeOptionsAdapter(listener = { onOptionClick(it.tag as Int) }).apply {
                mAdapter = this
                drivemodeData!!.options.let {
                    setData(it ?: arrayListOf())
                }
            }.run {
                recycler.adapter = this
            }
            // Minutes until the rental starts, truncated toward zero, and negative once it has
            // started. With a valet address and a start 45 minutes away, 45 > 30 shows "home
            // delivery" with the valet address and hides the delivery text and the address icon. A
            // start 20 minutes away, or one already passed, shows the delivery text and the icon
            // instead.
            val time: Long =  drivemodeData!!.booking.startDate.time - System.currentTimeMillis()
            val diffInMinutes: Int = TimeUnit.MILLISECONDS.toMinutes(time).toInt()
            if(drivemodeData!!.booking.valet != null && drivemodeData!!.booking.valet != ""){
                if(diffInMinutes <= 30){
                    includeBookingOptions.apply {
                        txtStation.gone()
                        txtStationAddress.gone()
                        txtDelivery.visible()
                        imgAddress.visible()
                    }
                }else{
                    includeBookingOptions.apply {
                        txtStation.visible()
                        txtStationAddress.visible()
                        txtDelivery.gone()
                        imgAddress.gone()
                        txtStation.text = getString(R.string.home_delivery)
                        txtStationAddress.text = drivemodeData!!.booking.valet
                    }
                }
            }else{
                // Without a valet address the station title and parking location are shown.
                // imgAddress visibility is not set here, so it keeps whatever state it already
                // has.
                includeBookingOptions.apply {
                    txtStation.visible()
                    txtStationAddress.visible()
                    txtDelivery.gone()
                    txtStation.text = drivemodeData!!.location.title
                    txtStationAddress.text = drivemodeData!!.location.parking_location
                }
            }
        }
    }

    /**
     * Each option acts only when its enable flag is exactly 1; "extend" also needs canExtend.
     * "end_my_rental" and unknown types do nothing.
     */
    private fun onOptionClick(position: Int) {
        val option = drivemodeData!!.options?.get(position)
        when(option?.type){
            "increase_my_protection" -> {
                if(option?.enable == 1){
                    goToFragment(ChangeCautionFragment.newInstance(drivemodeData!!.booking.id))
                }
            }
            "add_km" -> {
                if (option?.enable == 1)
                    goToFragment(AddKmFragment.newInstance(drivemodeData!!.booking.id))
            }
            "pay_deposit" -> {
                if(option?.enable == 1){
                    depositPaymentBottomSheet()
                }
            }
            "extend" -> {
                if(option?.enable == 1 && canExtend){
                    goToFragment(ProlongFragment.newInstance(drivemodeData!!))
                }
            }
            "end_my_rental" -> {
                if(option?.enable == 1){
                }
            }
            "documents" -> {
                if(option?.enable == 1){
                    // A null document or contract value is passed on as an empty string.
                    goToFragment(DocumentsPdfFragment.newInstance(drivemodeData!!.car.documents ?: ""))
                }
            }
            "see_contract" -> {
                if(option?.enable == 1){
                    goToFragment(DocumentsPdfFragment.newInstance(drivemodeData!!.booking.contract ?: ""))
                }
            }
            else ->{

            }
        }
    }

    private fun initClicks(){
        binding.apply {
            // blockClickable runs before navigating, which keeps repeated taps from adding the
            // start screen more than once.
            btnStartRental.setOnClickListener { view ->
                view.blockClickable()
                goToFragment(DmStartFragment.newInstance(drivemodeData!!))
            }
            includeOptions.layoutId.setOnClickListener {
                onAddButtonClicked()
            }
            // An empty listener still makes the overlay clickable, so taps on it are consumed
            // instead of reaching the views underneath while the options are open.
            viewOptionBackground.setOnClickListener {
            }
            // Applies the same 30-minute rule as initIU. With a valet address the details open
            // only when the start is at most 30 minutes away; without one they always open.
            includeBookingOptions.imgAddress.setOnClickListener {
                val data = drivemodeData!!
                val time: Long =  drivemodeData!!.booking.startDate.time - System.currentTimeMillis()
                val diffInMinutes: Int = TimeUnit.MILLISECONDS.toMinutes(time).toInt()
                if(data.booking.valet != null && data.booking.valet != ""){
                    if(diffInMinutes <= 30){
                        goToFragment(DmLocationDetailsFragment.newInstance(data))
                    }
                }else{
                    goToFragment(DmLocationDetailsFragment.newInstance(data))
                }

            }
        }
    }

    /**
     * setVisibility and setAnimation must see the state from before the toggle; flipping clicked
     * first would reverse the menu.
     */
    private fun onAddButtonClicked() {
        setVisibility(clicked)
        setAnimation(clicked)
        clicked = !clicked
    }

    private fun setVisibility(clicked: Boolean) {
        binding.apply {
            if(!clicked){
                recycler.visible()
                viewOptionBackground.visible()
                viewOptionBackground.enable()
            }else{
                recycler.gone()
                viewOptionBackground.gone()
                viewOptionBackground.disable()
            }
        }
    }

    private fun setAnimation(clicked: Boolean) {
        binding.apply {
            if(!clicked){
                includeOptions.fabBookingOptions.startAnimation(rotateOpen)
                viewOptionBackground.startAnimation(fadeIn)
                recycler.startAnimation(fromBottom)
            }else{
                includeOptions.fabBookingOptions.startAnimation(rotateClose)
                viewOptionBackground.startAnimation(fadeOut)
                recycler.startAnimation(toBottom)
            }
        }
    }
    /**
     * The value the sheet returns is sent, together with the booking id, as the capture request.
     * preAuthRequest is set before createCapture so that the data observer accepts the response
     * when it arrives.
     */
    private fun depositPaymentBottomSheet(){
        val bottomSheet = CardsBottomSheet.newInstance(cardsMessage, userCards, sharedManager.getUserData())
        bottomSheet.setListener {
            showProgress(true)
            preAuthRequest = true
            viewModel.createCapture(CaptureIntentRequest(CaptureIntentRequestDetail(drivemodeData!!.booking.id ,it)))
        }
        bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)
    }

    /**
     * The booking button closes this fragment and posts "BOOK" to anyLive, leaving navigation to
     * whoever observes that value.
     */
    private fun initNoBooking() {
        binding.apply {
            btnBooking.visible()
            btnBooking.setOnClickListener {
                finishFragment()
                viewModel.anyLive.value = "BOOK"
            }
            dmBookingTitle.text = getString(R.string.dm_no_booking)
            statusMessage.invisible()
            btnStartRental.gone()
            includeBookingStatus.layoutId.gone()
            includeBookingOptions.layoutId.gone()
            includeOptions.layoutId.gone()
        }
    }


}
