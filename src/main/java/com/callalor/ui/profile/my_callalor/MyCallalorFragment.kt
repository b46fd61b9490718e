/*
 * A fragment that lets the user choose between a monthly and a yearly subscription, shows the
 * matching title, texts and price, and opens the payment screen for the chosen plan. initialize
 * runs initView, initClicks and evaluateSubscriptionValues in that order, so the monthly plan (the
 * default) is drawn first. The toggle listener, the render method and the subscribe button all
 * share chosenSubscription. The header flag is read from the fragment arguments in onAttach,
 * before any view setup uses it.
 */
package com.callalor.ui.profile.my_callalor

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.batch.android.Batch
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentMytooslaBinding
import com.callalor.repository.zendesk.ZendeskService
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.getColorCompat
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.visible
import org.threeten.bp.LocalDate

class MyCallalorFragment : BaseFragment<FragmentMytooslaBinding>() {

    /**
     * Filled from the fragment arguments in onAttach; when true, the back header is hidden.
     */
    private var removeHeader = false
    // 3 = monthly subscription, 4 = yearly subscription
    private var chosenSubscription = 3

    companion object {
        private const val REMOVE_HEADER = "remove_header"

        @JvmStatic
        fun newInstance(removeHeader : Boolean): MyCallalorFragment {
            return MyCallalorFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(REMOVE_HEADER, removeHeader)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without arguments, the header stays visible.
        removeHeader = arguments?.getBoolean(REMOVE_HEADER) ?: false
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMytooslaBinding {
        return FragmentMytooslaBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        initView()
        initClicks()
        evaluateSubscriptionValues()
    }

    private fun initView() {
        binding.back.apply {
            // Only hides the header; its title and click listener are still set.
            if (removeHeader) gone()
            setTitle(R.string.account_profile_redirection)
            setOnClickListener { finishFragment() }
        }
    }

    private fun initClicks() {

        // The listener also fires when the previous button is unchecked, so only checked events
        // change the plan and redraw. Any checked id other than toggleButton2Horizontal selects
        // the monthly plan (3).
        binding.toggleGroupHorizontal.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                chosenSubscription = when (checkedId) {
                    R.id.toggleButton2Horizontal -> 4
                    else -> 3
                }
                evaluateSubscriptionValues()
            }
        }

        binding.buttonSubscribe.setOnClickListener {
            it.blockClickable()

            // Maps the chosen plan to the price identifier that the payment fragment receives.
            val paymentId = when (chosenSubscription) {
                3 -> "price_1KcBMuIQ1hNzz4uNoo6zLdyi"
                4 -> "price_1KcBOMIQ1hNzz4uNRV4iiXTL"
                else -> ""
            }
            // The analytics event is recorded before the payment screen is added.
            Batch.User.trackEvent("started_subscription")
            addFragment(MyCallalorPaymentFragment.newInstance(paymentId))

        }

        binding.txtGeneralConditions.setOnClickListener { ZendeskService.showArticle(requireContext(), sharedManager, 4402450742930L) }
        binding.imgQuestion.setOnClickListener { ZendeskService.showArticle(requireContext(), sharedManager, 4402403981970L) }
        // The info text and the question icon open the same help article.
        binding.txtDescInfo.setOnClickListener { ZendeskService.showArticle(requireContext(), sharedManager, 4402403981970L) }

        // Shown only while checkDateVisibility returns true; otherwise the label keeps its layout
        // visibility.
        if (checkDateVisibility()) binding.txtMyCallalorDisplay.visible()
    }

    private fun checkDateVisibility() : Boolean {
        val referenceDate = LocalDate.of(2021, 8, 1)
        val currentDate = LocalDate.now()
        // Strictly before the reference date; on that day or later this is false.
        return currentDate.isBefore(referenceDate)

    }

    private fun evaluateSubscriptionValues() {

        val firstSpan = getString(R.string.mytoosla_subscription_title) + " " + getText(R.string.mytoosla_subscription_title_blue)
        val spannable: Spannable = SpannableString(firstSpan)
        // The span starts after the title plus one space. For example, a 10-char title and a
        // 5-char blue part give a 16-char string, and the span covers 11..16, exactly the blue
        // part.
        spannable.setSpan(
            ForegroundColorSpan(requireContext().getColorCompat(R.color.primary)),
            getString(R.string.mytoosla_subscription_title).length+1,
            getString(R.string.mytoosla_subscription_title).length+getText(R.string.mytoosla_subscription_title_blue).length+1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val secondSpan = getString(R.string.mytoosla_reduc_sub_title_blue) + " " + getText(R.string.mytoosla_reduc_sub_title)
        val spannable2: Spannable = SpannableString(secondSpan)
        // Colors only the leading blue part, from 0 to its length, so the space and the rest stay
        // uncolored.
        spannable2.setSpan(
            ForegroundColorSpan(requireContext().getColorCompat(R.color.primary)),
            0,
            getText(R.string.mytoosla_reduc_sub_title_blue).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Only 3 and 4 are handled; any other value leaves the views as they were.
        when (chosenSubscription) {

            3 -> {
                binding.txtReduceTitle.setText(spannable, TextView.BufferType.SPANNABLE)
                binding.txtReduceSubtitle.text = getString(R.string.mytoosla_subcription_txt)
                binding.txtWithdrawal.text = getString(R.string.mytoosla_monthly_payment)
                binding.myCallalorPrice.text = sharedManager.userData.monthlyPrice.toString()
                // Formats the monthly price into the euro_price string resource.
                binding.myCallalorPrice.text = getString(R.string.euro_price, sharedManager.userData.monthlyPrice.toString())
            }

            4 -> {
                binding.txtReduceTitle.setText(spannable2, TextView.BufferType.SPANNABLE)
                binding.txtReduceSubtitle.text = getString(R.string.mytoosla_reduc_sub_txt)
                binding.txtWithdrawal.text = getString(R.string.mytoosla_annual_payment)
                binding.myCallalorPrice.text = getString(R.string.euro_price, sharedManager.userData.annualPrice.toString())
            }
        }
    }


}
