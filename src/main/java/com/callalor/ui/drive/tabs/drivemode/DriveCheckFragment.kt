/*
 * Takes a DrivemodeResponse through arguments and builds three things from it: the list of known
 * damages, one row per inventory part, and a free-text damage dialog. Damage reports go out
 * through viewModel.addDamage and the start through viewModel.startBooking. Both answers come back
 * on the shared viewModel.data, so damageRequested and startRequested record what this screen is
 * waiting for, and observeData reacts only while one of them is set. A successful report appends
 * its text to damages and increments reported; a start reply closes the screen.
 */
package com.callalor.ui.drive.tabs.drivemode

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentDriveCheckBinding
import com.callalor.databinding.ItemDamagesBinding
import com.callalor.databinding.ItemInventoryBinding
import com.callalor.repository.models.models.booking.Booking
import com.callalor.repository.models.models.booking.Cleanliness
import com.callalor.repository.models.models.booking.Contract
import com.callalor.repository.models.models.booking.StartBookingRequest
import com.callalor.repository.models.models.booking.drive.DamageRequest
import com.callalor.repository.models.models.booking.drive.DamageResp
import com.callalor.repository.models.models.booking.drive.InventoryDetail
import com.callalor.repository.models.models.booking.drive.StartMetricsResponse
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.repository.models.models.car.CarInventory
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.formatsdf1
import com.callalor.utils.extensions.gone
import com.google.gson.Gson
import java.util.Date

/**
 * The check before the rental starts: the damages the car already has, the car's parts (from its
 * inventory) to report a new damage on, or a damage described freely. Confirming starts the
 * rental with the car's kilometres and fuel as the car box last sent them over Bluetooth.
 */
class DriveCheckFragment : BaseFragment<FragmentDriveCheckBinding>() {

    /**
     * Set in onCreate from arguments and read by initialize, so the fragment must be created
     * through newInstance.
     */
    private lateinit var drivemodeData: DrivemodeResponse
    /**
     * The backing list of DamagesAdapter: the damages already known come first, then those
     * reported here, in order.
     */
    private val damages = ArrayList<String>()
    private val damagesAdapter = DamagesAdapter()
    /**
     * Counts only the successful reports made on this screen, not the damages that were already
     * known.
     */
    private var reported = 0

    /** The damage being sent, or the start, so replies meant for other screens are ignored. */
    private var damageRequested: String? = null
    private var startRequested = false

