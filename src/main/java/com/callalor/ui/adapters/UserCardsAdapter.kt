/*
 * Lists the user's payment cards, drawing each one through the card view with the shared UserResp
 * and overlaying cards that are not yet validated. Tapping a row or its choose button passes the
 * row's position to the listener lambda. Binding the favourite card writes its expiry as a Batch
 * user attribute. Detaching a row saves its swipe offset in an array that setData resizes.
 */
package com.callalor.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.batch.android.Batch
import com.callalor.R
import com.callalor.databinding.ItemCreditCardBinding
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.user.UserResp
import com.callalor.utils.extensions.showHide
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class UserCardsAdapter (val user: UserResp, private val showFavorite: Boolean, val listener: (Int) -> Unit) :
    RecyclerView.Adapter<UserCardsAdapter.ViewHolder>() {
    private var data: List<CardRequestDetail> = emptyList()

    inner class ViewHolder(val binding: ItemCreditCardBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<CardRequestDetail>) {
        this.data = data
        // The array is resized, filled with zeros, before the redraw, so offsets written in
        // onViewDetachedFromWindow stay within the new list's bounds.
        itemsOffset = IntArray(data.size)
        notifyDataSetChanged()
    }

    // Swipe offset of each item, saved when its view is detached
    private var itemsOffset = intArrayOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserCardsAdapter.ViewHolder {
        val binding = ItemCreditCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = data[holder.adapterPosition]

        val binding = holder.binding
        binding.card.setData(card, card.holderName, user)

        val pay = binding.choose
        pay.setOnClickListener { listener(holder.adapterPosition) }
        // Only when showFavorite is set does the button get the make-favourite label and hide on
        // the card whose favorite is 1. Otherwise it keeps the label and visibility from the
        // layout.
        if(showFavorite) {
            pay.text = pay.context.getString(R.string.payment_card_make_favorite)
            pay.showHide(card.favorite != 1)
        }
        holder.itemView.setOnClickListener { listener(holder.adapterPosition) }

        val validated = card.isCardValidated()
        val validationContainer = binding.validationContainer
        validationContainer.showHide(!validated)
        val validationOverlay = binding.validationOverlay
        validationOverlay.showHide(!validated)

        try {
            // Store the favourite card's expiry (last day of its month) as a Batch user attribute
            if(card.favorite == 1) {
                var date = LocalDate.parse(
                    "1/${card.expirationMonth}/${card.expirationYear}",
                    DateTimeFormatter.ofPattern("d/M/yyyy")
                )
                // Moves to the last day of the expiry month: month 2 of a leap year gives day 29,
                // and month 4 gives day 30.
                date = date.withDayOfMonth(date.month.length(date.isLeapYear))
                val dateString = date.dayOfMonth.toString() + "-" + date.month.value + "-" + date.year
                val sdf = SimpleDateFormat("dd-MM-yyyy")
                Batch.User.editor().setAttribute("card_expiry_date_1", sdf.parse(dateString)).save()
            }
        } catch (e: Exception) {
            // A bad month or year only prints the stack trace, and the row's binding above has
            // already completed.
            e.printStackTrace()
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // -1 means the holder has no adapter position, so there is no slot to save into.
        if(holder.adapterPosition != -1) {
            itemsOffset[holder.adapterPosition] = holder.binding.swipeLayout.offset
        }
    }
}
