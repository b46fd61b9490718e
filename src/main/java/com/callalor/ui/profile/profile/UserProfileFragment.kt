/*
 * Shows and edits the signed-in user's identity profile: address fields, company, birth date,
 * gender, nationality, country, phone and the promotions opt-in. setData fills the views from
 * sharedManager's cached user data. After that, the text watchers, the switch, the pickers and the
 * gender images set isEdited, and onPause sends the form through updateUser to
 * viewModel.updateUserProfile. Answers come back on viewModel.data: a successful UserResp flagged
 * isUpdateProfile refreshes the cache and reruns setData, a deactivated one logs out, and an
 * SMSCodeRequest marks the phone validated.
 */
package com.callalor.ui.profile.profile

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.heetch.countrypicker.CountryPickerDialog
import com.heetch.countrypicker.Utils
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentUserProfileBinding
import com.callalor.repository.models.classes.Country
import com.callalor.repository.models.models.user.SMSCodeRequest
import com.callalor.repository.models.models.user.UserProfileRequest
import com.callalor.repository.models.models.user.UserProfileRequestDetail
import com.callalor.repository.models.models.user.UserResp
import com.callalor.repository.models.models.user.VALIDATION_STATUSES
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.enable
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.getColorCompat
import com.callalor.utils.extensions.visible
import com.callalor.utils.utils.CountryUtils

class UserProfileFragment : BaseFragment<FragmentUserProfileBinding>() {

    /**
     * Decides whether onPause sends an update. genderSelection overwrites it with its edit
     * argument, so a setData run resets it at that point.
     */
    private var isEdited = false
    /**
     * Mirrors offersSwitch and is sent as 1 or 0.
     */
    private var promo: Boolean = false
    /**
     * Both are set only from the picker, so they stay null, and updateUser sends null country and
     * nationality, unless the user picked one in this fragment.
     */
    private var userCountry: Country? = null
    private var userNationality: Country? = null
    private var male = true
    /**
     * Cleared by setData once the validation status is updated or confirmed, and never set back to
     * true here; while false, taps on the nationality row are ignored.
     */
    private var isEditable = true

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentUserProfileBinding.inflate(inflater, container, false)

    /**
     * start runs setData before attaching any watcher, so the first fill does not count as an
     * edit.
     */
    override fun initialize() {
        start()
        initClicks()
        observeData()
    }

    /**
     * Fires on programmatic setText as well as typing, so any refill by setData after the watchers
     * are attached marks the form edited.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) { isEdited = true }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Also shows the confirm button, which only setPhoneValidated hides again.
     */
    private val phoneTextWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            isEdited = true
            binding.confirm.visible()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun start() = with(binding) {

        setData()

        phoneEdt.addTextChangedListener(phoneTextWatcher)
        cityEdt.addTextChangedListener(textWatcher)
        company.addTextChangedListener(textWatcher)
        address.addTextChangedListener(textWatcher)
        zipEdt.addTextChangedListener(textWatcher)
        birthdate.addTextChangedListener(textWatcher)

        offersSwitch.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            isEdited = true
            promo = isChecked
        }

