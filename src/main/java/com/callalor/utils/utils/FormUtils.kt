/*
 * Checks a password's mix of characters; an empty password has none of them and fails.
 */
package com.callalor.utils.utils

object FormUtils {
    /** A password mixes lower case and upper case letters and digits (its length is checked apart). */
    fun isPasswordValid(password: String): Boolean =
        password.any { it.isLowerCase() } && password.any { it.isUpperCase() } && password.any { it.isDigit() }
}
