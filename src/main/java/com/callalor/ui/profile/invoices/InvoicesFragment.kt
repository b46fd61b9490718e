/*
 * Lists the user's invoices in two RecyclerViews split by whether any amount is still unpaid.
 * initialize shows a blocking progress indicator, sets up the title bar and both adapters, then
 * observes invoicesLive. Each emission hides the progress and refresh indicators and splits the
 * full list again into both sections. Tapping a row opens InvoicePdfFragment for that invoice,
 * with the unpaid flag set by which list the row belongs to.
 */
package com.callalor.ui.profile.invoices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentInvoicesBinding
import com.callalor.repository.models.models.user.InvoicesResponse
import com.callalor.ui.adapters.PaidInvoicesAdapter
import com.callalor.ui.adapters.UnpaidInvoicesAdapter

class InvoicesFragment : BaseFragment<FragmentInvoicesBinding>() {

    private lateinit var unpaidAdapter: UnpaidInvoicesAdapter
    private lateinit var paidAdapter: PaidInvoicesAdapter

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInvoicesBinding {
        return FragmentInvoicesBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        // The progress indicator stays up until invoicesLive first emits.
        showProgressWithBck(true)
        initViews()
        observeData()
    }

    private fun initViews() {
        binding.back.apply {
            setTitle(R.string.my_invoices)
            setOnClickListener {
                finishFragment()
            }
        }
        binding.swipeRefreshLay.apply {
            isRefreshing = false
            // Refresh is disabled here, so the listener below only runs if it is enabled
            // elsewhere.
            isEnabled = false
            setOnRefreshListener {
                viewModel.getInvoices()
            }
        }
        initRecycler()
    }

    private fun initRecycler() {
        unpaidAdapter = UnpaidInvoicesAdapter {
            // The row view's tag must hold its InvoicesResponse, or this cast throws.
            val invoicesResponse = it.tag as InvoicesResponse
            addFragment(InvoicePdfFragment.newInstance(invoicesResponse, true))
        }
        binding.recyclerUnpaid.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
            adapter = unpaidAdapter
        }

        paidAdapter = PaidInvoicesAdapter {
            val invoicesResponse = it.tag as InvoicesResponse
            addFragment(InvoicePdfFragment.newInstance(invoicesResponse, false))
        }
        binding.recyclerPaid.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
            adapter = paidAdapter
        }


    }

    private fun observeData() {
        viewModel.invoicesLive.apply {
            // Removing earlier observers first keeps one observer when initialize runs again on
            // the same view lifecycle.
            removeObservers(viewLifecycleOwner)
            observe(viewLifecycleOwner) { data ->
                binding.swipeRefreshLay.isRefreshing = false
                showProgressWithBck(false)
                setUnpaidData(data)
                setPaidData(data)
            }
        }
    }

    private fun setUnpaidData(data: List<InvoicesResponse>) {
        // Uses an exact double comparison, so an unpaidAmount of 0.01 counts as unpaid; this
        // filter and the one in setPaidData are complements, so each invoice lands in exactly one
        // list.
        data.filter { invoice -> invoice.unpaidAmount != 0.0 }.let {
            if (it.isNullOrEmpty()) {
                unpaidDataVisibility(false)
            } else {
                unpaidDataVisibility(true)
            }
                // The adapter gets the filtered list even when it is empty, so it always receives
                // the latest result.
                unpaidAdapter.setData(it)
        }

    }

    private fun setPaidData(data: List<InvoicesResponse>) {
        data.filter { invoice -> invoice.unpaidAmount == 0.0 }.let {
            if (it.isNullOrEmpty()) {
                paidDataVisibility(false)
            } else {
                paidDataVisibility(true)
            }
                paidAdapter.setData(it)
        }
    }

    /**
     * The section title and its list container are shown or hidden together.
     */
    private fun unpaidDataVisibility(visible: Boolean) {
        if (visible){
            binding.unpaidView.visibility = View.VISIBLE
            binding.titleUnpaid.visibility = View.VISIBLE
        } else {
            binding.unpaidView.visibility = View.GONE
            binding.titleUnpaid.visibility = View.GONE
        }
    }

    private fun paidDataVisibility(visible: Boolean) {
        if (visible){
            binding.paidView.visibility = View.VISIBLE
            binding.titlePaid.visibility = View.VISIBLE
        } else {
            binding.paidView.visibility = View.GONE
            binding.titlePaid.visibility = View.GONE
        }
    }
}
