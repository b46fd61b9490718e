/*
 * Shows the final result of a subscription attempt, success or error, with a matching icon, title,
 * text and button. The status is held in a companion field rather than in arguments, so the most
 * recent newInstance call decides what every later instance displays. The status decides how many
 * screens the button closes.
 */
package com.callalor.ui.profile.my_callalor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentMytooslaPaymentValidationBinding

class MyCallalorPaymentStatusFragment :
    BaseFragment<FragmentMytooslaPaymentValidationBinding>() {
    companion object {
        /**
         * A single value shared by all instances; it defaults to SUCCESS if newInstance was never
         * called.
         */
        private var status: CardValidationStatuses = CardValidationStatuses.SUCCESS
        fun newInstance(status: CardValidationStatuses): MyCallalorPaymentStatusFragment {
            this.status = status
            return MyCallalorPaymentStatusFragment()
        }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMytooslaPaymentValidationBinding {
        return FragmentMytooslaPaymentValidationBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        setData()
        initClicks()
    }

    private fun initClicks() {
        binding.button.setOnClickListener {
            // ERROR calls finishFragment twice, one more time than SUCCESS. The paying fragment
            // calls successAction on success, so on ERROR it is still open when this screen
            // appears.
            when (status) {
                CardValidationStatuses.SUCCESS -> {
                    finishFragment()
                }
                CardValidationStatuses.ERROR -> {
                    finishFragment()
                    finishFragment()
                }
                else -> {}
            }
        }
    }

    /**
     * Any status other than SUCCESS or ERROR leaves the layout's default texts and icon but still
     * plays the entrance animation.
     */
    private fun setData() {
        when (status) {
            CardValidationStatuses.SUCCESS -> {
                binding.icon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_success,
                        context?.theme
                    )
                )
                binding.title.text = resources.getString(R.string.subscription_confirmed_title)
                binding.detail.text = resources.getString(R.string.subscription_confirmed_text)
                binding.button.text = getString(R.string.book)
            }
            CardValidationStatuses.ERROR -> {
                binding.icon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_error_smiley,
                        context?.theme
                    )
                )
                binding.title.text = resources.getString(R.string.subscription_failed_title)
                binding.detail.text = resources.getString(R.string.subscription_failed_text)
                binding.button.text = getString(R.string.subscription_failed_button)
            }
            else -> {}
        }
        // Raises the icon above the other views with elevation and translationZ, then starts the
        // entrance animation on every setData call.
        binding.icon.apply {
            elevation = 10F
            translationZ = 10F
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.ic_image_entrance))
        }
    }
}
