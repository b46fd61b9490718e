/*
 * Decides age checks from the birth date stored in the user's preferences.
 */
package com.callalor.utils.utils

import com.callalor.utils.preferences.SharedManager
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.format.DateTimeParseException

object BirthdateUtil {
    /**
     * Whether the stored user is at least [age] full years old today, by their birth date
     * ("yyyy-MM-dd"). A missing or unreadable birth date counts as too young.
     */
    fun isUserOlderThen(age: Int, sharedManager: SharedManager): Boolean {
        val birthDate = sharedManager.userData.birthDate
        if (birthDate.isNullOrEmpty()) return false
        return try {
            // Period.between counts only whole years, so a user one day short of their 18th
            // birthday has 17 years and fails a check against 18.
            Period.between(LocalDate.parse(birthDate), LocalDate.now()).years >= age
        } catch (e: DateTimeParseException) {
            false
        }
    }
}
