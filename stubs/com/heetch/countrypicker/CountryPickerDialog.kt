// Stand-in for CountryPicker's dialog (com.heetch.countrypicker): a plain list of the countries of the data file,
// by name, each with its flag and dialing code; picking one calls the callback and closes the dialog.
package com.heetch.countrypicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

class CountryPickerDialog(context: Context, private val callbacks: CountryPickerCallbacks) : Dialog(context) {
    private val countries = Utils.parseCountries(Utils.getCountriesJSON(context)).sortedBy { it.name }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(context)
        list.adapter = CountryAdapter()
        list.setOnItemClickListener { _, _, position, _ ->
            val country = countries[position]
            callbacks.onCountrySelected(country, flagOf(country))
            dismiss()
        }
        setContentView(list)
    }

    private fun flagOf(country: Country) = Utils.getMipmapResId(context, "${country.isoCode}_flag")

    private inner class CountryAdapter : BaseAdapter() {
        override fun getCount() = countries.size
        override fun getItem(position: Int) = countries[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val country = countries[position]
            val density = context.resources.displayMetrics.density
            val padding = (12 * density).toInt()
            return LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(ImageView(context).apply { setImageResource(flagOf(country)) },
                    LinearLayout.LayoutParams((24 * density).toInt(), (16 * density).toInt()))
                addView(TextView(context).apply {
                    text = "${country.name} (+${country.dialingCode})"
                    setPadding(padding, 0, 0, 0)
                })
            }
        }
    }
}
