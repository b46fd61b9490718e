/*
 * Builds the help screen, choosing three FAQ articles, their labels and whether a call button
 * appears from a booking status response. On initialize it observes network availability and
 * view-model results, then wires the fixed support buttons. The first time the network is reported
 * available it requests the booking status once, guarded by a flag that onDetach clears; later
 * availability changes only swap the visible layout. A successful response's code selects one of
 * four FAQ sets, and a failed response falls back to the set used for codes 0 and 1. Every support
 * screen or call first initialises the Zendesk user through sharedManager.
 */
package com.callalor.ui.profile.help

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.callalor.R
import com.callalor.app.App
import com.callalor.app.LineStatusChecker
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentZendeskBinding
import com.callalor.repository.models.models.booking.BookingsStatusResponse
import com.callalor.repository.zendesk.ZendeskService
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.visible
import kotlinx.coroutines.launch
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.requestlist.RequestListActivity

class ZendeskFragment: BaseFragment<FragmentZendeskBinding>() {
    private val lineStatusChecker = LineStatusChecker()
    private var lineAvailable = false
    /**
     * Set on the first online event so repeated true emissions do not request the status again;
     * onDetach resets it so a re-attached fragment requests once more.
     */
    private var isStatusApiCalled = false

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentZendeskBinding {
        return FragmentZendeskBinding.inflate(inflater, container, false)
    }

    /**
     * The FAQ buttons get no click listeners here; observeData assigns them only once a status
     * response arrives, while initClicks wires the fixed support buttons.
     */
    override fun initialize() {
        observeData()
        initClicks()
    }

    private fun observeData() {
        // Runs in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            lineAvailable = lineStatusChecker.lineStatus()
        }

        // Null emissions are ignored; true shows the Zendesk layout and false shows the
        // no-internet layout and hides the progress overlay.
        viewModel.internetNetworkLive.observe(this) { isAvailable ->
            isAvailable?.let { availability ->
                if (availability) {
                    // For emissions true, false, true only the first triggers getBookingStatus;
                    // the overlay shown here is hidden by a successful status response, by going
                    // offline or by onPause.
                    if (!isStatusApiCalled) {
                        isStatusApiCalled = true
                        showProgressWithBck(true)
                        viewModel.getBookingStatus()
                    }
                    binding.noInternetLayout.gone()
                    binding.zendeskLayout.visible()
                } else {
                    showProgressWithBck(false)
                    binding.noInternetLayout.visible()
                    binding.zendeskLayout.gone()
                }
            }
        }

