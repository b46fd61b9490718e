// Stand-in for CountryPicker's helpers (com.heetch.countrypicker): the country list comes from the small data file
// countries.json beside this class (on the class path); flags are drawables looked up by name ("fr_flag"), and a
// country without one shows the single placeholder flag drawable/countrypicker_flag.
package com.heetch.countrypicker

import android.content.Context
import org.json.JSONArray
import java.util.Locale

object Utils {
    private const val PLACEHOLDER_FLAG = "countrypicker_flag"

    @JvmStatic
    fun getCountriesJSON(context: Context): String? =
        Utils::class.java.getResourceAsStream("countries.json")?.use { it.readBytes().toString(Charsets.UTF_8) }

    @JvmStatic
    fun parseCountries(json: String?): List<Country> {
        if (json == null) return emptyList()
        val array = JSONArray(json)
        return (0 until array.length()).map {
            val entry = array.getJSONObject(it)
            Country(entry.getString("code"), entry.getString("dial"))
        }
    }

    @JvmStatic
    fun getMipmapResId(context: Context, drawableName: String): Int {
        val resources = context.resources
        val id = resources.getIdentifier(drawableName.lowercase(Locale.ENGLISH), "drawable", context.packageName)
        return if (id != 0) id else resources.getIdentifier(PLACEHOLDER_FLAG, "drawable", context.packageName)
    }
}
