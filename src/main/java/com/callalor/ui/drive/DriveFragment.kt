/*
 * Chooses which drive-mode screen to show inside the tab container, based on the drive-mode data
 * that the view model loads. initialize asks for the user's cards and the drive-mode data, and
 * builds the screen once straight away, when no data is there yet. setupFragments runs again each
 * time drivemodeDataLive emits, and again on a NO_BOOKING error. Whenever data is present, a
 * booking-extension check is requested, and its answer sets canExtend. If the container view
 * cannot be found, "BOOK" is posted to anyLive instead of swapping screens.
 */
package com.callalor.ui.drive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentDriveBinding
import com.callalor.repository.models.models.booking.ExtensionRequest
import com.callalor.repository.models.models.booking.drive.EndMetricsRequest
import com.callalor.repository.models.models.booking.drive.EndMetricsRequestDetail
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.repository.retrofit.ApiErrorCodes
import com.callalor.ui.drive.tabs.drivemode.DmReviewFragment
import com.callalor.ui.drive.tabs.drivemode.DmStartFragment
import com.callalor.ui.drive.tabs.drivemode.DriveEndFragment
import com.callalor.utils.extensions.formatsdf1
import java.util.Date

class DriveFragment : BaseFragment<FragmentDriveBinding>() {

    /**
     * Stays null until drivemodeDataLive emits; while null, setupFragments shows the review screen
     * without data.
     */
    private var drivemodeData: DrivemodeResponse? = null
    private lateinit var fragmentHolder: Fragment
    private var canExtend: Boolean = false

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentDriveBinding {
        return FragmentDriveBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        showProgress(true)

        setupFragments()

        viewModel.getUserCards()
        viewModel.getDrivemodeData()
        // Drops earlier observers tied to this view lifecycle, so calling initialize again does
        // not stack callbacks that each rebuild the screen.
        viewModel.drivemodeDataLive.removeObservers(viewLifecycleOwner)
        viewModel.drivemodeDataLive.observe(viewLifecycleOwner) {
            showProgress(false)
            drivemodeData = it
            setupFragments()
        }

        viewModel.onError.observe(viewLifecycleOwner) {
            // Errors already marked handled are ignored; only NO_BOOKING rebuilds the screen from
            // whatever drivemodeData currently holds.
            if (it.isHandled) return@observe
            showProgress(false)
            if (it.code == ApiErrorCodes.NO_BOOKING.value) {
                setupFragments()
            }
        }

        viewModel.extensionDataLive.observe(viewLifecycleOwner) { resp ->
            canExtend = resp.can_extend ?: false
        }
    }

    override fun onDestroy() {
        canExtend = false
        super.onDestroy()
    }

    private fun setupFragments() {
        // view is null before the layout exists or after it is destroyed, which leads to the
        // "BOOK" branch.
        val frameLay = view?.findViewById<ViewGroup>(container)

        if (frameLay == null) {
            viewModel.anyLive.value = "BOOK"
        } else {

            if (drivemodeData == null) {
                fragmentHolder = DmReviewFragment.newInstance(null)
            } else {
                extendBooking()
                // A ready value of 1 shows review, 2 shows the end or start screen, and any other
                // value or null shows review.
                when (drivemodeData?.state?.ready) {
                    1 -> {
                        fragmentHolder = DmReviewFragment.newInstance(drivemodeData)
                    }

                    2 -> {
                        // For example, startFuel 40 and startKm 1234.7 give a detail of (40, 0,
                        // 1234, 0, the current formatted date), because toInt truncates.
                        fragmentHolder = if (sharedManager.isDriveEndRequested) {

                            // Without cached metrics, fall back to the booking's start values
                            val metrics = sharedManager.cachedCloudboxxMetrics ?: EndMetricsRequest(
                                EndMetricsRequestDetail(
                                    (drivemodeData?.booking?.startFuel ?: 0),
                                    0,
                                    drivemodeData?.booking?.startKm?.toInt() ?: 0,
                                    0,
                                    Date().formatsdf1()
                                )
                            )

                            // The !! relies on the null check above, since drivemodeData is not
                            // reassigned in between.
                            DriveEndFragment.newInstance(
                                drivemodeData!!,
                                metrics
                            )
                        } else DmStartFragment.newInstance(drivemodeData!!)
                    }

                    else -> {
                        fragmentHolder = DmReviewFragment.newInstance(drivemodeData)
                    }
                }
            }

            replaceFragment(this@DriveFragment.fragmentHolder, frameLay.id)
        }
    }

    private fun extendBooking() {
        // A missing booking or id is sent as 0.
        val id: Long = drivemodeData?.booking?.id ?: 0
        viewModel.getBookingExtension(id, ExtensionRequest(null, null))
    }

    companion object {
        val container = R.id.tabContainer
    }
}
