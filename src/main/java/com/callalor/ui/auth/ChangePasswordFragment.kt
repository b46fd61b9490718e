/*
 * Lets the user set a new password and, when opened with a temp_pass of 0, first signs in with the
 * saved email and the pass_conf argument. Both the sign-in and the reset request go through the
 * shared viewModel, and their replies arrive on one data stream read in observeData.
 * isChangePassClicked tells a reset reply apart from a sign-in reply. A sign-in's UserResp updates
 * the stored user data, and a true reset reply moves on through mainActivity.startFragment.
 */
package com.callalor.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentChangePassBinding
import com.callalor.repository.models.models.user.LoginRequest
import com.callalor.repository.models.models.user.LoginRequestDetail
import com.callalor.repository.models.models.user.ResetPasswordRequest
import com.callalor.repository.models.models.user.ResetPasswordRequestDetail
import com.callalor.repository.models.models.user.UserResp
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.hideKeyboard
import com.callalor.utils.utils.FormUtils
import com.callalor.utils.utils.UIUtils

class ChangePasswordFragment : BaseFragment<FragmentChangePassBinding>() {

    /**
     * Set only once the form passes validation. Until then, successful replies on viewModel.data
     * are treated as the sign-in response.
     */
    private var isChangePassClicked: Boolean = false

    companion object {
        /**
         * Packs the arguments read by initialize: passConf becomes the password for the automatic
         * sign-in, and a tempPass of 0 triggers that sign-in.
         */
        fun newInstance(passConf: String ,tempPass: Int) =
            ChangePasswordFragment().apply {
                arguments = Bundle().apply {
                    putString("pass_conf", passConf)
                    putInt("temp_pass", tempPass)
                }
            }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChangePassBinding {
        return FragmentChangePassBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        // Bundle.getInt returns 0 for a missing key, so a bundle without temp_pass also starts the
        // sign-in. A missing pass_conf gives an empty password through the default value.
        arguments?.getInt("temp_pass")?.let {
            if (it == 0) {
                login(
                    sharedManager.getUserEmail(),
                    arguments?.getString("pass_conf", "")!!
                )
            }
        }
        initClicks()
        observeData()
    }

    private fun initClicks() {
        binding.close.setOnClickListener { finishFragment() }

        binding.register.setOnClickListener {
            it.blockClickable(2000L)
            checkField()
        }
    }

    private fun observeData() {
        // Every branch calls showProgress(false), so each reply clears the spinner raised by login
        // or checkField, failures included.
        viewModel.data.observe(this) {
            val data = it.data
            when {
                // Checked first, so once a reset has been sent, a successful UserResp is no longer
                // applied and only a Boolean true advances.
                isChangePassClicked && it.success -> {
                    if (data is Boolean && data) {
                        showProgress(false)
                        mainActivity.startFragment()

                    } else {
                        showProgress(false)
                    }
                }
                it.success && data is UserResp -> {
                    showProgress(false)
                    sharedManager.updateUserData(data)
                }
                else -> {
                    showProgress(false)
                }

            }
        }
    }

    private fun checkField() {
        with(binding) {

            // Checks run top to bottom and stop at the first failure, so one tap marks at most one
            // field. For example, an empty password shows the required error even when the
            // confirmation is also empty.
            when {
                UIUtils.isEmpty(passwordEdt) -> {
                    passwordEdt.error = getString(R.string.general_error_field_required)
                }

                UIUtils.isMinLength(passwordEdt, 6) -> {
                    passwordEdt.error = getString(R.string.signup_error_password_min_length)
                }

                UIUtils.isMaxLength(passwordEdt, 32) -> {
                    passwordEdt.error = getString(R.string.signup_error_password_max_length)
                }

                !FormUtils.isPasswordValid(passwordEdt.text.toString()) -> {
                    passwordEdt.error = getString(R.string.signup_error_password_chars)
                }

                UIUtils.isEmpty(confirmPasswordEdt) -> {
                    confirmPasswordEdt.error = getString(R.string.general_error_field_required)
                }

                // Reached only after both fields passed the earlier checks, so in effect this
                // compares the two texts; secret1 against secret2 fails here.
                !UIUtils.isEmpty(passwordEdt) && !UIUtils.isEmpty(confirmPasswordEdt) && passwordEdt.text.toString() != confirmPasswordEdt.text.toString() -> {
                    confirmPasswordEdt.error = getString(R.string.signup_error_password_equals)
                }

                else -> {
                    // The flag is raised before the request so that the observer reads the next
                    // successful reply as the reset result.
                    isChangePassClicked = true
                    hideKeyboard(view)
                    showProgress(true)
                    viewModel.resetPassword(
                        ResetPasswordRequest(
                            ResetPasswordRequestDetail(
                                passwordEdt.text.toString(),
                                confirmPasswordEdt.text.toString()
                            )
                        )
                    )
                }
            }
        }
    }
    /**
     * The reply arrives on viewModel.data and is handled by the UserResp branch of observeData
     * while isChangePassClicked is still false.
     */
    private fun login(email: String, password: String) {
        showProgress(true)
        viewModel.loginUser(LoginRequest(LoginRequestDetail(email,password)))
    }

}
