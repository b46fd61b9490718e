/*
 * Saves a card in two steps. A tap on enter makes createCard read the form and ask Stripe for a
 * payment method, and Stripe's success hands that method to saveCard, which sends it to the
 * account through the shared view model. The server's answer arrives on viewModel.data and
 * viewModel.onError, which observeData acts on only while requested is set. A saved card ends in
 * onCardAdded, which uses parent, read from the arguments in onCreate, to choose how many screens
 * close and what is passed back.
 */
package com.callalor.ui.profile.credit_cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentAddCreditCardBinding
import com.callalor.repository.models.models.booking.credit_cards.CardRequest
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.booking.credit_cards.CardResponse
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.visible
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import retrofit2.HttpException

/**
 * Adds a card: Stripe turns the number, expiry (MM/YY) and code into a payment method, which is
 * saved to the account. Then the screen goes back to where it was opened: the booking payment gets
 * the new card through anyLive, the card list and the subscription reload theirs.
 */
class AddCardFragment : BaseFragment<FragmentAddCreditCardBinding>() {

    private var parent = ParentFragment.PROFILE
    private var newCard: CardRequestDetail? = null

    /** Set while this screen's card is being saved, so replies meant for other screens are ignored. */
    private var requested = false

    companion object {
        private const val PARENT = "parent"

        @JvmStatic
        fun newInstance(parent: ParentFragment) = AddCardFragment().apply {
            // Stored as the constant's name, which onCreate turns back with valueOf; BOOKING is
            // put as "BOOKING".
            arguments = Bundle().apply { putString(PARENT, parent.name) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments parent stays PROFILE; a name that is no constant makes valueOf throw.
        arguments?.getString(PARENT)?.let { parent = ParentFragment.valueOf(it) }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddCreditCardBinding {
        return FragmentAddCreditCardBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        binding.back.setTitle(R.string.account_credit_cards_top_title)
        binding.back.setOnClickListener { finishFragment() }
        binding.cardError.gone()
        binding.cardView.gone()
        binding.enter.setOnClickListener {
            // Blocks a second tap for a second, so one form doesn't start two Stripe requests.
            it.blockClickable()
            createCard()
        }
        observeData()
    }

    private fun createCard() {
        binding.cardError.gone()
        // "12/27" splits into month 12 and year 27. Text without a slash, or a part that isn't a
        // number, gives null for that field, and the null is sent as it is. The number keeps
        // digits only, so "1234 5678" becomes "12345678".
        val expiry = binding.cardExpEdt.text.toString().split("/")
        val params = PaymentMethodCreateParams.Card(
            number = binding.cardNumberEdt.text.toString().filter { it.isDigit() },
            expiryMonth = expiry.getOrNull(0)?.trim()?.toIntOrNull(),
            expiryYear = expiry.getOrNull(1)?.trim()?.toIntOrNull(),
            cvc = binding.cardCvvEdt.text.toString().trim()
        )
        // Hidden again by Stripe's onError or by the save's reply in observeData.
        showProgressWithBck(true)
        // A client is built for each request from the application context and the publishable key
        // in resources.
        Stripe(requireContext().applicationContext, getString(R.string.stripe_publishable_key)).createPaymentMethod(
            PaymentMethodCreateParams.create(params),
            object : ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    // The view can be gone by the time Stripe answers; binding can't be touched
                    // then, so the result is dropped and nothing is saved.
                    if (view == null) return
                    saveCard(result)
                }

                override fun onError(e: Exception) {
                    if (view == null) return
                    showProgressWithBck(false)
                    showError(e.message)
                }
            })
    }

    private fun saveCard(paymentMethod: PaymentMethod) {
        val card = paymentMethod.card
        // The Stripe id fills both id fields, with an empty string in the first when it is
        // missing. Expiry month and year become strings, and the holder name is the stored user's
        // first and last name.
        newCard = CardRequestDetail(
            paymentMethod.id ?: "", null, paymentMethod.id, card?.brand?.code, card?.country, card?.funding,
            card?.last4, card?.expiryMonth?.toString(), card?.expiryYear?.toString(), sharedManager.userName,
            card?.fingerprint, null, null, null, null, false
        )
        // Set before the request, so a reply delivered during addUserCard already counts.
        requested = true
        viewModel.addUserCard(CardRequest(newCard!!))
    }

    private fun showError(message: String?) {
        binding.cardError.visible()
        binding.cardError.text = if (message.isNullOrEmpty()) getString(R.string.lbl_card_error) else message
    }

    private fun observeData() {
        // Removes this view's earlier observers, so running initialize again doesn't handle each
        // reply twice.
        viewModel.data.removeObservers(viewLifecycleOwner)
        viewModel.data.observe(viewLifecycleOwner) {
            // viewModel.data also carries other screens' replies and replays its last value on
            // observing; both are skipped until this screen's request is sent.
            if (!requested) return@observe
            if (it.success && it.data is CardResponse) {
                requested = false
                showProgressWithBck(false)
                onCardAdded()
            } else if (!it.success && it.data is Throwable) {
                showProgressWithBck(false)
                showError(null)
                // An HTTP error's text follows on onError; any other failure ends here.
                if (it.data !is HttpException) requested = false
            }
        }
        // addUserCard posts its server error text right after the failed reply.
        viewModel.onError.observe(viewLifecycleOwner) {
            // isHandled marks the error as shown, so it isn't shown a second time.
            if (it.isHandled || !requested) return@observe
            it.isHandled = true
            requested = false
            showError(it.message)
        }
    }

    private fun onCardAdded() {
        when (parent) {
            ParentFragment.BOOKING -> {
                // Back to the booking payment, past the card list, with the new card chosen.
                newCard?.let { viewModel.anyLive.value = it }
                finishFragment()
                finishFragment()
            }
            ParentFragment.MY_CALLALOR -> finishFragment()
            ParentFragment.PROFILE -> {
                // Back to the card list, past the card information screen.
                viewModel.getUserCardList()
                finishFragment()
                finishFragment()
            }
        }
    }
}
