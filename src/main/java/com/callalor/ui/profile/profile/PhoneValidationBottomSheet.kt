/*
 * Works through the activity's view model. initialize registers the reply observer first and then
 * asks for a code, so every opening sends one SMS. Confirm sends the trimmed code only when it
 * isn't blank, and a successful reply carrying an SMSCodeRequest closes the sheet.
 */
package com.callalor.ui.profile.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.base.BaseViewModel
import com.callalor.databinding.BottomSheetPhoneValidationBinding
import com.callalor.repository.models.models.user.SMSCodeRequest
import com.callalor.ui.MainActivity
import com.callalor.utils.views.bottomsheet.BottomSheetRoundedFragment

/**
 * Checks the user's phone: a code is sent by SMS when the sheet opens (and again on request);
 * the code typed in is checked, and the sheet closes once it is accepted (the profile screen then
 * shows the phone as confirmed). A wrong code keeps the sheet open.
 */
class PhoneValidationBottomSheet : BottomSheetRoundedFragment<BottomSheetPhoneValidationBinding>() {

    /**
     * Read from the activity on each use; a host that isn't MainActivity makes the cast throw.
     */
    private val viewModel: BaseViewModel get() = (requireActivity() as MainActivity).viewModel

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetPhoneValidationBinding =
        BottomSheetPhoneValidationBinding.inflate(inflater, container, false)

    override fun initialize() {
        val binding = getBinding()
        binding.close.setOnClickListener { closeSheet() }
        binding.resend.setOnClickListener { viewModel.askSMSValidationCode() }
        binding.confirm.setOnClickListener {
            val code = binding.codeEdt.text.toString().trim()
            // Blank or whitespace-only input sends nothing.
            if (code.isNotEmpty()) viewModel.checkSMSCode(SMSCodeRequest(code))
        }
        viewModel.data.observe(viewLifecycleOwner) {
            // Failed replies and other payloads leave the sheet open.
            if (it.success && it.data is SMSCodeRequest) closeSheet()
        }
        viewModel.askSMSValidationCode()
    }
}