        // The numeric values passed to showArticle are Zendesk Help Center article ids
        viewModel.data.observe(this) {
            binding.apply {
                // Only BookingsStatusResponse payloads are handled; any other data type emitted on
                // viewModel.data is ignored.
                when (it.data) {
                    is BookingsStatusResponse -> {
                        if (it.success) {
                            showProgressWithBck(false)

                            // A code outside 0 to 3 matches no branch, so the FAQ labels,
                            // listeners and talk button keep whatever they had before, which is
                            // the layout defaults on first load.
                            when (it.data.code) {
                                0 -> {
                                    btnFaq1.setOnClickListener {
                                        ZendeskService.showArticle(requireContext(), sharedManager, 360021566440L)
                                    }
                                    btnFaq2.setOnClickListener {
                                        ZendeskService.showArticle(requireContext(), sharedManager, 360021589899L)
                                    }
                                    btnFaq3.setOnClickListener {
                                        ZendeskService.showArticle(requireContext(), sharedManager, 360021590499L)
                                    }
                                    txtFaq1.text = getString(R.string.help_faq_access)
                                    txtFaq2.text = getString(R.string.help_faq_document)
                                    txtFaq3.text = getString(R.string.help_faq_payment)

                                    btnTalkVisibility(false)
                                }
                                // Identical to code 0: the same three articles and labels, with
                                // the call button hidden.
                                1 -> {
                                    btnFaq1.setOnClickListener {
                                        ZendeskService.showArticle(requireContext(), sharedManager, 360021566440L)
                                    }
                                    btnFaq2.setOnClickListener {
                                        ZendeskService.showArticle(requireContext(), sharedManager, 360021589899L)
                                    }
                                    btnFaq3.setOnClickListener {
                                        ZendeskService.showArticle(requireContext(), sharedManager, 360021590499L)
                                    }
                                    txtFaq1.text = getString(R.string.help_faq_access)
                                    txtFaq2.text = getString(R.string.help_faq_document)
                                    txtFaq3.text = getString(R.string.help_faq_payment)

                                    btnTalkVisibility(false)
                                }
                                // Codes 2 and 3 are the only cases that ask for the call button,
                                // and btnTalkVisibility can still hide it on newer Android
                                // versions.
                                2 -> {
                                    btnFaq1.setOnClickListener {
                                        ZendeskService.showArticle(requireContext(), sharedManager, 360021569240L)
                                    }
                                    btnFaq2.setOnClickListener {
                                        ZendeskService.showArticle(requireContext(), sharedManager, 360021569600L)
                                    }
                                    btnFaq3.setOnClickListener {
                                        ZendeskService.showArticle(requireContext(), sharedManager, 360021601100L)
                                    }
                                    txtFaq1.text = getString(R.string.help_faq_confirmed)
                                    txtFaq2.text = getString(R.string.help_faq_inventory)
                                    txtFaq3.text = getString(R.string.help_faq_protection)

                                    btnTalkVisibility(true)
                                }
                                3 -> {
                                    btnFaq1.setOnClickListener {
                                        ZendeskService.showArticle(requireContext(), sharedManager, 360021592339L)
                                    }
                                    btnFaq2.setOnClickListener {
                                        ZendeskService.showArticle(requireContext(), sharedManager, 360021569720L)
                                    }
                                    btnFaq3.setOnClickListener {
                                        ZendeskService.showArticle(requireContext(), sharedManager, 360021592479L)
                                    }
                                    txtFaq1.text = getString(R.string.help_faq_start)
                                    txtFaq2.text = getString(R.string.help_faq_extend)
                                    txtFaq3.text = getString(R.string.help_faq_late)

                                    btnTalkVisibility(true)
                                }
                            }
                        } else {
                            // A failed response gets the same articles and labels as codes 0 and
                            // 1, so the FAQ buttons still open articles when no status is
                            // available.
                            btnFaq1.setOnClickListener {
                                ZendeskService.showArticle(requireContext(), sharedManager, 360021566440L)
                            }
                            btnFaq2.setOnClickListener {
                                ZendeskService.showArticle(requireContext(), sharedManager, 360021589899L)
                            }
                            btnFaq3.setOnClickListener {
                                ZendeskService.showArticle(requireContext(), sharedManager, 360021590499L)
                            }
                            txtFaq1.text = getString(R.string.help_faq_access)
                            txtFaq2.text = getString(R.string.help_faq_document)
                            txtFaq3.text = getString(R.string.help_faq_payment)

                            btnTalkVisibility(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the progress overlay when the fragment leaves the foreground, so an overlay shown for
     * the status request does not stay on screen.
     */
    override fun onPause() {
        super.onPause()
        showProgressWithBck(false)
    }

    /**
     * Paired with the guard in the network observer: the next attach will request the booking
     * status again.
     */
    override fun onDetach() {
        super.onDetach()
        isStatusApiCalled = false
    }

    // The call button is always hidden above Android 11
    private fun btnTalkVisibility(isVisibility: Boolean) {
        binding.apply {
            // The isVisibility argument only takes effect on API level 30 and lower.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                btnTalk.gone()
            } else {
                if (isVisibility) {
                    btnTalk.visible()
                } else {
                    btnTalk.gone()
                }
            }
        }
    }

    private fun initClicks() {
        binding.apply {
            back.setTitle(R.string.help)
            back.hideBackButton()
            // initZendeskUser gets true before the Help Center and request list and false before a
            // Talk call; what the flag changes is decided inside sharedManager.
            btnSupport.setOnClickListener {
                sharedManager.initZendeskUser(requireContext(), true)
                HelpCenterActivity.builder()
                    .show(requireContext())
            }
            btnTicketList.setOnClickListener {
                sharedManager.initZendeskUser(requireContext(), true)
                RequestListActivity.builder()
                    .show(requireContext())
            }
            // Visibility of this button is controlled by btnTalkVisibility, so the listener is set
            // regardless of whether the button is shown.
            btnTalk.setOnClickListener {
                sharedManager.initZendeskUser(requireContext(), false)
                // App.talk is nullable; when it is null the safe call skips the call setup, so the
                // tap only initialises the user.
                App.talk?.startCallSetupFlow(requireContext(), "Callalor assistance", null)
            }
        }
    }
}
