/*
 * Lists the user's saved cards during booking payment and shows a price breakdown under them.
 * newInstance stores the cards in the companion before creating the fragment, and initialize reads
 * them from there. Tapping a card posts that card on the base view model's anyLive and closes the
 * screen. The breakdown takes the car's total price and the caution, coupon and km amounts from
 * the booking options. Each extra is shown only when checkForZero lets it through, and the base
 * price is the total minus those extras.
 */
package com.callalor.ui.home.booking.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentChangeCardBinding
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.ui.adapters.UserCardsAdapter
import com.callalor.ui.profile.credit_cards.AddCardFragment
import com.callalor.ui.profile.credit_cards.ParentFragment
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.visible
import com.callalor.viewmodels.BookingTempVM
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ChangeCardFragment : BaseFragment<FragmentChangeCardBinding>() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var vmBooking: BookingTempVM
    private var mAdapter: UserCardsAdapter? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        vmBooking = ViewModelProvider((requireActivity() as ViewModelStoreOwner), vmFactory).get(
            BookingTempVM::class.java
        )
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChangeCardBinding = FragmentChangeCardBinding.inflate(inflater, container, false)

    override fun initialize() {
        binding.back.setTitle(R.string.home_booking_payment)

        setData(list)
        initClicks()
    }

    private fun setData(cardList: List<CardRequestDetail>) {
        with(binding) {
            recycler.layoutManager = LinearLayoutManager(requireContext())
            mAdapter = UserCardsAdapter(
                sharedManager.userData,
                false
            ) { index ->
                viewModel.anyLive.value = list[index]
                finishFragment()
            }
            mAdapter!!.setData(cardList)
            recycler.adapter = mAdapter!!

            // The total is rounded to 2 decimals and is null when no car was searched.
            var totalPayment = vmBooking.booking.searchedCar?.totalPrice?.round(2)
            contentBottomPayment.payButton.visible()
            // Net extras: caution and km add to it and the coupon subtracts from it.
            var total = 0.0

            vmBooking.booking.options?.let {
                // Each callback runs only for values whose rounded integer part is non-zero, so
                // that line stays hidden otherwise.
                checkForZero(it.cautionPrice) { securePrice ->
                    contentBottomPayment.protectionPricePayment.text = "${securePrice}€"
                    contentBottomPayment.protectionLayout.visible()
                    total += securePrice
                }
                checkForZero(it.couponAmount) { couponPrice ->
                    contentBottomPayment.couponPricePayment.text = "- ${couponPrice}€"
                    contentBottomPayment.couponLayout.visible()
                    total -= couponPrice
                }
                checkForZero(it.kmPrice) { kmPrice ->
                    contentBottomPayment.kmPricePayment.text = "${kmPrice}€"
                    contentBottomPayment.kmPricePaymentLayout.visible()
                    total += kmPrice
                }
            }

            contentBottomPayment.totalPayment.text = "${totalPayment}€"
            // Example: total 120.0, caution 15.0, coupon 10.0 and km 0.4. The km amount is skipped
            // because 0.4 becomes 0 as an Int, so total is 5.0 and the base shows 115.0€.
            contentBottomPayment.basePayment.text = "${totalPayment?.minus(total)?.round(2)}€"
        }
    }

    // Runs the action with the value rounded to 2 decimals, unless its integer part is zero
    private fun checkForZero(value: Double, action: (Double) -> Unit) {
        if (value.round(2).toInt() != 0) {
            action(value.round(2))
        }
    }

    private fun initClicks() {
        binding.back.setOnClickListener { finishFragment() }
        // The add card screen is opened with BOOKING as its parent.
        binding.addCard.setOnClickListener { addFragment(AddCardFragment.newInstance(ParentFragment.BOOKING)) }
    }

    companion object {
        // Cards shown by the next created instance, set through newInstance
        private var list: MutableList<CardRequestDetail> = mutableListOf()

        fun newInstance(list: ArrayList<CardRequestDetail>): ChangeCardFragment {
            // Each call replaces the stored cards with a copy, so later changes to the caller's
            // ArrayList do not reach this screen.
            this.list = list.toMutableList()
            return ChangeCardFragment()
        }
    }
}