    companion object {
        private const val DRIVEMODE_DATA = "drivemode_data"

        @JvmStatic
        fun newInstance(drivemodeData: DrivemodeResponse) = DriveCheckFragment().apply {
            arguments = Bundle().apply { putParcelable(DRIVEMODE_DATA, drivemodeData) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<DrivemodeResponse>(DRIVEMODE_DATA)?.let { drivemodeData = it }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDriveCheckBinding =
        FragmentDriveCheckBinding.inflate(inflater, container, false)

    override fun initialize() {
        // Damages already known on the car, one per line.
        damages.clear()
        // Each non-blank line becomes one row; for example, "scratch", an empty line and "dent"
        // give two rows. A null field leaves the list empty.
        drivemodeData.car.carInventoryDamage?.lines()?.filter { it.isNotBlank() }?.let { damages.addAll(it) }
        binding.recycler.adapter = damagesAdapter
        damagesAdapter.notifyDataSetChanged()

        setParts()
        binding.ratingCleanlinessLayout.gone()
        binding.addDamage.setOnClickListener { describeDamage() }
        binding.confirm.text = getString(R.string.lbl_btn_start_rental)
        binding.confirm.setOnClickListener {
            it.blockClickable()
            startRental()
        }
        observeData()
    }

    /** One row per part of the car's inventory; tapping a part reports a damage on it. */
    private fun setParts() {
        // A field that is null or is not valid CarInventory JSON leaves parts null, which hides
        // the whole parts section.
        val parts = try {
            Gson().fromJson(drivemodeData.car.carInventory, CarInventory::class.java)?.parts
        } catch (e: Exception) {
            null
        }
        // Cleared first, so calling setParts again does not duplicate rows.
        binding.carSideLayout.removeAllViews()
        if (parts == null) {
            binding.carSideLayout.gone()
            return
        }
        // Sides are laid out front, left, right, back. A side with no list adds nothing, and each
        // row reads "<side label>: <part>".
        listOf(
            R.string.car_side_front to parts.front, R.string.car_side_left to parts.left,
            R.string.car_side_right to parts.right, R.string.car_side_back to parts.back
        ).forEach { (side, names) ->
            names.orEmpty().forEach { name ->
                val text = "${getString(side)}: $name"
                val row = ItemDamagesBinding.inflate(layoutInflater, binding.carSideLayout, true)
                row.text.text = text
                row.itemLayout.setOnClickListener {
                    // Only a confirmed dialog sends a report, and the text sent is the row's full
                    // label, side included.
                    customMessageDialog(getString(R.string.drive_check_report, text), getString(R.string.lbl_report_damage),
                        getString(R.string.common_cancel), { reportDamage(text) }, {})
                }
            }
        }
    }

    private fun describeDamage() {
        val input = EditText(requireContext()).apply { hint = getString(R.string.lbl_text) }
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.lbl_add_damage))
            .setView(input)
            .setPositiveButton(getString(R.string.lbl_report_damage)) { _, _ ->
                val text = input.text.toString().trim()
                // Input that is blank or only whitespace is dropped without a request.
                if (text.isNotEmpty()) reportDamage(text)
            }
            .setNegativeButton(getString(R.string.common_cancel), null)
            .show()
    }

    /**
     * damageRequested is set before the call, so the reply that comes back on data is matched to
     * this report.
     */
    private fun reportDamage(text: String) {
        showProgressWithBck(true)
        damageRequested = text
        viewModel.addDamage(
            drivemodeData.booking.id,
            DamageRequest(InventoryDetail("", Date().formatsdf1(), DAMAGED, text))
        )
    }

    private fun startRental() {
        // Kilometres and fuel come from the last Bluetooth reading, and each falls back separately
        // to the booking's start value; with no reading at all, startKm as an Int and startFuel
        // are sent.
        val ble = viewModel.cloudboxxDataLive.value
        val request = StartBookingRequest(
            Contract(),
            Booking(
                ble?.bleKm ?: drivemodeData.booking.startKm.toInt(),
                ble?.bleFuel ?: drivemodeData.booking.startFuel,
                Date().formatsdf1()
            ),
            Cleanliness()
        )
        showProgressWithBck(true)
        startRequested = true
        viewModel.startBooking(drivemodeData.booking.id, request)
    }

    private fun observeData() {
        // Removes this owner's earlier observers first, so a repeated initialize does not stack
        // observers that would handle each reply twice.
        viewModel.data.removeObservers(viewLifecycleOwner)
        viewModel.data.observe(viewLifecycleOwner) {
            val damage = damageRequested
            // Matches a DamageResp, or a failure with no data; while a report is pending, any such
            // failure is taken as that report's failure.
            if (damage != null && (it.data is DamageResp || !it.success && it.data == null)) {
                damageRequested = null
                showProgressWithBck(false)
                if (it.success) {
                    damages.add(damage)
                    // Only the new last row is notified, which matches the append to damages.
                    damagesAdapter.notifyItemInserted(damages.size - 1)
                    reported++
                    binding.damageCount.text = resources.getQuantityString(R.plurals.damages_reported, reported, reported)
                } else {
                    showToastMessage(getString(R.string.smth_wrong))
                }
            }
            // The rental counts as started either way: drive mode reloads and shows it.
            if (startRequested && it.data is StartMetricsResponse) {
                startRequested = false
                showProgressWithBck(false)
                finishFragment()
            }
        }
    }

    /**
     * Reads the outer damages list directly, so whoever changes that list must notify this
     * adapter.
     */
    private inner class DamagesAdapter : RecyclerView.Adapter<DamagesAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ItemInventoryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemInventoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = damages.size

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.name.text = damages[position]
        }
    }
}

/** The state a reported part is in. */
private const val DAMAGED = "damaged"
