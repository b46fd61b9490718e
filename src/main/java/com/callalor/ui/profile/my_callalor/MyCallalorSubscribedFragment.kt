/*
 * Shows the subscription state of the stored user. The text is set once in initialize from
 * sharedManager.userData.mtMember, so it doesn't change while the screen is open. The back button
 * closes the screen and the description text opens a help article.
 */
package com.callalor.ui.profile.my_callalor

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentSubscribedMytooslaBinding
import com.callalor.repository.zendesk.ZendeskService

/**
 * The member's subscription: monthly (mtMember 1) or yearly (2) and active, or suspended (5); its
 * benefits, and the help article about it.
 */
class MyCallalorSubscribedFragment : BaseFragment<FragmentSubscribedMytooslaBinding>() {

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSubscribedMytooslaBinding =
        FragmentSubscribedMytooslaBinding.inflate(inflater, container, false)

    override fun initialize() {
        binding.back.setTitle(R.string.account_profile_redirection)
        binding.back.setOnClickListener { finishFragment() }
        // The same article as the subscription offer's information link.
        binding.txtDescInfo.setOnClickListener { ZendeskService.showArticle(requireContext(), sharedManager, 4402403981970L) }

        // getUserData gives an empty user when none is stored. Any value other than 1, 2 or 5
        // shows the not-member text.
        binding.txtSubscribedStatus.text = when (sharedManager.userData.mtMember) {
            1 -> "${getString(R.string.profil_mytoosla_member)} · ${getString(R.string.mytoosla_monthly_payment)}"
            2 -> "${getString(R.string.profil_mytoosla_member)} · ${getString(R.string.mytoosla_annual_payment)}"
            5 -> getString(R.string.profil_mytoosla_member_suspended)
            else -> getString(R.string.profil_mytoosla_notmember)
        }
    }
}
