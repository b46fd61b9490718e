package unnamed

import java.util.Calendar
import java.util.Date

/** A new date [minutes] later than this one; this date is left unchanged. */
fun Date.addMinutes(minutes: Int): Date = add(Calendar.MINUTE, minutes)

/** A new date [hours] later than this one; this date is left unchanged. */
fun Date.addHours(hours: Int): Date = add(Calendar.HOUR_OF_DAY, hours)

private fun Date.add(field: Int, amount: Int): Date =
    Calendar.getInstance().apply {
        time = this@add
        add(field, amount)
    }.time
