/*
 * Shows the result of a card or payment validation during booking and decides where the user goes
 * next. newInstance stores the status in the companion object. initialize then fills the icon,
 * texts and optional link through setData before initClicks wires the buttons. The main button
 * either calls finishFragment twice for an insurance confirmation or starts a Play in-app review,
 * whose completion logs the outcome and calls popInclusive. Because the status lives in the
 * companion, every instance reads the value passed to the latest newInstance call.
 */
package com.callalor.ui.home.booking.states

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentValidationBinding
import com.callalor.utils.extensions.visible

class ValidationStateFragment : BaseFragment<FragmentValidationBinding>() {
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentValidationBinding {
        return FragmentValidationBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        setData()
        initClicks()
    }

    private fun initClicks() {
        binding.button.setOnClickListener {
            // Only INSURANCE_OK skips the review prompt. OK, ALMOST, PAYMENT_ERROR and any other
            // status go to inAppReview.
            if (status == CardValidationStatuses.INSURANCE_OK) {
                finishFragment()
                finishFragment()
            } else {
                inAppReview()
            }
        }
        // The setData ALMOST branch is the only code that makes this secondary link visible. A
        // click on it calls finishFragment once.
        binding.subredirection.setOnClickListener { finishFragment() }
    }

    private fun inAppReview(){
        // Without an attached context the manager is null, every later safe call short-circuits,
        // and the click does nothing.
        val manager: ReviewManager? = context?.let { ReviewManagerFactory.create(it) }
        val request = manager?.requestReviewFlow()
        // requestReviewFlow runs asynchronously. This listener fires once the ReviewInfo request
        // finishes, whether it succeeded or not.
        request?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                // If the fragment has no activity by now, flow is null and no listener is added,
                // so nothing is logged or popped.
                val flow = activity?.let { manager.launchReviewFlow(it, reviewInfo) }
                flow?.addOnCompleteListener {
                    // Logging and popInclusive share one try block. An exception from either is
                    // printed and swallowed, and if logging throws, popInclusive is skipped.
                    try {
                        mainActivity.datadogLogger("InApp review request successful", null)
                        popInclusive()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            } else {
                // A failed request is logged together with its exception and still leaves through
                // popInclusive.
                try {
                    mainActivity.datadogLogger("InApp review is not successful",task.exception)
                    popInclusive()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each branch sets the icon, title and detail. Only some branches touch the main button or the
     * link; the rest keep their layout defaults.
     */
    private fun setData() {
        binding.apply {
            when (status) {
                CardValidationStatuses.OK -> {
                    icon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_confirmed,
                            context?.theme
                        )
                    )
                    title.text =
                        resources.getString(R.string.home_booking_validation_state_successfull_title)
                    detail.text =
                        resources.getString(R.string.home_booking_validation_state_successfull_detail)
                }
                CardValidationStatuses.ALMOST -> {
                    icon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_pending,
                            context?.theme
                        )
                    )
                    title.text =
                        resources.getString(R.string.home_booking_validation_state_almost_title)
                    detail.text =
                        resources.getString(R.string.home_booking_validation_state_almost_detail)
                    subredirection.apply {
                        visible()
                        text =
                            resources.getString(R.string.home_booking_validation_state_back_redirection)
                    }
                }
                // Relabels the main button with the back-redirection text but leaves its
                // visibility unchanged.
                CardValidationStatuses.PAYMENT_ERROR -> {
                    icon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_error,
                            context?.theme
                        )
                    )
                    title.text =
                        resources.getString(R.string.home_booking_validation_state_failed_title)
                    detail.text =
                        resources.getString(R.string.home_booking_validation_state_failed_detail)
                    binding.button.text =
                        getString(R.string.home_booking_validation_state_back_redirection)
                }
                // Reuses the success icon and title, swaps in the protection detail text and
                // explicitly shows the main button.
                CardValidationStatuses.INSURANCE_OK -> {
                    icon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_confirmed,
                            context?.theme
                        )
                    )
                    title.text =
                        resources.getString(R.string.home_booking_validation_state_successfull_title)
                    detail.text = resources.getString(R.string.payment_validation_protection_text)
                    button.apply {
                        visible()
                        text =
                            button.resources.getString(R.string.payment_validation_protection_button)
                    }
                }
                else -> {
                    // Any status not matched above gets the same error icon and texts as
                    // PAYMENT_ERROR, without the button relabel.
                    icon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_error,
                            context?.theme
                        )
                    )
                    title.text =
                        resources.getString(R.string.home_booking_validation_state_failed_title)
                    detail.text =
                        resources.getString(R.string.home_booking_validation_state_failed_detail)
                }
            }
            // Runs after whichever branch matched: it raises the icon and plays its entrance
            // animation.
            binding.icon.apply {
                elevation = 10F
                translationZ = 10F
                startAnimation(
                    AnimationUtils.loadAnimation(
                        binding.icon.context,
                        R.anim.ic_image_entrance
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Defaults to OK, so a fragment built without newInstance shows the success state. One
         * value is shared by all instances.
         */
        private var status: CardValidationStatuses = CardValidationStatuses.OK
        /**
         * The status is written here rather than into the arguments, so setData reads whatever the
         * latest call stored.
         */
        fun newInstance(status: CardValidationStatuses): ValidationStateFragment {
            this.status = status
            return ValidationStateFragment()
        }
    }

}
