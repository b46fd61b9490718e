/*
 * Singleton error callback that takes a Throwable; its invoke body is empty.
 */
package com.callalor.base

internal object GetBookingExtensionErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
    }
}
