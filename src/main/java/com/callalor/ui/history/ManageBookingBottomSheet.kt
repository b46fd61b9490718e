/*
 * Reads the two companion values each time the sheet is built and decides from them whether the
 * deposit row is offered. Both rows call the single listener with a number, so the caller's
 * listener must tell 1 from 2 and dismiss the sheet itself.
 */
package com.callalor.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.databinding.BottomSheetManageBookingBinding
import com.callalor.utils.extensions.showHide
import com.callalor.utils.views.bottomsheet.BottomSheetRoundedFragment

/**
 * What can be done with a booking: pay its deposit (option 1), offered while it is unpaid and the
 * start is at most 24 hours away, and change its protection (option 2). The listener gets the
 * option; the caller closes the sheet. Its arguments live in the companion, like the other sheets.
 */
class ManageBookingBottomSheet : BottomSheetRoundedFragment<BottomSheetManageBookingBinding>() {

    private lateinit var listener: (option: Int) -> Unit

    companion object {
        /**
         * 0 is the only value that shows the deposit row.
         */
        private var preAuthorized = 0
        /**
         * 24 itself still shows the row, and so do 0 and any negative count.
         */
        private var hours = 0

        fun newInstance(preAuthorized: Int, hours: Int): ManageBookingBottomSheet {
            this.preAuthorized = preAuthorized
            this.hours = hours
            return ManageBookingBottomSheet()
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetManageBookingBinding =
        BottomSheetManageBookingBinding.inflate(inflater, container, false)

    override fun initialize() {
        val binding = getBinding()
        binding.close.setOnClickListener { closeSheet() }
        // The booking screen tells the deposit to be paid from 24 hours before the start.
        binding.payDeposit.showHide(preAuthorized == 0 && hours <= 24)
        // Without a listener, a tap only closes the sheet.
        binding.payDeposit.setOnClickListener { if (::listener.isInitialized) listener(1) else closeSheet() }
        binding.changeProtection.setOnClickListener { if (::listener.isInitialized) listener(2) else closeSheet() }
    }

    fun setListener(listener: (option: Int) -> Unit) {
        this.listener = listener
    }
}
