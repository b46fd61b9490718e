/*
 * Feeds the user's cards into a RecyclerView. Each row binds the card together with the shared
 * user, and both the choose button and the whole row report the tapped position to listener.
 * Selection and validation state toggle overlays on the row. setData replaces the list and resets
 * the per-item swipe offsets, which onViewDetachedFromWindow later fills in by position.
 */
package com.callalor.ui.profile.my_callalor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callalor.databinding.ItemCreditCardBinding
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.user.UserResp
import com.callalor.utils.extensions.showHide

class MyCallalorCardsAdapter(
    val user: UserResp = UserResp(),
    val listener: (Int) -> Unit
) : RecyclerView.Adapter<MyCallalorCardsAdapter.ViewHolder>() {

    private var data: List<CardRequestDetail> = emptyList()
    // Swipe offset of each item, stored when its view leaves the window
    private var itemsOffset: IntArray = IntArray(0)

    fun setData(data: List<CardRequestDetail>) {
        this.data = data
        // The offset array is rebuilt at the new list's size, with every slot zero, so detach-time
        // writes stay in range after the list shrinks or grows.
        itemsOffset = IntArray(data.size)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder =
            ItemCreditCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is looked up by the holder's adapter position rather than by the position
        // parameter.
        val item = data[holder.adapterPosition]

        holder.binding.card.setData(item, item.holderName, user)

        // The position is read when the tap happens, not when the row is bound, so it reflects any
        // moves made since binding.
        holder.binding.choose.setOnClickListener { listener.invoke(holder.adapterPosition) }
        holder.itemView.setOnClickListener { listener.invoke(holder.adapterPosition) }

        val mIsSelected = item.selected

        // The overlay and the choose button get true from showHide only for unselected cards.
        holder.binding.validationOverlay.showHide(!mIsSelected)
        holder.binding.choose.showHide(!mIsSelected)

        val mIsVerifying = item.isCardValidated()

        // The validation container receives the inverse of isCardValidated.
        holder.binding.validationContainer.showHide(!mIsVerifying)
    }

    override fun getItemCount() = data.size

    inner class ViewHolder(val binding: ItemCreditCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        /**
         * A detached holder may have no adapter position. NO_POSITION is -1, which would index
         * outside the offset array.
         */
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            itemsOffset[holder.adapterPosition] = holder.binding.swipeLayout.offset
        }
    }

}
