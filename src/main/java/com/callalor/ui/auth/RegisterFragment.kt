/*
 * Collects sign-up details, validates them on the device, sends a register request through the
 * view model and reacts to the one data LiveData it observes. initialize wires the click handlers
 * and then the observer. A validated register tap saves email and password in fields, sets
 * isRegisterClicked and calls registerUser. The observer branches on the response type: a UserResp
 * with both Facebook values present stores credentials and requests an OAuth token, a UserResp
 * without them stores empty client values and shows a verification dialog, and a TokenResp saves
 * the access token.
 */
package com.callalor.ui.auth

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentRegisterBinding
import com.callalor.repository.models.models.user.RegisterDetails
import com.callalor.repository.models.models.user.RegisterRequest
import com.callalor.repository.models.models.user.TokenRequest
import com.callalor.repository.models.models.user.TokenResp
import com.callalor.repository.models.models.user.UserResp
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.toast
import com.callalor.utils.utils.FormUtils
import com.callalor.utils.utils.UIUtils
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class RegisterFragment : BaseFragment<FragmentRegisterBinding>(), LoginOrSignUpCallback {
    /**
     * Stays false until a validated register tap, so a UserResp or failure already held in the
     * data LiveData when the fragment opens is ignored by the observer.
     */
    private var isRegisterClicked = false
    /**
     * Defaults to true, so a user who never taps a gender icon is sent as "male".
     */
    private var isMale = true

    /**
     * Captured when register is tapped and read later by the observer when the response arrives,
     * so credentials are stored with the submitted values rather than whatever the fields hold by
     * then.
     */
    private var email = ""
    private var birthDate = ""
    private var password = ""
    /**
     * The observer takes the OAuth token path only when both fbId and fbToken are non-null; they
     * are also sent in the request as facebook_profile and facebook_token.
     */
    private var fbId: String? = null
    private var fbToken: String? = null

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterBinding {
        return FragmentRegisterBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        initClicks()
        observeData()
    }

    /** All buttons click listeners are initialized here */
    private fun initClicks() = with(binding) {
        genderConstraintLayout.maleImage.setOnClickListener { genderSelection(true) }
        genderConstraintLayout.femaleImage.setOnClickListener { genderSelection(false) }

        // Using clickable value to prevent multiple clicks
        var clickable = true
        // Returning true consumes every touch, so the field never takes focus or opens a keyboard;
        // ACTION_DOWN calls performClick and ACTION_UP opens the picker.
        birthdateEdt.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.performClick()
                }
                MotionEvent.ACTION_UP -> {
                    // Disable immediately
                    if (clickable) showDatePicker()
                    // clickable is captured by this listener and goes false after every UP, with a
                    // re-enable posted 2000 ms later. Example: a tap at 0 s opens the picker and a
                    // tap at 1.5 s is ignored; the re-enable from the first tap runs at 2 s.
                    clickable = false

                    // Reenable after timeout
                    Handler(Looper.getMainLooper()).postDelayed({
                        clickable = true
                    }, 2_000)
                }
            }
            true
        }
        close.setOnClickListener { finishFragment() }
        register.setOnClickListener {
            it.blockClickable()
            onRegisterButtonClicked()
        }
    }

    /** Initializes DatePicker and gets selected value */
    private fun showDatePicker() = with(binding.birthdateEdt) {
        // The picker opens with today's date, in UTC milliseconds, already selected.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Select date")
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .build()

        picker.show(parentFragmentManager, "")
        // On DatePicker positive button listener
        picker.addOnPositiveButtonClickListener { dateToBeParsed ->
            val calendar = Calendar.getInstance().apply {
                // The picker returns midnight UTC of the chosen day, so the calendar must read it
                // in UTC; a local zone west of UTC would show the previous day.
                timeZone = TimeZone.getTimeZone("UTC")
                time = Date(dateToBeParsed)
            }
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, hence the +1. Example: 5 March 2001 gives year 2001,
            // monthRaw 3 and dayRaw 5; both are under 10, so both strings pass through
            // date_zero_formatted before birthdate_formatted joins year, month and day.
            val monthRaw = calendar.get(Calendar.MONTH) + 1
            val dayRaw = calendar.get(Calendar.DAY_OF_MONTH)
            var month = (calendar.get(Calendar.MONTH) + 1).toString()
            var day = calendar.get(Calendar.DAY_OF_MONTH).toString()

            if (monthRaw < 10) month = getString(R.string.date_zero_formatted, month)
            if (dayRaw < 10) day = getString(R.string.date_zero_formatted, day)

            setText(getString(R.string.birthdate_formatted, year.toString(), month, day))
        }
    }

    /**
     * if the [isMale] is true then the male button will be selected
     * if the [isMale] is false then the female button will be selected
     *
     * @param isMale true if male button is clicked / false if female clicked
     */
    private fun genderSelection(isMale: Boolean) = with(binding.genderConstraintLayout) {
        // The parameter shadows the field, so the qualified this is needed to update the stored
        // choice.
        this@RegisterFragment.isMale = isMale

        // The chosen option gets the primary icon and primary label colour; the other goes back to
        // the plain icon and a white label.
        if (isMale) {
            maleImage.setImageResource(R.drawable.ic_male_primary)
            txtMale.setTextColor(ResourcesCompat.getColor(resources, R.color.primary, null))
            txtFemale.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            femaleImage.setImageResource(R.drawable.ic_female)
        } else {
            maleImage.setImageResource(R.drawable.ic_male)
            txtMale.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            txtFemale.setTextColor(ResourcesCompat.getColor(resources, R.color.primary, null))
            femaleImage.setImageResource(R.drawable.ic_female_primary)
        }
    }

    private fun observeData() = with(viewModel) {
        // Dropping observers registered under this view lifecycle owner keeps a repeated call from
        // delivering each response twice.
        data.removeObservers(viewLifecycleOwner)
        data.observe(viewLifecycleOwner) { resp ->
            // Register success
            if (resp.success && resp.data is UserResp) {
                // Handle the response only when the user clicks register instead of when user opens the fragment
                if (isRegisterClicked) {
                    // Passing email through the shared live value
                    anyLive.value = email

                    // Set ClientId and Secret to use in getOAuthToken endpoint
                    if (fbId != null && fbToken != null) {
                        // Credentials are stored first because the TokenRequest below reads
                        // clientId, clientSecret, email and password back from sharedManager, not
                        // from the response.
                        sharedManager.storeUserCredentials(
                            resp.data.clientId,
                            resp.data.clientSecret,
                            email,
                            password
                        )
                        sharedManager.updateUserData(resp.data)
                        // Crash reports are tagged with the server-assigned user id.
                        Firebase.crashlytics.setUserId(resp.data.id.toString())
                        viewModel.getOAuthToken(
                            TokenRequest(
                                sharedManager.clientId, sharedManager.clientSecret, sharedManager.userEmail, sharedManager.userPassword, register = true
                            )
                        )
                    }
                    else {
                        // Setting email and empty clientId and Secret then show the verification dialog
                        sharedManager.storeUserCredentials("", "", email, password)
                        // onSuccess here only hides the progress indicator; the fragment closes
                        // when OK is pressed in the dialog.
                        onSuccess(email, false)

                        AlertDialog.Builder(requireContext()).setTitle(getString(R.string.register_success_title))
                            .setMessage(getString(R.string.register_success_verfication_needed))
                            .setNegativeButton("OK") { _, _ ->
                                finishFragment()
                            }.show()
                    }
                }
            } // Got Token successfully
            else if (resp.success && resp.data is TokenResp) {
                // This branch is not gated by isRegisterClicked. access_token must be non-null,
                // because the !! throws otherwise.
                sharedManager.setUserToken(resp.data.access_token!!)
                onSuccess(email, true)
            } // Failed call
            else if (isRegisterClicked) onApiError(R.string.login_error_credentials)
        }
    }

    /** [checkField] will check all edit texts field if it is not empty then send request */
    private fun onRegisterButtonClicked() = with(binding) {
        if (checkField()) {
            // Set before the request so the observer acts on its result; nothing here resets it,
            // so later failures also produce a toast.
            isRegisterClicked = true
            showProgress(true)

            // Storing the (email, birthdate, password) entered by the user
            email = mailEdt.text.toString()
            // The request below reads the same edit texts again, so the fields and the request
            // carry identical text. Promotions are always sent as 0.
            birthDate = birthdateEdt.text.toString()
            password = passwordEdt.text.toString()

            // register request parameters
            viewModel.registerUser(
                RegisterRequest(
                    RegisterDetails(
                        email = mailEdt.text.toString(),
                        first_name = firstNameEdt.text.toString(),
                        last_name = lastNameEdt.text.toString(),
                        birth_date = birthdateEdt.text.toString(),
                        password = passwordEdt.text.toString(),
                        gender = if (isMale) "male" else "female", subscribe_promotions = 0, facebook_token = fbToken, facebook_profile = fbId
                    )
                )
            )
        }
    }

    /**
     * [checkField] validates the input fields
     *
     * @return true if everything is okay, will return false if validation failed
     */
    private fun checkField(): Boolean = with(binding) {
        // Prepare result to be updated where there is something wrong, this result is returned
        var result = true

        // Remove any error from the beginning of the test
        firstNameEdt.error = null
        // Errors are cleared first, so a field fixed since the last attempt does not keep a stale
        // message.
        lastNameEdt.error = null
        mailEdt.error = null
        birthdateEdt.error = null
        passwordEdt.error = null
        confirmPasswordEdt.error = null

        // If the field is empty send error
        if (UIUtils.isEmpty(firstNameEdt)) {
            // Every check runs instead of returning early, so all invalid fields are marked at
            // once. On the password field, later checks overwrite earlier messages, so the last
            // failing rule's text is the one shown.
            result = false
            firstNameEdt.error = getString(R.string.general_error_field_required)
        }
        if (UIUtils.isEmpty(lastNameEdt)) {
            result = false
            lastNameEdt.error = getString(R.string.general_error_field_required)
        }
        if (!UIUtils.isEmail(mailEdt)) {
            result = false
            mailEdt.error = getString(R.string.general_error_invalid_email)
        }
        if (birthdateEdt.text.isNullOrBlank()) {
            result = false
            birthdateEdt.error = getString(R.string.general_error_field_required)
        }
        if (UIUtils.isEmpty(passwordEdt)) {
            result = false
            passwordEdt.error = getString(R.string.general_error_field_required)
        }
        // A true result from isMinLength with 6, or from isMaxLength with 32, fails validation
        // with the matching length message.
        if (UIUtils.isMinLength(passwordEdt, 6)) {
            result = false
            passwordEdt.error = getString(R.string.signup_error_password_min_length)
        }
        if (UIUtils.isMaxLength(passwordEdt, 32)) {
            result = false
            passwordEdt.error = getString(R.string.signup_error_password_max_length)
        }
        // Checking for password validation
        if (!FormUtils.isPasswordValid(passwordEdt.text.toString())) {
            result = false
            passwordEdt.error = getString(R.string.signup_error_password_chars)
        }
        if (UIUtils.isEmpty(confirmPasswordEdt)) {
            result = false
            confirmPasswordEdt.error = getString(R.string.general_error_field_required)
        }
        // Make sure the Password is equal to Confirm password
        if (!UIUtils.isEmpty(passwordEdt) && !UIUtils.isEmpty(confirmPasswordEdt) && passwordEdt.text.toString() != confirmPasswordEdt.text.toString()) {
            result = false
            confirmPasswordEdt.error = getString(R.string.signup_error_password_equals)
        }
        return result
    }

    /**
     * Hides the progress indicator and toasts the given string resource, the same as onApiError.
     */
    override fun onFailure(resId: Int) {
        showProgress(false)
        requireContext().toast(resId)
    }

    override fun onApiError(errorMessageStringId: Int) {
        showProgress(false)
        requireContext().toast(errorMessageStringId)
    }

    /**
     * Both success paths end here, and it only hides the progress indicator that was shown when
     * register was tapped.
     */
    override fun onSuccess(email: String, isFacebook: Boolean) {
        showProgress(false)
    }
}
