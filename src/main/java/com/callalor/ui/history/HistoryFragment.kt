/*
 * Two adapters share one click handler, and each is fed by its own LiveData. loadHistory fires
 * both requests together. Each observer hides its section when its list is empty and then checks
 * again whether the whole page is empty. Only the current list turns the spinner off, while either
 * reply stops the pull-to-refresh indicator.
 */
package com.callalor.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentHistoryBinding
import com.callalor.repository.models.models.booking.BookingHistory
import com.callalor.ui.adapters.HistoryAdapter
import com.callalor.utils.extensions.showHide

/**
 * The bookings tab: current and coming bookings, then past ones; a tapped booking opens its
 * detail. Pull to refresh loads both lists again.
 */
class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {

    private lateinit var incomingAdapter: HistoryAdapter
    private lateinit var passedAdapter: HistoryAdapter

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHistoryBinding {
        return FragmentHistoryBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        initViews()
        observeData()
        loadHistory()
    }

    private fun initViews() {
        binding.back.setTitle(R.string.menu_history)
        binding.back.hideBackButton()
        binding.swipeRefreshLay.setOnRefreshListener { loadHistory() }

        // Both lists open the same detail screen.
        incomingAdapter = HistoryAdapter { openBooking(it) }
        binding.recycler.adapter = incomingAdapter
        passedAdapter = HistoryAdapter { openBooking(it) }
        binding.recyclerPassed.adapter = passedAdapter
    }

    private fun loadHistory() {
        showProgress(true)
        viewModel.getBookingHistory()
        viewModel.getBookingPassedHistory()
    }

    private fun openBooking(bookingHistory: BookingHistory) {
        addFragment(HistoryDetailedFragment.newInstance(bookingHistory))
    }

    private fun observeData() {
        viewModel.bookHistoryLive.removeObservers(viewLifecycleOwner)
        viewModel.bookHistoryLive.observe(viewLifecycleOwner) { bookings ->
            showProgress(false)
            binding.swipeRefreshLay.isRefreshing = false
            val list = bookings ?: emptyList()
            // A null or empty list hides its title and its list together.
            binding.titleIncoming.showHide(list.isNotEmpty())
            binding.incomingView.showHide(list.isNotEmpty())
            incomingAdapter.setData(list)
            // Checked after setData, so the new item count is the one compared.
            setEmptyTitle()
        }
        viewModel.bookHistoryPassedLive.removeObservers(viewLifecycleOwner)
        viewModel.bookHistoryPassedLive.observe(viewLifecycleOwner) { bookings ->
            binding.swipeRefreshLay.isRefreshing = false
            val list = bookings ?: emptyList()
            binding.titlePassed.showHide(list.isNotEmpty())
            binding.passedView.showHide(list.isNotEmpty())
            passedAdapter.setData(list)
            setEmptyTitle()
        }
    }

    /** With no booking at all, the title says so. */
    private fun setEmptyTitle() {
        // The title shows only when both lists are empty; a single non-empty list hides it.
        val empty = incomingAdapter.itemCount == 0 && passedAdapter.itemCount == 0
        binding.title.showHide(empty)
        // The text is set only when the title shows.
        if (empty) binding.title.text = getString(R.string.history_empty)
    }
}