        // Setting the text again on every focus change fires phoneTextWatcher, so just entering or
        // leaving the phone field marks the form edited and shows confirm.
        phoneEdt.onFocusChangeListener = View.OnFocusChangeListener { _: View?, _: Boolean ->
            phoneEdt.setText(phoneEdt.text.toString())
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData() {
        val userData = sharedManager.userData
        with(binding) {

            name.setText(sharedManager.userName)
            email.setText(sharedManager.userEmail)

            cityEdt.setNullableText(userData.city)
            company.setNullableText(userData.company)
            zipEdt.setNullableText(userData.zipCode)
            country.setNullableText(CountryUtils.getCountry(userData.country)?.name)
            nationalityText.setNullableText(CountryUtils.getCountry(userData.nationality)?.name)
            address.setNullableText(userData.address)

            promo = userData.subscribePromotions
            offersSwitch.isChecked = promo
            // Any gender other than "male", null included, selects female.
            genderSelection(userData.gender == "male")

            val userBirthdate = userData.birthDate
            if (!userBirthdate.isNullOrEmpty()) {
                // Splits on dashes: "1990-05-21" gives "19900521", and "21-05-1990" has a
                // two-character first part, so it is reversed to the same "19900521"; a value with
                // fewer than three parts is shown as stored.
                val split = userBirthdate.split("-")
                if (split.size > 2) {
                    val firstElement = split[0]
                    val secondElement = split[1]
                    val thirdElement = split[2]
                    birthdate.mask = "####-##-##"
                    // The mask expects the year first, whichever order the stored date uses
                    if (firstElement.length > 2) {
                        birthdate.setNullableText("$firstElement$secondElement$thirdElement")
                    } else {
                        birthdate.setNullableText("$thirdElement$secondElement$firstElement")
                    }
                } else birthdate.setNullableText(userBirthdate)
            }
            if (!userData.phoneNumber.isNullOrEmpty()) {
                val phonePrefix = userData.phoneNumber
                // Dialing code is taken from the stored country code, or else from the number itself
                val phone = if (!userData.countryCode.isNullOrEmpty()) {
                    userData.countryCode!!.replace(Regex("\\+"), "")
                } else {
                    phonePrefix!!.replace(Regex("\\+"), "")
                }
                // Every match overwrites the previous one, so when several dialing codes prefix
                // the digits, the one listed last wins; with no match, flag and indicator stay
                // empty. The indicator set here has no plus sign, while the picker path adds one,
                // and updateUser sends whichever text is shown.
                val countries = Utils.parseCountries(Utils.getCountriesJSON(requireContext()))
                var phoneIndicator = ""
                var flag = ""
                for (country in countries) {
                    if (phone.startsWith(country.dialingCode)) {
                        phoneIndicator = country.dialingCode
                        flag = country.isoCode
                    }
                }
                updatePhoneIndicator(flag, phoneIndicator)
                // Shows the whole stored number. On reruns the phone watcher is attached, so this
                // sets isEdited and shows confirm, and the phoneConfirmed check right after hides
                // confirm again.
                phoneEdt.setText(phonePrefix.toString())
                if (userData.phoneConfirmed) setPhoneValidated()
            }
            if (
                sharedManager.userValidationStatus == VALIDATION_STATUSES.updated.toString() ||
                sharedManager.userValidationStatus == VALIDATION_STATUSES.confirmed.toString()
            )
                isEditable = false
            if (!isEditable) nationalityText.disable()
            // A birth date can only be entered while none is stored; once the cache has one, the
            // field stays disabled.
            if (!sharedManager.userData.birthDate.isNullOrBlank() && !sharedManager.userData.birthDate.isNullOrEmpty()) {
                birthdate.disable()
            } else birthdate.enable()
            setValidatedColor(userData)
        }
    }

    /**
     * edit defaults to false, so the call from setData clears isEdited, while taps on the images
     * pass true.
     */
    private fun genderSelection(selectMale: Boolean, edit: Boolean = false) = with(binding) {
        isEdited = edit
        male = selectMale
        if (selectMale) {
            maleImage.setImageResource(R.drawable.ic_male_primary)
            femaleImage.setImageResource(R.drawable.ic_female_black)
        } else {
            maleImage.setImageResource(R.drawable.ic_male_black)
            femaleImage.setImageResource(R.drawable.ic_female_primary)
        }
    }

    private fun initClicks() = with(binding) {
        back.setTitle(R.string.account_my_identity)
        back.setOnClickListener { finishFragment() }
        // Only the nationality row honours isEditable; the phone indicator and country rows open
        // the picker in every state.
        nationalityContainer.setOnClickListener { if (isEditable) onNationalityClick(it) }
        indicatorContainer.setOnClickListener { onNationalityClick(it) }
        countryContainer.setOnClickListener { onNationalityClick(it) }
        deactivateContainer.setOnClickListener { onDeleteAccount() }
        maleImage.setOnClickListener { genderSelection(true, true) }
        femaleImage.setOnClickListener { genderSelection(false, true) }
        // The form is saved before the phone validation sheet opens, so the request carries the
        // number just typed.
        confirm.setOnClickListener {
            updateUser()
            PhoneValidationBottomSheet().show(childFragmentManager, tag)
        }
    }

    /**
     * One picker serves the nationality, country and phone indicator rows, and the id of the
     * tapped view decides which target changes. If a lookup throws IllegalArgumentException, the
     * fallback is Country("France", "FR"), or "FR" with "+33" for the indicator. isEdited is set
     * after any selection that reaches the end of the outer try.
     */
    private fun onNationalityClick(it: View) {
        val pickerDialog = CountryPickerDialog(requireContext()) { country: com.heetch.countrypicker.Country, i: Int ->
            try {
                when (it.id) {
                    binding.nationalityContainer.id -> {
                        try {
                            userNationality = CountryUtils.getCountry(country.isoCode)

                            binding.nationalityText.text = CountryUtils.getCountry(country.isoCode).name
                        } catch (e: IllegalArgumentException) {
                            try {
                                e.printStackTrace()
                                userNationality = Country("France", "FR")
                            } catch (illegalArgumentException: IllegalArgumentException) {
                                viewModel.anyLive.value = "BOOK"
                                return@CountryPickerDialog
                            }
                        }
                    }
                    binding.countryContainer.id -> {
                        try {
                            userCountry = CountryUtils.getCountry(country.isoCode)
                            binding.country.text = CountryUtils.getCountry(country.isoCode).name
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            userCountry = Country("France", "FR")
                        }
                    }
                }
                if (it.id == binding.indicatorContainer.id) {
                    try {
                        updatePhoneIndicator(
                            country.isoCode,
                            "+" + country.dialingCode
                        )
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        updatePhoneIndicator("FR", "+33")
                    }
                }
                isEdited = true
            } catch (e: IllegalArgumentException) {
                viewModel.anyLive.value = "BOOK"
            }
        }
        pickerDialog.show()
    }

    private fun observeData() = with(viewModel) {
        // Clearing first keeps repeated initialize calls from stacking several observers on the
        // same view lifecycle.
        data.removeObservers(viewLifecycleOwner)
        data.observe(viewLifecycleOwner) { response ->
            if (response.success && response.data is UserResp) {
                // A deactivated answer ends the session, and the isUpdateProfile check below still
                // runs for the same response.
                if (response.data.deactivated) mainActivity.logout()
                if (response.data.isUpdateProfile) {
                    sharedManager.updateUserData(response.data)
                    setData()
                }
            }
            // A successful SMS code answer turns the phone field validated without waiting for a
            // profile refresh.
            if (response.success && response.data is SMSCodeRequest) setPhoneValidated()
        }
    }

    /**
     * Asks for confirmation before deactivating the account; the cancel button has no listener, so
     * it only closes the dialog.
     */
    private fun onDeleteAccount() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setIcon(ContextCompat.getDrawable(builder.context, R.mipmap.ic_launcher_round))
        builder.setTitle(requireContext().getString(R.string.account_profile_dialog_deletion_title))
        builder.setMessage(requireContext().getString(R.string.account_profile_dialog_deletion_message))
        builder.setPositiveButton(
            requireContext().getString(R.string.account_profile_dialog_deletion_confirm)
        ) { _, _ ->
            // Logout waits for the deactivation's answer: it clears the token the request is sent with.
            viewModel.deactivateAccount()
        }
        builder.setNegativeButton(requireContext().getString(R.string.common_cancel), null)
        builder.show()
    }

