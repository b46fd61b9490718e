/*
 * Lets the user pick a departure day and time, then a return day and time, on a range calendar,
 * and then runs a search for that period. The first tap on a day opens a time picker that sets
 * departureDate and raises the calendar's minimum date to that day. The range listener then opens
 * a second picker that sets arrivalDate and shows the confirm button. The count field tracks which
 * tap is which, and cancelling either picker resets the calendar, the text fields and count.
 * Confirm copies both times into the activity-shared BookingVM, sends the search with tracking
 * events, and observeData passes the results to SearchVM, closing the screen when requestSearch is
 * set.
 */
package com.callalor.ui.home.date_selection

import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.base.open
import com.callalor.databinding.FragmentDateBinding
import com.callalor.repository.models.classes.BookingInformation
import com.callalor.repository.models.models.searches.SearchRequest
import com.callalor.repository.retrofit.ApiErrorCodes
import com.callalor.utils.extensions.dialog
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.enable
import com.callalor.utils.extensions.formatdf1
import com.callalor.utils.extensions.formatdf3
import com.callalor.utils.extensions.toast
import com.callalor.utils.utils.BatchTagPlan
import com.callalor.viewmodels.BookingVM
import com.callalor.viewmodels.SearchVM
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.ChronoField

/**
 * Injection and the view models are set up in onAttach, so both view models must exist before
 * initialize runs.
 */
