/*
 * Lets the user verify identity by scanning an ID card or driving licence with the Ixrerex SDK,
 * and shows how far that verification has got. A tap passes platform and permission checks,
 * records the chosen type in lastUsedType, shows the refresh spinner and asks the view model for a
 * scan token. When observeData receives an IxrerexTokenResponse, it opens IxrerexActivity with
 * that token, and sdkForResultLauncher handles the outcome. A successful scan reloads the user
 * after a delay, and a failed one is reported back through ixrerexCancel. Each UserResp that
 * arrives redraws the screen through checkFields, using the values held by sharedManager.
 */
package com.callalor.ui.profile.identity

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.sdk.IxrerexSDK
import com.ixrerex.sdk.result.IxrerexIDResult
import com.ixrerex.sdk.result.IxrerexResult
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentUserIdentityBinding
import com.callalor.repository.models.models.user.IxrerexScanRequest
import com.callalor.repository.models.models.user.IxrerexTokenResponse
import com.callalor.repository.models.models.user.UserResp
import com.callalor.repository.models.models.user.VALIDATION_STATUSES
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.enable
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.visible
import timber.log.Timber

class UserIdentityFragment : BaseFragment<FragmentUserIdentityBinding>() {

    companion object {
        private const val TAG: String = "UserIdentityFragment"
        private const val PERMISSION_REQUEST_CODE = 303
    }

    private var drivingLicenceType = "DRIVING_LICENSE"
    private var identityType = "ID_CARD"
    /**
     * Holds the type of the scan in progress, so a later SDK failure can be cancelled for the
     * matching document; it stays empty until the first tap.
     */
    private var lastUsedType: String? = ""

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserIdentityBinding =
        FragmentUserIdentityBinding.inflate(inflater, container, false)

    /**
     * Clicks are wired before the observer is attached; initClicks ends by drawing the current
     * state once from sharedManager.
     */
    override fun initialize() {
        initClicks()
        observeData()
    }

    private fun initClicks() = with(binding) {
        swipeRefresh.setOnRefreshListener {
            viewModel.getUser()
        }

        back.run {
            this.setTitle(R.string.account_identity_top_title)
            this.setOnClickListener {
                finishFragment()
            }
        }
        drivingLicense.setOnClickListener {
            // Both checks run before any network call, so an unsupported device or a missing
            // permission never starts the spinner or requests a token.
            if (!isSupportedPlatform()) return@setOnClickListener
            if (!checkPermissions()) return@setOnClickListener
            swipeRefresh.isRefreshing = true
            // Set before the token request, because the result callback reads it only after the
            // SDK activity returns.
            lastUsedType = drivingLicenceType
            viewModel.ixrerexToken(
                IxrerexScanRequest(
                type = drivingLicenceType
            ))
        }
        identityCard.setOnClickListener {
            if (!isSupportedPlatform()) return@setOnClickListener
            if (!checkPermissions()) return@setOnClickListener
            swipeRefresh.isRefreshing = true
            lastUsedType = identityType
            viewModel.ixrerexToken(IxrerexScanRequest(
                type = identityType
            ))
        }

        checkFields()
    }

    /**
     * Redraws the screen from sharedManager alone, so it is only as current as the last stored
     * user data.
     */
    private fun checkFields() = with(binding) {
        if (sharedManager.isLicenseCompleted()) {
            licenceCompleted()
        }

        if (sharedManager.isIdentityCompleted()) {
            identityCompleted()
        }

        // Hides the document options only when both the identity flag is set and the validation
        // status equals confirmed; any other status keeps the per-document buttons visible.
        if (sharedManager.isMyIdentityCompleted() && sharedManager.getUserValidationStatus() == VALIDATION_STATUSES.confirmed.toString()) {
            params.gone()
            status.visible()
            imgStatusValidated.visible()
        } else {
            params.visible()

            status.gone()
            imgStatusValidated.gone()

            // A document counts as submitted if its status is pending or a front file exists. For
            // example, a null status with a front file still disables the button and shows its
            // status label.
            if (sharedManager.userData.userDocuments?.identity?.status == "pending" || sharedManager.userData.userDocuments?.identity?.front?.file != null) {
                identityCard.disable()
                cardStatus.visible()
            } else {
                identityCard.enable()
                cardStatus.gone()
            }

            if (sharedManager.userData.userDocuments?.documents?.status == "pending" || sharedManager.userData.userDocuments?.documents?.front?.file != null) {
                drivingLicense.disable()
                drivingLicenseStatus.visible()
            } else {
                drivingLicense.enable()
                drivingLicenseStatus.gone()
            }
        }
    }


