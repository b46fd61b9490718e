/*
 * Binds BookingHistory rows: setData swaps the whole list and redraws every row. Each bind fills
 * the dates, the station, the partner logo and the card mark, then attaches the tap handler.
 */
package com.callalor.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callalor.databinding.ItemHistoryBinding
import com.callalor.repository.models.models.booking.BookingHistory
import com.callalor.repository.models.models.booking.payment.PartnerLogoDefault
import com.callalor.utils.extensions.buildUrl
import com.callalor.utils.extensions.formatsdf4
import com.callalor.utils.extensions.loadImage
import com.callalor.utils.extensions.showHide
import com.google.gson.Gson

/**
 * One row per booking: its dates, its station and the partner's logo; a mark shows when the
 * booking's card is not valid. The listener gets the tapped booking.
 */
class HistoryAdapter(val listener: (BookingHistory) -> Unit) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {
    private var data: List<BookingHistory> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<BookingHistory>) {
        this.data = data
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val history = data[holder.adapterPosition]
        val binding = holder.binding
        // Both ends go through formatsdf4 and are joined with " - ", giving "start - end" on one
        // line.
        binding.date.text = "${history.booking.startDate.formatsdf4()} - ${history.booking.endDate.formatsdf4()}"
        binding.station.text = history.location.title
        // partner_logo holds a PartnerLogoDefault as JSON, like the stations' address_fr.
        val logo = try {
            Gson().fromJson(history.booking.partnerLogo, PartnerLogoDefault::class.java)?.file
        } catch (e: Exception) {
            null
        }
        binding.imgPartnerLogo.showHide(!logo.isNullOrEmpty())
        binding.imgPartnerLogo.loadImage(buildUrl(logo))
        // The mark needs a known state other than "valid": a null state or "valid" shows nothing,
        // while a state such as "expired" shows it.
        binding.cardError.showHide(history.booking.card_state != null && history.booking.card_state != "valid")
        // The listener gets the booking captured at this bind, not one looked up again at tap
        // time.
        holder.itemView.setOnClickListener { listener(history) }
    }
}
