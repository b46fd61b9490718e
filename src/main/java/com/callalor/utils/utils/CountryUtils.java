/*
 * Turns a two-letter country code into a Country that carries its display name.
 */
package com.callalor.utils.utils;

import com.callalor.repository.models.classes.Country;

import java.util.Arrays;
import java.util.Locale;

public class CountryUtils {
    /**
     * The country of an ISO 3166 code ("FR"), named in the default language; null for no code.
     *
     * @throws IllegalArgumentException for a code that names no country
     */
    public static Country getCountry(String isoCode) {
        if (isoCode == null || isoCode.isEmpty()) return null;
        // Upper-casing under Locale.ROOT lets a lower-case code such as "fr" match the ISO list,
        // whatever the device language.
        String code = isoCode.toUpperCase(Locale.ROOT);
        if (!Arrays.asList(Locale.getISOCountries()).contains(code)) {
            throw new IllegalArgumentException("Unknown country code: " + isoCode);
        }
        return new Country(new Locale("", code).getDisplayCountry(), code);
    }
}