class DateFragment : BaseFragment<FragmentDateBinding>() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Both view models come from the activity's ViewModelProvider, so other fragments in the same
     * activity see the same booking and search data.
     */
    private lateinit var vmBooking: BookingVM
    private lateinit var vmSearch: SearchVM
    /**
     * Set only by the confirm click. Results arriving without it still update SearchVM but neither
     * re-enable the button nor close the screen.
     */
    private var requestSearch: Boolean = false
    /**
     * Both stay null until their pickers finish; the confirm handler unwraps them with !!, which
     * relies on confirm being shown only after arrivalDate is set.
     */
    private var departureDate: LocalDateTime? = null
    private var arrivalDate: LocalDateTime? = null
    /**
     * Counts day taps since the last reset; an odd value starts a new departure and an even value
     * is the second tap of the pair.
     */
    private var count = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        vmBooking = ViewModelProvider(requireActivity(), vmFactory)[BookingVM::class.java]
        vmSearch = ViewModelProvider(requireActivity(), vmFactory).get(SearchVM::class.java)
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDateBinding {
        return FragmentDateBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        initClicks()
        // Uses today as the minimum date so no past day can be tapped.
        val minDate = CalendarDay.from(LocalDate.now())
        setMinimumDate(minDate)
        getOnDateSelected()
        getOnRangeSelected()
        setCalendarUI()
        observeData()
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            finishFragment()
        }
        binding.confirm.setOnClickListener {
            // Disabled until a search result or an error comes back, so repeated taps cannot send
            // duplicate requests.
            it.disable()
            vmBooking.booking.departureTime = departureDate
            vmBooking.booking.arrivalTime = arrivalDate
            requestSearch = true
            showProgressWithBck(true)
            // Falls back to city id 1 when the user has no city preference.
            viewModel.searchRequest(
                SearchRequest(
                    sharedManager.userData.cityPrefs?.id ?: 1,
                    departureDate!!.formatdf1(),
                    arrivalDate!!.formatdf1()
                )
            )
            val event = AdjustEvent("qt79j9")
            event.addCallbackParameter("date", "${departureDate?.formatdf1()} ${arrivalDate?.formatdf1()}")
            Adjust.trackEvent(event)

            BatchTagPlan.eventSearchBooking(
                sharedManager.userData.cityPrefs?.name ?: "Paris",
                departureDate!!,
                arrivalDate!!
            )

            // Reports step 1 of the booking flow; the remaining fields are empty strings and false
            // at this stage.
            BatchTagPlan.eventValidatedBookingStep(
                1,
                sharedManager.userData.cityPrefs?.name ?: "Paris",
                departureDate!!,
                arrivalDate!!,
                "",
                "",
                false,
                ""
            )
        }
    }

    private fun observeData() {
        viewModel.searchLive.observe(viewLifecycleOwner) {
            showProgressWithBck(false)
            // An empty result list leaves the search data unchanged and gives the button back.
            if (it!!.isNotEmpty()) {
                vmSearch.setSearchData(it)
                if (requestSearch) {
                    binding.confirm.enable()
                    openBookingDialog(vmBooking.booking)
                    requestSearch = false
                }
            } else if (requestSearch) {
                binding.confirm.enable()
                requestSearch = false
            }
        }
        viewModel.onError.observe(viewLifecycleOwner) {
            showProgressWithBck(false)
            // The error event carries its own handled flag, so the same error shows a message only
            // once, even if observed again.
            if (it.isHandled) return@observe
            it.isHandled = true
            binding.confirm.enable()
            // An outdated client gets a dialog whose button opens the app's store page; any other
            // error is shown as a toast.
            if (it.code == ApiErrorCodes.OUTDATED_CLIENT.value) {
                requireActivity().dialog(
                    getString(R.string.app_version_popin_title),
                    getString(R.string.app_version_popin_text),
                    getString(R.string.app_version_popin_button)
                ) {
                    val appPackageName = "com.callalor"
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    this.open(uri)
                }
            } else {
                requireActivity().toast(it.message)
            }
        }
    }

    private fun getOnDateSelected() {
        // The counter is incremented before the test, so the first tap gives 1 (departure) and the
        // second gives 2.
        setOnDateSelected { widget, date, _ ->
            if (++count % 2 != 0) {
                cleanEditText()
                TimePickerDialog(
                    activity, { _, hoursOfDay, minutes ->
                        if (hoursOfDay == 0 && minutes == 0) {
                            showMidnightWarning()
                        }
                        val defaultMinutes = getRoundedMinutes(minutes)
                        // For today, a time earlier than the current time rounded down to the half
                        // hour is replaced by that rounded time. Example: at 14:47 refNow is
                        // 14:30; picking 09:10 gives 09:00, which is earlier, so departure becomes
                        // 14:30, while picking 16:40 gives 16:30.
                        if (LocalDate.now() == date.date) {
                            val now = LocalTime.now()
                            val refNow =
                                now.withMinute(getRoundedMinutes(now.minute)).withSecond(0).withNano(0)
                            val time = LocalTime.of(hoursOfDay, getRoundedMinutes(defaultMinutes), 0)
                            departureDate =
                                if (time.isBefore(refNow)) {
                                    LocalDateTime.of(LocalDate.from(date.date), refNow)
                                } else {
                                    LocalDateTime.of(LocalDate.from(date.date), time)
                                }
                        } else {
                            // On any other day a picked 00:00 is moved to 23:00 of the same date,
                            // e.g. 00:00 on the 12th becomes 23:00 on the 12th.
                            departureDate = if (hoursOfDay == 0 && minutes == 0) {
                                LocalDateTime.of(
                                    LocalDate.from(date.date),
                                    LocalTime.of(hoursOfDay, getRoundedMinutes(defaultMinutes), 0)
                                ).plusHours(23)
                            } else {
                                LocalDateTime.of(
                                    LocalDate.from(date.date),
                                    LocalTime.of(hoursOfDay, getRoundedMinutes(defaultMinutes), 0)
                                )
                            }
                        }
                        setDepartureTimeEditText(departureDate!!.formatdf3())
                    }, LocalDateTime.now().get(ChronoField.HOUR_OF_DAY),
                    LocalDateTime.now()
                        .get(ChronoField.MINUTE_OF_HOUR), true
                ).apply {
                    // Cancelling throws away the whole selection and puts the calendar back in its
                    // starting state.
                    setOnCancelListener {
                        cleanEditText()
                        clearSelection()
                        setMinimumDate(
                            CalendarDay.from(
                                LocalDate.now()
                            )
                        )
                        setConfirmButtonVisibility(View.GONE)
                        count = 0
                    }
                    show()
                }
                // Runs right after the picker is shown, before a time is chosen, so the return day
                // cannot be earlier than the departure day.
                setMinimumDate(date)
            } else {
                // A second tap on the departure day itself is turned into a one-day range; a tap
                // on any other day does nothing here.
                if (date.date == departureDate?.toLocalDate()) {
                    widget.selectRange(CalendarDay.from(departureDate?.toLocalDate()), date)
                }
            }
        }
    }

    private fun getOnRangeSelected() {
        setOnRangeSelected { _, dates ->
            val day = dates[dates.size - 1]
            TimePickerDialog(
                activity, { _, hoursOfDay, minutes ->
                    if (hoursOfDay == 0 && minutes == 0) {
                        showMidnightWarning()
                    }
                    arrivalDate = LocalDateTime.of(
                        LocalDate.from((day.date)),
                        LocalTime.of(hoursOfDay, getRoundedMinutes(minutes), 0)
                    )
                    // Same-day example: departure 10:00 and a picked 10:30 is earlier than 11:00,
                    // so arrival becomes 11:00.
                    if (departureDate?.toLocalDate() == arrivalDate?.toLocalDate()) {
                        // On the same day, the return must be at least one hour after departure
                        val oneHoursLater = departureDate?.plusHours(1)
                        if (arrivalDate?.isBefore(oneHoursLater) == true) {
                            arrivalDate = oneHoursLater
                        } else if (hoursOfDay == 0 && minutes == 0) {
                            arrivalDate = arrivalDate?.minusHours(1)
                        }
                    } else {
                        // On a different day a picked 00:00 becomes 23:00 of the return day.
                        if (hoursOfDay == 0 && minutes == 0) {
                            arrivalDate = arrivalDate?.plusHours(23)
                        }
                    }
                    setArrivalEditText(arrivalDate!!.formatdf3())
                    setConfirmButtonVisibility(View.VISIBLE)
                    // Resetting the minimum date and count means the next tap starts a new
                    // departure.
                    setMinimumDate(CalendarDay.from(LocalDate.now()))
                    count = 0
                }, LocalDateTime.now().get(ChronoField.HOUR_OF_DAY),
                LocalDateTime.now()
                    .get(ChronoField.MINUTE_OF_HOUR), true
            ).apply {
                setOnCancelListener {
                    cleanEditText()
                    clearSelection()
                    setMinimumDate(
                        CalendarDay.from(
                            LocalDate.now()
                        )
                    )
                    setConfirmButtonVisibility(View.GONE)
                    count = 0
                }
                show()
            }
        }
    }

    private fun showMidnightWarning() {
        val title = getString(R.string.warning)
        val message = getString(R.string.midnight_msg)
        showDialogMessage(title, message)
    }

    private fun setMinimumDate(calendarDay: CalendarDay) {
        // Changes to the calendar state only take effect on commit.
        binding.calendar.state()
            .edit()
            .setMinimumDate(calendarDay)
            .commit()
    }

    private fun setCalendarUI() {
        // shouldDecorate always returns true, so every day cell is drawn in bold.
        val decorator = object : DayViewDecorator {

            val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)

            override fun shouldDecorate(day: CalendarDay?): Boolean {
                return true
            }

            override fun decorate(view: DayViewFacade) {
                view.addSpan(boldSpan)
            }
        }
        binding.calendar.addDecorator(decorator)
    }

    private fun setOnRangeSelected(onRangeSelected: OnRangeSelectedListener) {
        binding.calendar.setOnRangeSelectedListener(onRangeSelected)
    }

    private fun setOnDateSelected(onDateSelected: OnDateSelectedListener) {
        binding.calendar.setOnDateChangedListener(onDateSelected)
    }

    private fun setDepartureTimeEditText(format: String?) {
        format?.let {
            // Only IllegalArgumentException is caught here, and it is printed rather than shown to
            // the user.
            try {
                binding.departureEdt.setText(it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    private fun setArrivalEditText(format: String?) {
        format?.let {
            try {
                binding.arrivalEdt.setText(it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears both fields together, so a new departure never appears next to a stale return time.
     */
    private fun cleanEditText() {
        try {
            binding.departureEdt.setText("")
            binding.arrivalEdt.setText("")
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun setConfirmButtonVisibility(visibility: Int) {
        binding.confirm.visibility = visibility
    }

    private fun clearSelection() {
        binding.calendar.clearSelection()
    }

    private fun openBookingDialog(bookingInformation: BookingInformation) {
        // Publishes the booking on the shared viewModel's bookingLive and then closes this screen;
        // nothing here opens a dialog itself.
        viewModel.bookingLive.value = bookingInformation
        finishFragment()
    }

    /**
     * Rounds down to a half hour: 12 gives 0 and 44 gives 30; any value outside 0..29, including
     * negatives, gives 30.
     */
    private fun getRoundedMinutes(minutes: Int): Int {
        return if (minutes in 0..29) {
            0
        } else {
            30
        }
    }
}
