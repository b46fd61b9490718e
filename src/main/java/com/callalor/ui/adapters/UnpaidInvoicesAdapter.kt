/*
 * Lists unpaid invoices, and every row is drawn the same way: the raw created string in the
 * warning colour, a label built from a string resource and the bill number, and a warning view
 * made visible. setData replaces the list wholesale and redraws every row. A row click hands the
 * InvoicesResponse to the shared listener through the clicked view's tag.
 */
package com.callalor.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callalor.R
import com.callalor.databinding.ItemInvoiceBinding
import com.callalor.repository.models.models.user.InvoicesResponse
import com.callalor.utils.extensions.visible

class UnpaidInvoicesAdapter (val listener: View.OnClickListener): RecyclerView.Adapter<UnpaidInvoicesAdapter.ViewHolder>() {
    private var data: List<InvoicesResponse> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<InvoicesResponse>) {
        this.data = data
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemInvoiceBinding): RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UnpaidInvoicesAdapter.ViewHolder {
        val binding = ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        @ColorInt val warningColor: Int
        val warning: View

        val item = holder.itemView
        val invoice = data[holder.adapterPosition]

        val bind = holder.binding
        val date = bind.date
        // The created value is shown as received, with no date formatting.
        date.text = invoice.created
        warningColor = ContextCompat.getColor(date.context, R.color.warning)
        date.setTextColor(warningColor)

        // For bill number 42 this reads the facture string followed by " n°42".
        bind.invoice.text = item.context.getString(R.string.facture) + " n°" + invoice.billNumber

        warning = bind.invoiceWarning
        // This runs on every bind because each row here counts as unpaid, and nothing in this
        // adapter hides the view.
        warning.visible()

        item.setOnClickListener {
            it.tag = invoice
            listener.onClick(it)
        }
    }
}
