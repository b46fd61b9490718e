// Stand-in for CountryPicker (com.heetch.countrypicker), which no registry serves: a country, by its ISO 3166 code
// and its international dialing code (digits, no "+").
package com.heetch.countrypicker

import java.util.Locale

class Country(val isoCode: String, val dialingCode: String) {
    /** The country's name in the default language. */
    val name: String
        get() = Locale("", isoCode).displayCountry
}