    private fun setValidatedColor(userData: UserResp?) = with(binding) {
        // Nationality, birth date, country, address and city may be null here. Only
        // non-empty ones switch to the primary icon.
        if (!userData?.nationality.isNullOrEmpty()) nationalityImage.setImageResource(R.drawable.ic_create_primary_24dp)
        if (!userData?.birthDate.isNullOrEmpty()) birthdateImage.setImageResource(R.drawable.ic_create_primary_24dp)
        if (!userData?.country.isNullOrEmpty()) countryImage.setImageResource(R.drawable.ic_create_primary_24dp)
        if (!userData?.address.isNullOrEmpty()) addressImage.setImageResource(R.drawable.ic_create_primary_24dp)
        // The phone icon follows phoneConfirmed rather than whether a number exists. Icons are
        // only ever switched to the primary drawable, never back.
        if (userData?.phoneConfirmed == true) phoneImage.setImageResource(R.drawable.ic_create_primary_24dp)
        if (!userData?.city.isNullOrEmpty()) cityImage.setImageResource(R.drawable.ic_create_primary_24dp)
    }

    /**
     * Called from setData when the cached number is confirmed, and from observeData after a
     * successful SMS code answer. Hides confirm until the phone text changes again.
     */
    fun setPhoneValidated() = with(binding) {
        phoneImage.setImageResource(R.drawable.ic_create_primary_24dp)
        phoneIndicator.setTextColor(getPrimaryColor())
        phoneEdt.setTextColor(getPrimaryColor())
        confirm.gone()
    }

