/*
 * Shows the user's credit as a euro amount, colored by its sign, above a divided list of
 * transactions fetched through the view model. initialize runs three steps in a fixed order: view
 * setup, then adapter creation, then observation. The order matters because the observer writes
 * into the lateinit transactionsAdapter, which must already exist when the first value arrives.
 */
package com.callalor.ui.profile.mobility_package

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentMobilityPackageBinding
import com.callalor.ui.adapters.TransactionsAdapter
import com.callalor.utils.extensions.round

class MobilityPackageFragment : BaseFragment<FragmentMobilityPackageBinding>() {

    private lateinit var transactionsAdapter: TransactionsAdapter

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMobilityPackageBinding.inflate(inflater, container, false)

    override fun initialize() {
        initViews()
        initRecycler()
        observeData()
    }

    private fun initViews() {
        binding.back.setTitle(R.string.my_mobility_contract)
        binding.back.setOnClickListener { finishFragment() }
        // The credit is rounded to two decimals before being formatted into the euro string.
        binding.txtPrice.text = getString(R.string.euro_price, sharedManager.userData.credit.round(2).toString())
        // Only a negative credit gets the warning color; zero and positive credit both use the
        // primary color.
        if(sharedManager.userData.credit < 0.0)
            binding.txtPrice.setTextColor(binding.txtPrice.context.getColor(R.color.warning))
        else
            binding.txtPrice.setTextColor(binding.txtPrice.context.getColor(R.color.primary))
    }

    private fun initRecycler() {
        // The item callback is empty, so tapping a transaction row does nothing.
        transactionsAdapter = TransactionsAdapter() {  }
        binding.rvTransactions.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.rvTransactions.adapter = transactionsAdapter
    }

    private fun observeData() {
        viewModel.getTransactions()

        viewModel.transactionsLive.run {
            // Clearing earlier observers first keeps repeated initialize calls from stacking
            // several observers on the same view lifecycle.
            removeObservers(viewLifecycleOwner)
            observe(viewLifecycleOwner) {
                // Every emission passes false to showProgressWithBck before the list reaches the
                // adapter.
                showProgressWithBck(false)
                transactionsAdapter.setData(it)
            }
        }
    }

}
