/*
 * An information screen whose enter button opens the card form with PROFILE as parent. After a
 * card is saved, the form closes itself and this screen together, landing on the card list below.
 */
package com.callalor.ui.profile.credit_cards

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentAddCreditCardInfoBinding

/** What adding a card means for the user, before the card form. */
class AddCardInfoFragment : BaseFragment<FragmentAddCreditCardInfoBinding>() {

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddCreditCardInfoBinding {
        return FragmentAddCreditCardInfoBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        binding.back.setTitle(R.string.account_credit_cards_top_title)
        binding.back.setOnClickListener { finishFragment() }
        binding.enter.setOnClickListener { addFragment(AddCardFragment.newInstance(ParentFragment.PROFILE)) }
    }
}
