/*
 * Shows a list of Transaction rows, each with a formatted creation date, a title and an amount
 * coloured by its sign. The caller replaces the whole list through setData. Row clicks go to one
 * shared View.OnClickListener, which finds the clicked Transaction in the view's tag.
 */
package com.callalor.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callalor.R
import com.callalor.databinding.ItemTransactionBinding
import com.callalor.repository.models.models.user.Transaction
import com.callalor.utils.extensions.formatsdf6

class TransactionsAdapter (val listener: View.OnClickListener): RecyclerView.Adapter<TransactionsAdapter.ViewHolder>() {
    private var data: List<Transaction> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Transaction>) {
        // The list is swapped by reference and every row is redrawn, with no diffing of old and
        // new items.
        this.data = data
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemTransactionBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionsAdapter.ViewHolder {
        val binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = data[holder.adapterPosition]
        binding.date.text = item.created.formatsdf6()
        binding.title.text = item.description + " " + item.bookingId
        val amount = binding.amount
        amount.text = item.amount.toString()
        // Negative amounts use the warning colour, and zero or positive ones use primary. Both
        // branches set a colour because a recycled row keeps the last colour it was given.
        if(item.amount < 0) amount.setTextColor(amount.context.getColor(R.color.warning))
        else amount.setTextColor(amount.context.getColor(R.color.primary))
        holder.itemView.setOnClickListener {
            // The tag is set when the click happens, so the listener reads this row's Transaction
            // from view.tag.
            it.tag = item
            listener.onClick(it)
        }
    }
}
