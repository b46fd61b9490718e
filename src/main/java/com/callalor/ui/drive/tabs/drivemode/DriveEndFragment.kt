/*
 * Shows the end readings from the companion's values, keeps the end button off until both switches
 * are on, and sends up to three requests through the shared view model: a damage report, the end
 * itself and the feedback. All replies come back on the one viewModel.data stream. Each request
 * therefore raises its own flag, and the observer acts only on a reply type that matches a raised
 * flag. A successful end opens the score dialog, a score opens the comment dialog, and both
 * sending the comment and not now lead to goHome.
 */
package com.callalor.ui.drive.tabs.drivemode

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.DialogRatingBinding
import com.callalor.databinding.DialogRatingCommentBinding
import com.callalor.databinding.FragmentDriveEndBinding
import com.callalor.repository.models.models.booking.drive.DamageRequest
import com.callalor.repository.models.models.booking.drive.DamageResp
import com.callalor.repository.models.models.booking.drive.EndMetricsRequest
import com.callalor.repository.models.models.booking.drive.EndMetricsResponse
import com.callalor.repository.models.models.booking.drive.FeedbackResp
import com.callalor.repository.models.models.booking.drive.InventoryDetail
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.enable
import com.callalor.utils.extensions.formatsdf1
import com.callalor.utils.extensions.gone
import java.util.Date

/**
 * Ends the rental: the kilometres and fuel at the start and now, a damage to report, and the two
 * checks (car locked, nothing left inside) before the end can be sent. Then the rental is rated
 * (a score, then a comment) and the app goes back home.
 */
class DriveEndFragment : BaseFragment<FragmentDriveEndBinding>() {

    /** Set while this screen's request runs, so replies meant for other screens are ignored. */
    private var endRequested = false
    /**
     * Raised by describeDamage and cleared by the first DamageResp, or failure without data, that
     * follows.
     */
    private var damageRequested = false
    /**
     * Cleared only by a FeedbackResp reply, which is also the only way the comment path reaches
     * goHome.
     */
    private var feedbackRequested = false

    /**
     * The booking and its end values live in the companion, like the other drive screens' inputs:
     * the last newInstance call wins.
     */
    companion object {
        /**
         * lateinit: reading either value before any newInstance call throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var drivemodeData: DrivemodeResponse
        private lateinit var endData: EndMetricsRequest

        /**
         * Both values are shared by every instance; the returned fragment reads them in setMetrics
         * and in its request calls.
         */
        fun newInstance(drivemodeData: DrivemodeResponse, endData: EndMetricsRequest): DriveEndFragment {
            this.drivemodeData = drivemodeData
            this.endData = endData
            return DriveEndFragment()
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDriveEndBinding =
        FragmentDriveEndBinding.inflate(inflater, container, false)

    override fun initialize() {
        // Runs before any listener is set, so the readings are on screen before a switch or button
        // can react.
        setMetrics()
        binding.contentBottomBooking.loader.gone()
        binding.contentBottomBooking.priceText.gone()
        binding.contentBottomBooking.confirm.text = getString(R.string.lbl_end)
        // updateConfirm is the only place that enables it again, and only with both switches on.
        binding.contentBottomBooking.confirm.disable()
        binding.carLockedSwitch.setOnCheckedChangeListener { _, _ -> updateConfirm() }
        binding.forgotNothingSwitch.setOnCheckedChangeListener { _, _ -> updateConfirm() }
        binding.reportDamage.setOnClickListener { describeDamage() }
        binding.contentBottomBooking.confirm.setOnClickListener {
            it.blockClickable()
            endRental()
        }
        observeData()
    }

    /** An end reading of 0 means the car box sent nothing: the consumption is then unknown. */
    private fun setMetrics() {
        val end = endData.end
        binding.startKM.text = getString(R.string.number_of_km, end.start_km.toString())
        // Example: start 12000 and end 12150 show 150 km; an end below the start shows 0 rather
        // than a negative count.
        binding.consumedKM.text =
            if (end.end_km == 0) "-" else getString(R.string.number_of_km, (end.end_km - end.start_km).coerceAtLeast(0).toString())
        binding.startFuel.text = "${end.start_fuel}%"
        // Consumed fuel is start minus end: 80% at the start and 55% now shows 25%; an end above
        // the start shows 0%.
        binding.consumedFuel.text = if (end.end_fuel == 0) "-" else "${(end.start_fuel - end.end_fuel).coerceAtLeast(0)}%"
    }

    private fun updateConfirm() {
        // Turning either switch off disables the button again.
        if (binding.carLockedSwitch.isChecked && binding.forgotNothingSwitch.isChecked) binding.contentBottomBooking.confirm.enable()
        else binding.contentBottomBooking.confirm.disable()
    }

    private fun describeDamage() {
        val input = EditText(requireContext()).apply { hint = getString(R.string.lbl_text) }
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.lbl_report_damage))
            .setView(input)
            .setPositiveButton(getString(R.string.lbl_report_damage)) { _, _ ->
                val text = input.text.toString().trim()
                // Blank or whitespace-only text sends nothing, and the dialog just closes.
                if (text.isNotEmpty()) {
                    showProgressWithBck(true)
                    damageRequested = true
                    // The item goes with an empty first field, the current time through
                    // formatsdf1, the word damaged and the typed text; its reply is matched in
                    // observeData.
                    viewModel.addDamage(drivemodeData.booking.id, DamageRequest(InventoryDetail("", Date().formatsdf1(), "damaged", text)))
                }
            }
            .setNegativeButton(getString(R.string.common_cancel), null)
            .show()
    }