    private fun updatePhoneIndicator(flagCode: String, userPhoneIndicator: String) = with(binding) {
        phoneIndicator.text = userPhoneIndicator
        // The flag is looked up as "<code>_flag"; an empty code from setData looks up "_flag".
        phoneFlag.setImageResource(Utils.getMipmapResId(requireContext(), "${flagCode}_flag"))
    }

    /**
     * Leaves the view untouched for null or empty input instead of clearing it.
     */
    private fun TextView.setNullableText(text: String?) {
        text?.let {
            if (text.isNotEmpty()) this.text = text
        }
    }

    /**
     * Unsaved edits are sent whenever the fragment pauses, leaving through the back button
     * included.
     */
    override fun onPause() {
        super.onPause()
        if (isEdited) updateUser()
    }

    /**
     * Splits on dashes and rejoins the first three parts year first: "21-05-1990" becomes
     * "1990-05-21", and "1990-05-21" is kept as is. Parts after the third are dropped, and input
     * with fewer than three parts yields an empty string.
     */
    private fun convertDate(d: String): String {
        var date = ""
        val split = d.split("-")
        if (split.size > 2) {
            val firstElement = split[0]
            val secondElement = split[1]
            val thirdElement = split[2]

            date = if (firstElement.length > 2) {
                "$firstElement-$secondElement-$thirdElement"
            } else {
                "$thirdElement-$secondElement-$firstElement"
            }
        }
        return date
    }

    /**
     * Builds the request from the views and from the picker and gender state. First and last name
     * come from the cache rather than the form. Any exception is printed and recorded with
     * Crashlytics, so a failed build sends nothing and shows the user nothing.
     */
    private fun updateUser() {
        try {
            val city = binding.cityEdt.text.toString()
            val phone = binding.phoneEdt.text.toString()
            val zipCode = binding.zipEdt.text.toString()
            val address = binding.address.text.toString()
            val company = binding.company.text.toString()
            val birthDate = convertDate(binding.birthdate.text.toString())
            val phonePrefix = binding.phoneIndicator.text.toString()
            val detail = UserProfileRequestDetail()
            detail.city = city
            detail.zipCode = zipCode
            detail.address = address
            detail.companyName = company
            detail.phoneNumber = phone
            detail.country = userCountry?.code
            detail.nationality = userNationality?.code
            detail.phonePrefix = phonePrefix
            detail.gender = if (this.male) "male" else "female"
            // The request takes the opt-in as a number, so the boolean becomes 1 or 0.
            detail.subscribePromotions = if (promo) 1 else 0
            detail.lastname = sharedManager.userData.lastName
            detail.firstname = sharedManager.userData.firstName
            detail.birthDate = birthDate
            viewModel.updateUserProfile(UserProfileRequest(detail))
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Resolves R.color.black, which setPhoneValidated applies to the indicator and the number.
     */
    private fun getPrimaryColor() = requireContext().getColorCompat(R.color.black)
}
