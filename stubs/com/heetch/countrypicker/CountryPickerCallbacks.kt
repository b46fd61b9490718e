// Stand-in for CountryPicker's selection callback (com.heetch.countrypicker): the country picked and its flag.
package com.heetch.countrypicker

fun interface CountryPickerCallbacks {
    fun onCountrySelected(country: Country, flagResId: Int)
}
