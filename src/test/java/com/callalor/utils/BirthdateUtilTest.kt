/*
 * Checks BirthdateUtil.isUserOlderThen against the birth date SharedManager keeps. A user reaches
 * an age on the birthday itself, not the day before, and an empty birth date counts as not old
 * enough. Each case overwrites the stored user data first.
 */
package com.callalor.utils

import com.callalor.repository.models.models.user.UserResp
import com.callalor.utils.preferences.SharedManager
import com.callalor.utils.utils.BirthdateUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class BirthdateUtilTest {
    private val shared = SharedManager(RuntimeEnvironment.getApplication())

    /**
     * Stores user data whose only field set is the birth date, as an ISO yyyy-MM-dd string.
     */
    private fun bornOn(date: String?) = shared.updateUserData(UserResp(birthDate = date))

    @Test
    fun userIsOldEnoughFromTheirBirthdayOn() {
        val today = LocalDate.now()
        bornOn(today.minusYears(21).toString())
        assertTrue(BirthdateUtil.isUserOlderThen(21, shared))
        assertFalse(BirthdateUtil.isUserOlderThen(25, shared))

        // Born one day later, the user turns 21 only tomorrow.
        bornOn(today.minusYears(21).plusDays(1).toString())
        assertFalse(BirthdateUtil.isUserOlderThen(21, shared))

        bornOn("")
        assertFalse(BirthdateUtil.isUserOlderThen(21, shared))
    }
}
