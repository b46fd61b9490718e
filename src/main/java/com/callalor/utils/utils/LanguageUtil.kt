/*
 * Picks the locale the app's texts are served in.
 */
package com.callalor.utils.utils

import android.content.res.Resources
import java.util.Locale

object LanguageUtil {
    private val APP_LANGUAGES = listOf("en", "fr", "es")

    /**
     * The language the app runs in: the device's when the app speaks it (English, French, Spanish),
     * else English; the device's country is kept.
     */
    fun getAppLang(): Locale {
        // Resources.getSystem() reads the device's settings, not a locale the app set for itself.
        // A device set to German in Germany gives English in Germany.
        val device = Resources.getSystem().configuration.locales[0]
        return if (device.language in APP_LANGUAGES) Locale(device.language, device.country)
        else Locale("en", device.country)
    }
}
