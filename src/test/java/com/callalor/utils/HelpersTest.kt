/*
 * Pins the date formatting, rounding and password rules of the extension helpers, without
 * Robolectric. The default locale is set to UK before each test and restored after, so day-month
 * order does not depend on the machine. The same moment is held as a threetenbp LocalDateTime and
 * as a java.util.Date, so both sets of formatters and toMillis can be compared.
 */
package com.callalor.utils

import com.callalor.utils.extensions.addHours
import com.callalor.utils.extensions.addMinutes
import com.callalor.utils.extensions.formatHour
import com.callalor.utils.extensions.formatdf
import com.callalor.utils.extensions.formatdf1
import com.callalor.utils.extensions.formatdf3
import com.callalor.utils.extensions.formatdf4
import com.callalor.utils.extensions.formatsdf1
import com.callalor.utils.extensions.formatsdf2
import com.callalor.utils.extensions.formatsdf4
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.toMillis
import com.callalor.utils.utils.FormUtils
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.threeten.bp.LocalDateTime

class HelpersTest {
    /**
     * The locale found at construction, restored by tearDown.
     */
    private val locale = Locale.getDefault()
    private val christmas = LocalDateTime.of(2024, 12, 25, 18, 30, 5)
    /**
     * Built in the default time zone with milliseconds cleared, so its time equals
     * christmas.toMillis() in that zone.
     */
    private val christmasDate = Calendar.getInstance().apply { set(2024, Calendar.DECEMBER, 25, 18, 30, 5); set(Calendar.MILLISECOND, 0) }.time

    @Before
    fun setUp() = Locale.setDefault(Locale.UK)

    @After
    fun tearDown() = Locale.setDefault(locale)

    @Test
    fun datesFormatForTheApiAndTheScreens() {
        assertEquals("2024-12-25 18:30:05", christmas.formatdf1())
        assertEquals("25/12 18:30", christmas.formatdf())
        assertEquals("25/12/2024 18:30", christmas.formatdf3())
        assertEquals("25/12/2024", christmas.formatdf4())
        assertEquals("18:30", christmas.formatHour())
        // toMillis reads the local date-time in the default zone.
        assertEquals(christmasDate.time, christmas.toMillis())

        assertEquals("2024-12-25 18:30:05", christmasDate.formatsdf1())
        assertEquals("25/12/2024 18:30", christmasDate.formatsdf2())
        assertEquals("25/12/2024", christmasDate.formatsdf4())
        assertEquals("18:30", christmasDate.formatHour())

        // 210 minutes after 18:30:05 is 22:00:05. Nine hours crosses midnight to 03:30:05 on the
        // 26th.
        assertEquals("2024-12-25 22:00:05", christmasDate.addMinutes(210).formatsdf1())
        assertEquals("2024-12-26 03:30:05", christmasDate.addHours(9).formatsdf1())
        // addMinutes and addHours leave christmasDate as it was.
        assertEquals("2024-12-25 18:30:05", christmasDate.formatsdf1())
    }

    @Test
    fun pricesRoundHalfUpToTwoDecimals() {
        // 12.345 with the default of two decimals gives 12.35. 2.5 at zero decimals gives 3.0, so
        // halves round up, not to even.
        assertEquals(12.35, 12.345.round(), 0.0)
        assertEquals(3.0, 2.5.round(0), 0.0)
    }

    @Test
    fun passwordMixesLowerUpperCaseAndDigits() {
        // A valid password needs a lowercase letter, an uppercase letter and a digit, and each
        // rejected case lacks one of them.
        assertTrue(FormUtils.isPasswordValid("Secret1"))
        assertFalse(FormUtils.isPasswordValid("secret1"))
        assertFalse(FormUtils.isPasswordValid("SECRET1"))
        assertFalse(FormUtils.isPasswordValid("Secrets"))
    }
}
