/*
 * Lets the user choose a later end day and time for a running booking on a calendar, asks the view
 * model for the price and extra kilometres of that extension, and opens a details screen to
 * confirm it. The booking arrives through the arguments and is read in onCreate, and initialize
 * then wires up the calendar, the listeners and the observer. Picking a day opens a time picker,
 * and the chosen time, rounded down to a half hour, becomes arrivalDate and is sent as a request.
 * Each response either updates the price, the kilometres and the calendar bounds, or shows a
 * refusal and asks again with no date.
 */
package com.callalor.ui.drive.tabs.extention

import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentProlongBinding
import com.callalor.repository.models.models.booking.ExtensionRequest
import com.callalor.repository.models.models.booking.ExtensionResp
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.repository.zendesk.ZendeskService
import com.callalor.utils.extensions.addHours
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.enable
import com.callalor.utils.extensions.formatdf1
import com.callalor.utils.extensions.formatsdf2
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.toMillis
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.ChronoField

class ProlongFragment: BaseFragment<FragmentProlongBinding>() {

    /**
     * Set in onAttach and cleared in onDetach, so a response that arrives while the fragment is
     * detached does not toggle the progress overlay.
     */
    private var fragmentAttached = false
    private lateinit var extensionData: ExtensionResp
    /**
     * Stays empty until a response has carried max_extended_date, so an early refusal message
     * shows an empty limit.
     */
    private var maxExtensionDate: String = ""
    /**
     * Null when the last request had no date, which stops the refusal branch from sending undated
     * requests again and again.
     */
    private var lastRequestedDate: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentAttached = true
    }

    override fun onDetach() {
        super.onDetach()
        fragmentAttached = false
    }

    override fun setupViewBinding(inflater: LayoutInflater , container: ViewGroup?): FragmentProlongBinding {
        return FragmentProlongBinding.inflate(inflater , container , false)
    }

    private lateinit var drivemodeData: DrivemodeResponse
    private var hour: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // newInstance always puts the booking here, and if it were missing the lateinit would
            // stay unset.
            drivemodeData = it.getParcelable(DRIVEMODE_DATA) ?: return@let
        }
    }

    override fun initialize() {
        setViews()
        getOnDateSelected()
        observeData()
    }

    private fun observeData() {
        // Clears observers of a different LiveData, viewModel.data, for this view lifecycle; only
        // extensionDataLive is observed below.
        viewModel.data.removeObservers(viewLifecycleOwner)

        viewModel.extensionDataLive.observe(viewLifecycleOwner, { resp ->
            if (fragmentAttached) showProgressWithBck(false)
            // Kept for the confirm button and for the calendar's maximum date.
            extensionData = resp

            if (resp.can_extend == true) {
                // disable button if price is 0
                if (resp.outputs?.price?.toInt() == 0) {
                    binding.confirm.disable()
                    binding.price.text = "- €"
                } else {
                    binding.confirm.enable()
                    binding.price.text = "${resp.outputs?.price?.round(2)} €"
                }
                if (resp.outputs?.additional_km?.toInt() == 0) {
                    binding.additionalKm.text = "- km"
                } else {
                    binding.additionalKm.text = "${resp.outputs?.additional_km?.toInt()} km"
                }
                setMaxExtensionDate(resp.max_extended_date?.formatsdf2())
                // Needs extensionData, which is assigned a few lines above.
                setMinimumDateFromBookingEnd()
            } else {
                // The message shows the booking end plus three hours and the last known maximum
                // date.
                showDialogMessage("", getString(R.string.cannot_extend_booking,drivemodeData.booking.endDate.addHours(3).formatsdf2(), maxExtensionDate))
                // If the last request carried a date, sends a new request with no date, and clears
                // the day selection, so no earlier choice can be confirmed.
                if (lastRequestedDate != null) getBookingExtension(null)
                binding.calendar.clearSelection()
                binding.confirm.disable()
            }
        })

    }

    private fun setViews() {
        setCalendarUI()

        binding.imgInformation.setOnClickListener {
            ZendeskService.showArticle(requireContext(),sharedManager, 360021569720)
        }

        binding.confirm.setOnClickListener {
            // Navigation happens only after at least one response has arrived.
            if (::extensionData.isInitialized) {
                addFragment(ExtensionDetailsFragment.newInstance(drivemodeData, extensionData))
            }
        }
    }

    private fun getPriceForExtension(){
        if (fragmentAttached) showProgressWithBck(true)
        // Gap in milliseconds between the chosen arrival and the booking end; for example 5 h 40
        // min becomes 5, because toHours truncates.
        val diff = arrivalDate.toMillis() - drivemodeData.booking.endDate.time
        hour = TimeUnit.MILLISECONDS.toHours(diff).toInt()
        getBookingExtension(arrivalDate.formatdf1())
    }

    private lateinit var arrivalDate: LocalDateTime
    private fun getOnDateSelected() {
        setOnDateSelected { _, date, _ ->
                val timePicker = TimePickerDialog(
                    activity,
                    { _, hourOfDay, minute ->
                        val minuteRounded = getRoundedMinutes(minute)
                        // Joins the calendar day with the picked time, so picking 14:47 on a day
                        // gives that day at 14:30.
                        arrivalDate = LocalDateTime.of(LocalDate.from(date.date), LocalTime.of(hourOfDay, minuteRounded))
                        getPriceForExtension()
                    },
                    LocalDateTime.now().get(ChronoField.HOUR_OF_DAY),
                    LocalDateTime.now().get(ChronoField.MINUTE_OF_HOUR),
                    true
                )
            // Cancelling clears the day and asks again with no date, and a NullPointerException
            // from this is reported to Crashlytics instead of crashing.
            timePicker.setOnCancelListener {
                try{
                    binding.calendar.clearSelection()
                    getBookingExtension(null)
                } catch (e: NullPointerException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            timePicker.show()
        }
    }

    /**
     * Rounds down to a half hour: 12 becomes 0, and any value from 30 to 59 becomes 30.
     */
    private fun getRoundedMinutes(minute: Int): Int {
        return when (minute) {
            in 0..29 -> 0
            else -> 30
        }
    }

    private fun getBookingExtension(date: String?) {
        // Saved before the request, so the observer sees the date of the latest request when the
        // response comes.
        lastRequestedDate = date
        viewModel.getBookingExtension(bookingId = drivemodeData.booking.id, request = ExtensionRequest(date, null))
    }

    private fun setMinimumDateFromBookingEnd() {
        // Formatting with the default time zone and parsing back drops the time of day, so the
        // booking's end day itself stays selectable.
        val spf = SimpleDateFormat("yyyy-MM-dd").format(drivemodeData.booking.endDate)
        val startDate: LocalDate = LocalDate.parse(spf)
        binding.calendar.state().edit().setMinimumDate(startDate).commit()

        // Needs max_extended_date to be non-null for the format call.
        val spfMax = SimpleDateFormat("yyyy-MM-dd").format(extensionData.max_extended_date)
        val maximumDate: LocalDate = LocalDate.parse(spfMax)
        binding.calendar.state().edit().setMaximumDate(maximumDate).commit()
    }

    private fun setOnDateSelected(onDateSelected: OnDateSelectedListener) {
        binding.calendar.setOnDateChangedListener(onDateSelected)
    }

    private fun setCalendarUI() {

        // shows every day in bold
        val decorator = object : DayViewDecorator {

            // A single span instance is shared by every decorated day.
            val boldSpan = StyleSpan(Typeface.BOLD)

            override fun shouldDecorate(day: CalendarDay?): Boolean {
                return true
            }

            override fun decorate(view: DayViewFacade) {
                view.addSpan(boldSpan)
            }
        }

        binding.calendar.addDecorator(decorator)
    }

    private fun setMaxExtensionDate(date: String?) {
        binding.arrivalText.text = getString(R.string.max_extend_date, date)
        // A null date keeps the earlier stored limit, even though the label above is still
        // rewritten.
        date?.also { maxExtensionDate = it }
    }

    companion object {
        /**
         * Bundle key written by newInstance and read back in onCreate.
         */
        private const val DRIVEMODE_DATA = "drivemode_data"
        @JvmStatic
        fun newInstance(drivemodeData: DrivemodeResponse) = ProlongFragment().apply {
            arguments = Bundle().apply { putParcelable(DRIVEMODE_DATA, drivemodeData) }
        }
    }
}
