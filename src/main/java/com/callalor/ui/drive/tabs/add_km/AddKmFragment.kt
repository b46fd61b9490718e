/*
 * Shows how many kilometres a booking has used and lets the user buy more with a slider before
 * paying. The booking id comes from the fragment arguments in onCreate. initialize then shows
 * progress, asks the view model for the data and starts observing it. When an AddKmResponse
 * arrives, setData fills the labels and sets up the slider, and each slider move calls
 * updateValues. updateValues keeps kmAdded and kmTotalPrice current, and the pay button hands
 * those values to AddKmPaymentFragment.
 */
package com.callalor.ui.drive.tabs.add_km

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.slider.LabelFormatter
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentAddKmBinding
import com.callalor.repository.models.models.booking.drivemode.AddKmResponse
import com.callalor.utils.extensions.buildUrl
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.enable
import com.callalor.utils.extensions.loadImage
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.visible

class AddKmFragment : BaseFragment<FragmentAddKmBinding>() {

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var bookingId: Long = 0
    private var kmAdded: Int = 0
    /**
     * Becomes null when the response has no per-km price; the pay click then passes 0.0 instead.
     */
    private var kmTotalPrice: Double? = 0.0

    companion object {
        /**
         * newInstance writes the id under this key and onCreate reads it back.
         */
        private const val BOOKING_ID = "extension_data"

        @JvmStatic
        fun newInstance(bookingId: Long) =
            AddKmFragment().apply {
                arguments = Bundle().apply {
                    putLong(BOOKING_ID, bookingId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null only when the fragment was built without newInstance; bookingId then
        // stays 0.
        arguments?.let {
            bookingId = it.getLong(BOOKING_ID)
        }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddKmBinding {

        return FragmentAddKmBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        // setData hides the progress again, so progress stays visible until an AddKmResponse is
        // observed.
        showProgress(true)
        viewModel.addKm(bookingId)
        setViews()
        observeData()
    }

    private fun setViews() {
        binding.back.apply {
            setTitle(R.string.back)
            setOnClickListener {
                finishFragment()
            }
        }
    }

    private fun observeData() {
        // Results whose data is not an AddKmResponse are ignored here.
        viewModel.data.observe(viewLifecycleOwner) { result ->
            if (result.data is AddKmResponse) {
                setData(result.data)
            }
        }
    }

    private fun setData(data: AddKmResponse) {
        showProgress(false)
        binding.apply {
            back.setTitle(data.title1.orEmpty())
            btnPay.setOnClickListener {
                // Moves the value label back inside the slider bounds before the payment screen is
                // added on top.
                sliderKm.labelBehavior = LabelFormatter.LABEL_WITHIN_BOUNDS
                addFragment(
                    AddKmPaymentFragment.newInstance(
                        null,
                        kmAdded,
                        kmTotalPrice ?: 0.0,
                        bookingId.toInt()
                    )
                )
            }
            // This first call with 0 km fills the price texts and sets the pay button state even
            // when the slider is never shown.
            updateValues(0f, data)
            // The slider is set up only for a positive maxKm. When interval is missing, it steps
            // by 50.
            if ((data.addKm?.maxKm?.toFloat() ?: 0f) > 0f) sliderKm.apply {
                valueFrom = 0f
                valueTo = data.addKm?.maxKm?.toFloat() ?: 0f
                value = 0f
                stepSize = data.addKm?.interval?.toFloat() ?: 50.0f
                visible()
                animate().alpha(1f)
                // Each move reuses the same response, so the prices are always worked out from the
                // data loaded once.
                addOnChangeListener { _, value, _ ->
                    updateValues(value, data)
                }
            }
            title1.text = data.car?.text
            txtItem1.text = data.car?.nameShort
            txtItem2.text =
                getString(
                    R.string.number_of_km,
                    data.car?.mileage.toString()
                )
            carImage.loadImage(
                data
                    .car
                    ?.imageFrontSide.orEmpty()
                    .let { buildUrl(it) }
            )

            title6.text = data.title2
            subtitle6.text = data.actualState?.carPackage?.text1
            subtitle7.text =
                getString(
                    R.string.number_of_km,
                    data
                        .actualState
                        ?.carPackage
                        ?.amount
                        .toString()
                )
            subtitle8.text = data.actualState?.carPackage?.text2
            subtitle10.text = data.actualState?.kmTraveled?.text
            subtitle11.text =
                getString(
                    R.string.number_of_km,
                    data
                        .actualState
                        ?.kmTraveled
                        ?.amount
                        .toString()
                )
            subtitle16.text = data.actualState?.extraKm?.text
            subtitle17.text =
                getString(
                    R.string.number_of_km,
                    data
                        .actualState
                        ?.extraKm
                        ?.amount
                        .toString()
                )
            subtitle12.text = data.actualState?.extraKmPrice?.text
            subtitle13.text =
                getString(
                    R.string.euro_price,
                    data
                        .actualState
                        ?.extraKmPrice
                        ?.amount
                        .toString()
                )
            subtitle14.text =
                "${data
                    .actualState
                    ?.extraKmPricePerKm
                    ?.amount}${
                    data
                        .actualState
                        ?.extraKmPricePerKm
                        ?.text
                }"

            // kmpaPrice is the per-kilometre price that updateValues multiplies by the slider
            // value.
            subtitle1.text =
                "${data
                    .addKm
                    ?.kmpaPrice}${data
                    .actualState
                    ?.extraKmPricePerKm
                    ?.text} (${data.addKm?.text2})"
            title3.text = data.addKm?.text1
            txtSliderLeft.text = "0 ${data.addKm?.text4}"
            txtSliderRight.text = "${data.addKm?.maxKm ?: 0} ${data.addKm?.text4}"

            title4.text =
                data
                    .actualState
                    ?.extraKmPrice
                    ?.text

        }
    }

    /**
     * Example: kmpaPrice 0.2 and value 150 give currentPrice 30.0. A package of 1000 with 1200 km
     * travelled gives remain -200, which is clamped to 0, so totalKm is 150. An extraKmPrice of 40
     * then makes kmTotalPrice 70.0 and enables the pay button.
     */
    private fun updateValues(value: Float, data: AddKmResponse) {
        kmAdded = value.toInt()
        // Null when addKm or kmpaPrice is missing. kmTotalPrice then becomes null as well, and the
        // pay button is disabled.
        val currentPrice = data.addKm?.kmpaPrice?.times(value)
        // Kilometres still left in the package (never negative) plus the added ones
        val remain = data.actualState?.carPackage?.amount?.minus(data.actualState.kmTraveled?.amount ?: 0)
        val totalKm = (remain ?: 0).coerceAtLeast(0) + value.toInt()
        // The total adds the price of the newly chosen kilometres to the price of extra kilometres
        // already owed.
        kmTotalPrice =
            currentPrice?.plus(data.actualState?.extraKmPrice?.amount ?: 0.0)
        binding.apply {
            // The floating label is used only once at least one kilometre is chosen; at 0 it stays
            // within bounds.
            if (kmAdded > 0) {
                sliderKm.labelBehavior = LabelFormatter.LABEL_FLOATING
            } else {
                sliderKm.labelBehavior = LabelFormatter.LABEL_WITHIN_BOUNDS
            }
            title5.text = getString(R.string.euro_price, (currentPrice ?: 0.0).round().toString())
            subtitle2.text = "+${value.toInt()} ${data.addKm?.text4}"
            txtTitleBottom.text =
                "${data
                    .addKm
                    ?.text3} : $totalKm ${data
                    .addKm
                    ?.text4}"
            // With 0 km added, the button is enabled only when an extra-km price above zero is
            // already owed.
            if (kmTotalPrice ?: 0.0 > 0)
                btnPay.enable()
            else btnPay.disable()
            btnPay.text =
                "${data.title3} ${getString(
                    R.string.euro_price,
                    (kmTotalPrice ?: 0.0).round().toString()
                )}"


        }
    }
}