    /**
     * Registered as a property initializer, since the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val sdkForResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            var result: IxrerexResult? = null
            // On Android 13 and later the typed getSerializableExtra is used; older versions use
            // the untyped call with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.data?.run {
                    result =
                        getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT", IxrerexResult::class.java)
                }
            } else {
                result = it.data?.getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT") as IxrerexResult?
            }
            if (result != null) {
                // One delayed reload is posted for each credential whose result is an
                // IxrerexIDResult, so a scan with several ID credentials reloads the user more
                // than once.
                if (result?.isSuccess == true) {
                    result?.credentialInfos?.forEach { credentialInfo ->
                        val credResult = result?.getResult(credentialInfo)
                        if (credResult is IxrerexIDResult) {
                            // Give the backend time to process the scan before reloading the user
                            Handler(Looper.getMainLooper()).postDelayed({
                                viewModel.getUser()
                            }, 10000)
                        }
                    }
                } else {
                    // The spinner is cleared and the scan is cancelled only when an error object
                    // is present; a failed result without one leaves the spinner running.
                    val error = result?.error
                    if (error != null) {
                        binding.swipeRefresh.isRefreshing = false
                        Timber.tag(TAG).d(error.message)
                        // A null lastUsedType is sent as an empty string.
                        viewModel.ixrerexCancel(lastUsedType ?: "")
                    }
                }
            }
        }


    /**
     * Both user refreshes and token responses arrive on the same LiveData and are told apart by
     * the type of their payload.
     */
    private fun observeData() {
        viewModel.data.observe(this) {
            // Any successful user load stops the spinner, whether it came from a swipe or from the
            // delayed reload after a scan.
            if (it.success && it.data is UserResp) {
                binding.swipeRefresh.isRefreshing = false
                checkFields()
            }

            if (it.success && it.data is IxrerexTokenResponse) {
                try {
                    binding.swipeRefresh.isRefreshing = false

                    val intent = Intent(requireContext(), IxrerexActivity::class.java)
                    // A missing token is passed to the SDK as an empty string rather than stopping
                    // the launch.
                    intent.putExtra(
                        "com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", it.data.token ?: ""
                    )
                    // The Ixrerex datacenter is fixed to EU for every scan.
                    intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER", "EU")
                    sdkForResultLauncher.launch(intent)
                } catch (ex: IllegalArgumentException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Shows a long Snackbar on an unsupported device and returns false so the click handler stops.
     */
    private fun isSupportedPlatform(): Boolean {
        if (!IxrerexSDK.isSupportedPlatform(requireContext())) {
            Snackbar.make(binding.root, "This device is not supported!", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        return true
    }

    /**
     * Returns false right after asking for the missing permissions, so the scan does not start on
     * its own; the user has to tap again once access is granted.
     */
    private fun checkPermissions(requestCode: Int = PERMISSION_REQUEST_CODE): Boolean {
        //check for required permissions
        if (!IxrerexSDK.hasAllRequiredPermissions(requireContext())) {
            var missingPermissions = IxrerexSDK.getMissingPermissions(requireContext())

            ActivityCompat.requestPermissions(
                requireActivity(),
                missingPermissions,
                requestCode
            )
            return false
        }
        return true
    }

    /**
     * Only ever shows the identity status label and never hides it; hiding is left to checkFields.
     */
    private fun identityCompleted() = with(binding) {
        if (sharedManager.isIdentityCompleted()) {
            cardStatus.visible()
        }
    }

    /**
     * Only ever shows the driving licence status label when the stored flag is set, and never
     * hides it.
     */
    private fun licenceCompleted() = with(binding) {
        if (sharedManager.isLicenseCompleted()) {
            drivingLicenseStatus.visible()
        }
    }

}