    private fun endRental() {
        showProgressWithBck(true)
        // The flag goes up before the call, so a reply delivered at once is still recognised.
        endRequested = true
        viewModel.endMetrics(drivemodeData.booking.id, endData)
    }

    private fun observeData() {
        // Removing first keeps a recreated view from adding a second observer to the same
        // LiveData.
        viewModel.data.removeObservers(viewLifecycleOwner)
        viewModel.data.observe(viewLifecycleOwner) {
            // A failure that carries no data is taken as this request's reply; if the end is also
            // pending, that same failure answers both blocks.
            if (damageRequested && (it.data is DamageResp || !it.success && it.data == null)) {
                damageRequested = false
                showProgressWithBck(false)
                showToastMessage(getString(if (it.success) R.string.damage_reported else R.string.smth_wrong))
            }
            if (endRequested && (it.data is EndMetricsResponse || !it.success && it.data == null)) {
                endRequested = false
                showProgressWithBck(false)
                // Without network the end stays saved and is sent again with the next drive data.
                if (it.success) rate() else showToastMessage(getString(R.string.smth_wrong))
            }
            // Any FeedbackResp leads home, whatever its success flag says.
            if (feedbackRequested && it.data is FeedbackResp) {
                feedbackRequested = false
                goHome()
            }
        }
    }

    private fun rate() {
        val ratingBinding = DialogRatingBinding.inflate(layoutInflater)
        // Not cancellable, so the only ways out are a score or not now.
        val dialog = AlertDialog.Builder(requireContext()).setView(ratingBinding.root).setCancelable(false).create()
        // fromUser ignores changes made in code, and a score of 0 does not count.
        ratingBinding.rating.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser && rating > 0) {
                dialog.dismiss()
                comment(rating)
            }
        }
        ratingBinding.notNow.setOnClickListener {
            dialog.dismiss()
            goHome()
        }
        dialog.show()
    }

    private fun comment(rating: Float) {
        val commentBinding = DialogRatingCommentBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(commentBinding.root).setCancelable(false).create()
        // The bar starts at the score picked before but can still be changed; the value sent is
        // read from this bar when confirm is tapped.
        commentBinding.ratingComment.rating = rating
        commentBinding.confirm.text = getString(R.string.lbl_btn_confirm)
        commentBinding.confirm.setOnClickListener {
            dialog.dismiss()
            feedbackRequested = true
            // The score is cut to an int, so 3.5 stars sends 3; the last argument is always empty
            // here.
            viewModel.feedback(drivemodeData.booking.id, commentBinding.commentEdt.text.toString(), commentBinding.ratingComment.rating.toInt(), "")
        }
        dialog.show()
    }

    /** The rental is over: every screen above the tabs closes and the home tab shows. */
    private fun goHome() {
        popInclusive()
        viewModel.anyLive.value = "BOOK"
    }
}
