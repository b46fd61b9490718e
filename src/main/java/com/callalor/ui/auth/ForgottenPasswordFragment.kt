/*
 * Collects an email address and asks the shared viewModel to send a password-reset message to it.
 * The send handler validates the field, raises isForgotClicked and issues the request. The
 * observer registered next to it treats a successful true reply as delivery. It then publishes the
 * email to viewModel.anyLive, saves it through sharedManager, shows a toast and closes the screen.
 */
package com.callalor.ui.auth

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentForgottenPasswordBinding
import com.callalor.repository.models.models.user.ResetPasswordRequestEmail
import com.callalor.repository.models.models.user.ResetPasswordRequestEmailDetail
import com.callalor.utils.extensions.hideKeyboard
import com.callalor.utils.extensions.toast
import com.callalor.utils.utils.UIUtils

class ForgottenPasswordFragment : BaseFragment<FragmentForgottenPasswordBinding>() {

    /**
     * Guards the observer so that successful replies on viewModel.data count only after this
     * screen has sent its own request.
     */
    private var isForgotClicked: Boolean = false

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentForgottenPasswordBinding {
        return FragmentForgottenPasswordBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        initClicks()
    }

    private fun initClicks() {
        with(binding) {
            cancel.setOnClickListener { finishFragment() }

            send.setOnClickListener {
                hideKeyboard(it)
                if (checkField()) {
                    isForgotClicked = true
                    showProgress(true)
                    viewModel.resetPasswordEmail(
                        ResetPasswordRequestEmail(
                            ResetPasswordRequestEmailDetail(emailEdt.text.toString())
                        )
                    )
                }
            }
        }

        // A failed or non-true reply only hides the progress and leaves the form open for another
        // try.
        viewModel.data.observe(this) {
            val data = it.data
            when {
                isForgotClicked && it.success -> {
                    if (data is Boolean && data) {
                        showProgress(false)
                        // The address is read from the field and written to both anyLive and
                        // sharedManager before finishFragment runs.
                        viewModel.anyLive.value = binding.emailEdt.text.toString()
                        sharedManager.setUserEmail(binding.emailEdt.text.toString())
                        requireContext().toast(
                            R.string.forgotten_password_email_sent
                        )
                        finishFragment()
                    } else {
                        showProgress(false)
                    }
                }

                else -> {
                    showProgress(false)
                }
            }
        }
    }

    /**
     * Returns false and sets an inline error on the first failed check. An empty field gets the
     * required message rather than the invalid-email one.
     */
    private fun checkField(): Boolean {
        return when {
            UIUtils.isEmpty(binding.emailEdt) -> {
                binding.emailEdt.error = getString(R.string.general_error_field_required)
                false
            }
            !UIUtils.isEmail(binding.emailEdt) -> {
                binding.emailEdt.error = getString(R.string.general_error_invalid_email)
                false
            }
            else -> true
        }
    }
}
