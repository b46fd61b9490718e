/*
 * Lists InvoicesResponse rows: setData replaces the list and redraws it. Each bind fills the date
 * and the invoice label and installs a click handler that passes the row to the shared listener.
 */
package com.callalor.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callalor.R
import com.callalor.databinding.ItemInvoiceBinding
import com.callalor.repository.models.models.user.InvoicesResponse
import com.callalor.utils.extensions.gone

/**
 * The paid invoices: date and number in the row's usual colours, no warning marker. The listener
 * gets the tapped row with its InvoicesResponse in the tag.
 */
class PaidInvoicesAdapter(val listener: View.OnClickListener) : RecyclerView.Adapter<PaidInvoicesAdapter.ViewHolder>() {
    private var data: List<InvoicesResponse> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<InvoicesResponse>) {
        this.data = data
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemInvoiceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = holder.itemView
        val invoice = data[holder.adapterPosition]

        holder.binding.date.text = invoice.created
        // The label is the localized facture string followed by " n°" and billNumber; for example,
        // billNumber 1024 gives "<facture> n°1024".
        holder.binding.invoice.text = item.context.getString(R.string.facture) + " n°" + invoice.billNumber
        // Hidden on every bind, because recycled rows keep whatever visibility they had before.
        holder.binding.invoiceWarning.gone()

        item.setOnClickListener {
            // The tag is set just before the callback, so the listener reads the invoice of the
            // row that was actually tapped.
            it.tag = invoice
            listener.onClick(it)
        }
    }
}
