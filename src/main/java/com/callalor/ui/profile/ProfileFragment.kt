/*
 * Builds the account screen: a header, rows that each push a sub-screen through addFragment, a
 * logout confirmation, and status labels and icons painted from the cached user state in
 * sharedManager. initialize wires the click handlers, paints once from the cache, then starts
 * observing the view model. A pull-to-refresh calls viewModel.getUser, and a successful UserResp
 * arriving on data stops the spinner and repaints through setData. Invoices are fetched on start,
 * and their unpaid amounts decide which invoices icon is shown.
 */
package com.callalor.ui.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup

import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentProfileBinding
import com.callalor.repository.models.models.user.UserResp
import com.callalor.repository.models.models.user.VALIDATION_STATUSES
import com.callalor.ui.profile.credit_cards.UserCardsFragment
import com.callalor.ui.profile.identity.UserIdentityFragment
import com.callalor.ui.profile.invoices.InvoicesFragment
import com.callalor.ui.profile.mobility_package.MobilityPackageFragment
import com.callalor.ui.profile.my_callalor.MyCallalorFragment
import com.callalor.ui.profile.my_callalor.MyCallalorSubscribedFragment
import com.callalor.ui.profile.preferences.PreferencesFragment
import com.callalor.ui.profile.profile.UserProfileFragment
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.visible
import com.callalor.utils.extensions.getColorCompat

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(inflater, container, false)
    }

    /**
     * Listeners come first, then setData paints straight away from cached values, so the screen is
     * filled before observeData's requests answer; later emissions repaint it.
     */
    override fun initialize() {
        initViews()
        setData()
        observeData()
    }

    private fun initViews() = with(binding) {
        top.setTitle(R.string.account_top_title)
        top.hideBackButton()

        // Routes by the cached mtMember value read at tap time: 1, 2 and 5 open the subscribed
        // screen, 3 and 4 match branches that open nothing, and any other value, for example 0,
        // opens MyCallalorFragment.
        myCallalor.setOnClickListener {
            when (sharedManager.userData.mtMember) {
                1 -> {
                    addFragment(MyCallalorSubscribedFragment())
                }
                2 -> {
                    addFragment(MyCallalorSubscribedFragment())
                }
                5 -> {
                    addFragment(MyCallalorSubscribedFragment())
                }
                3 -> {

                }
                4 -> {

                }
                else -> {
                    addFragment(MyCallalorFragment())
                }
            }
        }
        profile.setOnClickListener {
            addFragment(UserProfileFragment())
        }
        // The identity screen opens only once the profile is complete; otherwise a dialog offers
        // to open the profile screen instead, so the profile gets filled in before identity.
        identity.setOnClickListener {
            if (sharedManager.isMyProfileCompleted()) {
                addFragment(UserIdentityFragment(), tag = "user_identity")
            } else {
                val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                builder.setTitle("")
                builder.setMessage(getString(R.string.myidentity_popin_text))
                builder.setPositiveButton(getString(R.string.myidentity_popin_ok),
                    DialogInterface.OnClickListener { di, i ->
                        addFragment(UserProfileFragment())
                    })
                // Cancel only closes the dialog and leaves the user on this screen.
                builder.setNegativeButton(R.string.common_cancel) { di, i ->
                    di.dismiss()
                }

                builder.show()
            }
        }
        preferences.setOnClickListener {
            addFragment(PreferencesFragment())
        }
        invoices.setOnClickListener {
            addFragment(InvoicesFragment())
        }
        creditCards.setOnClickListener {
            addFragment(UserCardsFragment())
        }
        mobilityPackage.setOnClickListener {
            addFragment(MobilityPackageFragment())
        }
        logOut.setOnClickListener {
            logout()
        }
        // The spinner started by this gesture is stopped only in the data observer in observeData.
        swipeRefreshLay.setOnRefreshListener {
            viewModel.getUser()
        }
    }

    /**
     * Asks for confirmation first; mainActivity.logout runs only from the positive button, and
     * cancel just dismisses.
     */
    private fun logout() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.account_disconnect))
        builder.setMessage(getString(R.string.msg_logout))
        builder.setPositiveButton("Log out", DialogInterface.OnClickListener { di, i ->
            mainActivity.logout()
            di.dismiss()
        })
        builder.setNegativeButton(R.string.common_cancel) { di, i ->
            di.dismiss()
        }

        builder.show()
    }

    /**
     * getInvoices is called before the observer is registered; LiveData still hands its latest
     * value to a newly registered observer.
     */
    private fun observeData() =
        viewModel.run {
            getInvoices()
            invoicesLive.observe(viewLifecycleOwner) {
                // Shows the warning icon when any invoice has an unpaidAmount that is not exactly
                // 0.0. For example, amounts [0.0, 12.5] give the warning, while [0.0] or an empty
                // list give the plain icon.
                if (it.filter { invoiceResponse -> invoiceResponse.unpaidAmount !=0.0 }.isNotEmpty()) {
                    binding.invoicesWarning.setImageResource(R.drawable.ic_my_invoices_worning)
                }
                else {
                    binding.invoicesWarning.setImageResource(R.drawable.ic_my_invoices)
                }
            }
            // Only a successful result whose payload is a UserResp stops the spinner and repaints;
            // any other result is ignored by this observer.
            data.observe(this@ProfileFragment) {
                if (it.success && it.data is UserResp) {
                    binding.swipeRefreshLay.isRefreshing = false
                    setData()
                }
            }
        }

    /**
     * Every value painted here comes from sharedManager rather than from the emitted response, so
     * it can run both at start-up and after each refresh.
     */
    private fun setData() = with(binding) {
        name.text = sharedManager.userName
        email.text = sharedManager.userEmail
        // The mobility row and its divider are hidden only when credit equals 0.0 exactly; any
        // other value, negative included, shows them.
        if (sharedManager.userData.credit == 0.0) {
            mobilityPackage.gone()
            mobilityDivider.gone()
        } else {
            mobilityPackage.visible()
            mobilityDivider.visible()
        }
        // Sets the membership label. 1 and 2 show the subscribed badge, and 5 swaps it for a
        // warning icon. 3 and 4 change only the text, so the badge and warning keep whatever
        // visibility they already had. Every other value hides all three.
        when (sharedManager.userData.mtMember) {
            1 -> {
                txtCallalorMember.text = getString(R.string.profil_mytoosla_member)
                txtSubscribed.visible()
                imgSubscribed.visible()
                imgSubscriptionWarning.gone()
            }
            2 -> {
                txtCallalorMember.text = getString(R.string.profil_mytoosla_member)
                txtSubscribed.visible()
                imgSubscribed.visible()
                imgSubscriptionWarning.gone()
            }
            5 -> {
                txtCallalorMember.text = getString(R.string.profil_mytoosla_member_suspended)
                txtSubscribed.gone()
                imgSubscribed.gone()
                imgSubscriptionWarning.visible()
            }
            3 -> {
                txtCallalorMember.text = getString(R.string.profil_mytoosla_request_monthly)
            }
            4 -> {
                txtCallalorMember.text = getString(R.string.profil_mytoosla_request_monthly)
            }
            else -> {
                txtCallalorMember.text = getString(R.string.profil_mytoosla_notmember)
                txtSubscribed.gone()
                imgSubscribed.gone()
                imgSubscriptionWarning.gone()
            }
        }
        // Later assignments to validation overwrite earlier ones, which sets the precedence. The
        // identity block writes a default, the pending check can replace it, and the status check
        // can replace that; an incomplete profile then overrides all of them with user_message1.
        // Example: identity incomplete, status rejected and profile incomplete ends with
        // user_message1.
        if (!sharedManager.isAllCompleted()) {
            if (!sharedManager.isMyIdentityCompleted()) {
                identityWarning.setImageResource(R.drawable.ic_my_identity_worning)
                validation.text = validation.context.getString(R.string.profil_message_null)
                validation.setTextColor(requireContext().getColorCompat(R.color.orange))
                // Either the identity or the other documents being "pending" is enough. The safe
                // calls turn a missing userDocuments into null, which never equals "pending".
                if (sharedManager.userData.userDocuments?.identity?.status == "pending" || sharedManager.userData.userDocuments?.documents?.status =="pending") {
                    validation.text = getString(R.string.profil_pending_validation)
                    validation.setTextColor(requireContext().getColorCompat(R.color.orange))
                }
                // Statuses are compared as strings against each enum constant's toString.
                // Blacklisted and completed share the same message, and other statuses keep the
                // text set above.
                if (sharedManager.userValidationStatus == VALIDATION_STATUSES.rejected.toString()) {
                    validation.text = getText(R.string.profil_message_rejected)
                    validation.setTextColor(requireContext().getColorCompat(R.color.orange))
                } else if (sharedManager.userValidationStatus == VALIDATION_STATUSES.blacklisted.toString() || sharedManager.userValidationStatus == VALIDATION_STATUSES.completed.toString()) {
                    validation.text = getString(R.string.user_message2)
                    validation.setTextColor(requireContext().getColorCompat(R.color.orange))
                } else if (sharedManager.userValidationStatus == VALIDATION_STATUSES.request_data.toString()) {
                    validation.text = getString(R.string.user_message3)
                    validation.setTextColor(requireContext().getColorCompat(R.color.orange))
                    identityWarning.setImageResource(R.drawable.ic_my_identity_worning)
                }
            } else {
                // With identity complete, this branch changes only the icon and leaves validation
                // text untouched for the profile check below.
                identityWarning.setImageResource(R.drawable.ic_my_identity)
            }
            if (!sharedManager.isMyProfileCompleted()) {
                profileWarning.setImageResource(R.drawable.ic_my_profile_worning)
                validation.text = getString(R.string.user_message1)
                validation.setTextColor(requireContext().getColorCompat(R.color.orange))
            } else {
                profileWarning.setImageResource(R.drawable.ic_my_profile)
            }
        } else {
            profileWarning.setImageResource(R.drawable.ic_my_profile)
            identityWarning.setImageResource(R.drawable.ic_my_identity)
            when (sharedManager.userValidationStatus) {
                VALIDATION_STATUSES.rejected.toString() -> {
                    validation.text = getText(R.string.profil_message_rejected)
                    validation.setTextColor(requireContext().getColorCompat(R.color.orange))
                }
                VALIDATION_STATUSES.blacklisted.toString() -> {
                    validation.text = getString(R.string.user_message2)
                    validation.setTextColor(requireContext().getColorCompat(R.color.orange))
                }
                VALIDATION_STATUSES.completed.toString() -> {
                    validation.text = getString(R.string.user_message2)
                    validation.setTextColor(requireContext().getColorCompat(R.color.orange))
                }
                VALIDATION_STATUSES.request_data.toString() -> {
                    validation.text = getString(R.string.user_message3)
                    validation.setTextColor(requireContext().getColorCompat(R.color.orange))
                    // request_data brings the identity warning icon back even though all sections
                    // count as complete.
                    identityWarning.setImageResource(R.drawable.ic_my_identity_worning)
                }
                VALIDATION_STATUSES.updated.toString() -> {
                    validation.text = getString(R.string.user_message4)
                    // Updated and confirmed are the only statuses shown in the primary color, and
                    // they also switch the profile image.
                    validation.setTextColor(requireContext().getColorCompat(R.color.primary))
                    imgProfile.setImageResource(R.drawable.ic_my_account)
                }
                VALIDATION_STATUSES.confirmed.toString() -> {
                    validation.text = getString(R.string.user_message4)
                    validation.setTextColor(requireContext().getColorCompat(R.color.primary))
                    imgProfile.setImageResource(R.drawable.ic_my_account)
                }
            }
        }
    }

}
