/*
 * Reads the booking and the extension from its arguments, fills the fixed texts, then asks addKm
 * for the car's offer and builds the slider from the reply. Moving the slider sets kmAdded, and
 * every price line is worked out from kmAdded, kmpaPrice and the extension price through total.
 * Confirm hands those figures to ProlongPaymentFragment, whose listener then closes two fragments.
 */
package com.callalor.ui.drive.tabs.extention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentExtentionDetailsBinding
import com.callalor.repository.models.models.booking.ExtensionResp
import com.callalor.repository.models.models.booking.drivemode.AddKmResponse
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.utils.extensions.formatsdf2
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.visible

/**
 * The extension chosen in ProlongFragment: station, start and new return date, its price, and
 * kilometres that can be added with it at the package price (the car's add-km offer gives the
 * range, step and price). Confirming opens the payment; once paid, this screen and the date choice
 * close too.
 */
class ExtensionDetailsFragment : BaseFragment<FragmentExtentionDetailsBinding>() {

    private lateinit var drivemodeData: DrivemodeResponse
    private lateinit var extensionData: ExtensionResp
    /**
     * Whole kilometres chosen on the slider; it stays 0 until the offer arrives, and for good if
     * the offer allows none.
     */
    private var kmAdded = 0
    /**
     * Price per added kilometre; it is 0.0 until the addKm reply, so early totals count the
     * extension alone.
     */
    private var kmpaPrice = 0.0
    private var addKmRequested = false

    companion object {
        private const val DRIVEMODE_DATA = "drivemode_data"
        private const val EXTENSION_DATA = "extension_data"

        @JvmStatic
        fun newInstance(drivemodeData: DrivemodeResponse, extensionData: ExtensionResp) = ExtensionDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(DRIVEMODE_DATA, drivemodeData)
                putParcelable(EXTENSION_DATA, extensionData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both values must come through newInstance: initialize reads them without a check.
            it.getParcelable<DrivemodeResponse>(DRIVEMODE_DATA)?.let { data -> drivemodeData = data }
            it.getParcelable<ExtensionResp>(EXTENSION_DATA)?.let { data -> extensionData = data }
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentExtentionDetailsBinding =
        FragmentExtentionDetailsBinding.inflate(inflater, container, false)

    override fun initialize() {
        binding.txtStation.text = drivemodeData.location.title
        binding.txtStartDate.text = getString(R.string.dm_from, extensionData.outputs?.start_date?.formatsdf2())
        binding.extensionDate.text = extensionData.outputs?.end_date?.formatsdf2()
        binding.extensionPrice.text = getString(R.string.euro_price, (extensionData.outputs?.price ?: 0.0).round().toString())
        binding.txtDiscount.gone()
        binding.sliderMileage.gone()
        // Shows 0 km and the extension price alone until the slider appears.
        updateValues(0f)

        binding.btnCancel.setOnClickListener { finishFragment() }
        binding.btnConfirm.setOnClickListener {
            // The figures are read at tap time, so the last slider value is the one paid.
            val payment = ProlongPaymentFragment.newInstance(drivemodeData, extensionData, null, kmAdded, total())
            payment.setListener {
                finishFragment()
                finishFragment()
            }
            addFragment(payment)
        }
        observeData()
        // Raised after the observer is attached and before the request, so the reply is matched to
        // this screen.
        addKmRequested = true
        viewModel.addKm(drivemodeData.booking.id)
    }

    private fun observeData() {
        viewModel.data.removeObservers(viewLifecycleOwner)
        viewModel.data.observe(viewLifecycleOwner) {
            if (addKmRequested && it.data is AddKmResponse) {
                addKmRequested = false
                setSlider(it.data)
            }
        }
    }

    /** Kilometres go by the offer's step up to its maximum, rounded down to a whole step. */
    private fun setSlider(data: AddKmResponse) {
        // A missing or non-positive interval falls back to steps of 50 km.
        val step = data.addKm?.interval?.takeIf { it > 0 } ?: 50
        // Example: maxKm 480 with step 50 gives 480 / 50 = 9, times 50 = 450, so the slider ends
        // on a whole step.
        val max = (data.addKm?.maxKm ?: 0) / step * step
        kmpaPrice = data.addKm?.kmpaPrice ?: 0.0
        // When not even one whole step fits, the slider stays hidden and kmAdded stays 0.
        if (max <= 0) return
        binding.sliderMileage.apply {
            valueFrom = 0f
            valueTo = max.toFloat()
            stepSize = step.toFloat()
            value = 0f
            visible()
            // A listener is added each time setSlider runs; addKmRequested keeps that to one reply
            // per initialize.
            addOnChangeListener { _, value, _ -> updateValues(value) }
        }
    }

    private fun updateValues(value: Float) {
        kmAdded = value.toInt()
        binding.extensionMileage.text = "+ ${getString(R.string.number_of_km, kmAdded.toString())}"
        // Example: 150 km at 0.25 per km shows 37.5, passed through round.
        binding.extensionMileagePrice.text = getString(R.string.euro_price, (kmAdded * kmpaPrice).round().toString())
        binding.txtSubtotal.text = getString(R.string.euro_price, total().toString())
        binding.txtTotal.text = getString(R.string.euro_price, total().toString())
    }

    /**
     * Rounded once, after adding the kilometres price to the extension price; the subtotal and the
     * total both show this value.
     */
    private fun total(): Double = ((extensionData.outputs?.price ?: 0.0) + kmAdded * kmpaPrice).round()
}
