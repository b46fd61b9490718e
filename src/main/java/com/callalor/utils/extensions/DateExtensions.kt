/*
 * All public formatters go through the two private format helpers: LocalDateTime through a
 * threeten DateTimeFormatter, Date through SimpleDateFormat. Both use the device locale unless a
 * locale is passed. The API patterns pass Locale.US, so the text sent doesn't change with the
 * device language. addMinutes and addHours share one Calendar helper.
 */
package com.callalor.utils.extensions

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/*
 * Dates as the API takes them ("yyyy-MM-dd HH:mm:ss": formatdf1, formatsdf1) and as the screens show
 * them (the others, in the default locale).
 */

private const val API_PATTERN = "yyyy-MM-dd HH:mm:ss"

/**
 * A formatter is built per call; day and month names from EEE and MMM come from the locale.
 */
private fun LocalDateTime.format(pattern: String, locale: Locale = Locale.getDefault()): String =
    format(DateTimeFormatter.ofPattern(pattern, locale))

/**
 * A new SimpleDateFormat per call, as one instance must not be used by two threads at once.
 */
private fun Date.format(pattern: String, locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(pattern, locale).format(this)

/** "25/12 18:30", one end of a date range. */
fun LocalDateTime.formatdf(): String = format("dd/MM HH:mm")

/** "2024-12-25 18:30:00", for the API. */
fun LocalDateTime.formatdf1(): String = format(API_PATTERN, Locale.US)

/** "Wed 25 Dec, 18:30". */
fun LocalDateTime.formatdf2(): String = format("EEE dd MMM, HH:mm")

/** "25/12/2024 18:30", in a date field. */
fun LocalDateTime.formatdf3(): String = format("dd/MM/yyyy HH:mm")

/** "25/12/2024", the date alone. */
fun LocalDateTime.formatdf4(): String = format("dd/MM/yyyy")

/** "18:30". */
fun LocalDateTime.formatHour(): String = format("HH:mm")

/** Milliseconds since the epoch, in the device's time zone. */
fun LocalDateTime.toMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

/** "2024-12-25 18:30:00", for the API. */
fun Date.formatsdf1(): String = format(API_PATTERN, Locale.US)

/** "25/12/2024 18:30". */
fun Date.formatsdf2(): String = format("dd/MM/yyyy HH:mm")

/** "25/12/2024", the date alone. */
fun Date.formatsdf4(): String = format("dd/MM/yyyy")

/** "25 Dec 2024 18:30". */
fun Date.formatsdf5(): String = format("dd MMM yyyy HH:mm")

/** "Wed 25 Dec". */
fun Date.formatsdf6(): String = format("EEE dd MMM")

/** "18:30". */
fun Date.formatHour(): String = format("HH:mm")

/** A new date [minutes] later than this one; this date is left unchanged. */
fun Date.addMinutes(minutes: Int): Date = add(Calendar.MINUTE, minutes)

/** A new date [hours] later than this one; this date is left unchanged. */
fun Date.addHours(hours: Int): Date = add(Calendar.HOUR_OF_DAY, hours)

/**
 * Calendar carries into larger fields and uses the device time zone, so 23:30 plus 45 minutes
 * gives 00:15 the next day.
 */
private fun Date.add(field: Int, amount: Int): Date =
    Calendar.getInstance().apply {
        // The calendar copies the time, and .time builds a new Date from it.
        time = this@add
        add(field, amount)
    }.time
