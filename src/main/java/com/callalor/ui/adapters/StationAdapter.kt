/*
 * Shows a list whose first row is a delivery option and whose remaining rows are station search
 * results. setData resets the list, puts an empty SearchResponse at index 0 as the delivery
 * placeholder, keeps the departure time and user data for that row, and redraws everything.
 * getItemViewType and onBindViewHolder both pick the row kind purely by position, so index 0
 * always gets the delivery holder and every other index gets a station holder. Choosing either
 * kind of row passes its SearchResponse to listener, and the delivery row hands over the empty
 * placeholder.
 */
package com.callalor.ui.adapters

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.callalor.R
import com.callalor.databinding.ItemDeliveryBinding
import com.callalor.databinding.ItemStationBinding
import com.callalor.repository.models.models.Address
import com.callalor.repository.models.models.searches.SearchResponse
import com.callalor.repository.models.models.user.UserResp
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.getColorCompat
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.toMillis
import com.callalor.utils.extensions.visible
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDateTime

class StationAdapter(
        val listener: (SearchResponse) -> Unit,
        val infoListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_DELIVERY = 1
    private val VIEW_TYPE_LOCATION = 2
    private var data: MutableList<SearchResponse> = mutableListOf()
    /**
     * Set only through setData; the delivery row reads departureTime with a non-null assertion, so
     * setData must run before that row is bound.
     */
    private var departureTime: LocalDateTime? = null
    private var arrivalTime: LocalDateTime? = null
    private var userData: UserResp? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        depTime: LocalDateTime,
        arrTime: LocalDateTime,
        list: MutableList<SearchResponse>,
        userData: UserResp
    ) {
        departureTime = depTime
        arrivalTime = arrTime
        // Clearing first means each call replaces the whole list; with an empty input list the
        // adapter still holds the single delivery row.
        this.data.clear()
        // Position 0 is reserved for the delivery item
        this.data.add(0, SearchResponse())
        this.data.addAll(list)

        this.userData = userData

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_DELIVERY) {
            DeliveryViewHolder(
                ItemDeliveryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else {
            return LocationViewHolder(
                ItemStationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on getItemViewType using the same position-0 test, so the holder at
        // position 0 was created as a DeliveryViewHolder.
        if (position == 0)
            (holder as DeliveryViewHolder).bind(position)
        else
            (holder as LocationViewHolder).bind(position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_DELIVERY else VIEW_TYPE_LOCATION
    }

    private inner class LocationViewHolder(val binding: ItemStationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val itemData = data[position]

            itemView.run {
                binding.name.text = itemData.title

                // addressFr holds JSON text that Gson parses into an Address on every bind; only
                // its address field is shown.
                val addressResponse = Gson().fromJson(itemData.addressFr, Address::class.java)
                binding.address.text = addressResponse.address

                // Hidden first so a recycled row does not keep metro stations from the item it
                // showed before.
                binding.metroContainer.gone()
                itemData.metroStation?.let {
                    val stations = it.split(",")
                    // An empty metroStation string splits into one empty element, which this check
                    // treats as no stations.
                    if (stations.isNotEmpty() && stations[0] != "") {
                        MetroStationsAdapter(stations).also {
                            binding.metroContainer.visible()
                            binding.metroRecycler.adapter = it
                        }
                    }
                }

                // A distance of exactly 0.0 means not available; otherwise "#.#" keeps at most one
                // decimal, so 3.46 shows as "3.5 km" and 4.0 as "4 km".
                if (itemData.distance != 0.0)
                    binding.distance.text =
                        DecimalFormat("#.#").format(itemData.distance) + " km"
                else binding.distance.text = context.getString(R.string.distance_not_available)


                // Tapping the whole row and tapping the choose button both report the same item.
                binding.root.setOnClickListener {
                    listener(itemData)
                }

                binding.choose.setOnClickListener {
                    listener(itemData)
                }
            }
        }

    }

    private inner class DeliveryViewHolder(val binding: ItemDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The button's original background, captured once per holder so an enabled row gets it
         * back after a recycled view was greyed out.
         */
        private val chooseBackground = binding.choose.background

        fun bind(position: Int) {
            val itemData = data[position]

            binding.run {

                // Delivery can't be chosen when departure is 18 hours away or less
                if (TimeUnit.MILLISECONDS.toMinutes(departureTime!!.toMillis() - System.currentTimeMillis()) <= 1080) {
                    // 1080 minutes is 18 hours: a departure 20 hours ahead gives 1200 minutes and
                    // keeps the button active, 17 hours gives 1020 and greys it out, and a
                    // departure already past gives a negative value and also disables it.
                    choose.isClickable = false
                    choose.disable()
                    choose.setBackgroundResource(R.drawable.sh_background_8dp_corner_dark_grey)
                } else {
                    choose.isClickable = true
                    choose.isEnabled = true
                    choose.background = chooseBackground
                }

                // A price of 0.0 shows the included text in the primary colour, missing user data
                // or a null price shows 50.0, and any other price is shown by its toString, so
                // 12.5 appears as 12.5.
                when (userData?.deliveryPrice) {
                    0.0 -> {
                        val included: String = itemView.context.getString(R.string.included)
                        val spannable: Spannable = SpannableString(included)
                        // The span covers the whole included text, its length taken from the same
                        // string resource.
                        spannable.setSpan(ForegroundColorSpan(itemView.context.getColorCompat(R.color.primary)), 0, itemView.context.getText(R.string.included).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        txtDeliveryPrice.setText(spannable, TextView.BufferType.SPANNABLE)
                    }
                    null -> txtDeliveryPrice.text = itemView.context.getString(R.string.euro_price, "50.0")
                    else -> txtDeliveryPrice.text = itemView.context.getString(R.string.euro_price, userData?.deliveryPrice.toString())
                }
                // Only mtMember values 1 and 2 show the membership image; null or any other value
                // hides it.
                if (userData?.mtMember != null) {
                    when (userData?.mtMember) {
                        null -> imgMyCallalor.gone()
                        1 -> imgMyCallalor.visible()
                        2 -> imgMyCallalor.visible()
                        else -> imgMyCallalor.gone()
                    }
                } else
                    imgMyCallalor.gone()

                // The info tap forwards the clicked view itself, not the item.
                binding.imgQuestion.setOnClickListener {
                    infoListener.onClick(it)
                }

                binding.choose.setOnClickListener {
                    listener(itemData)
                }
            }
        }

    }
}
