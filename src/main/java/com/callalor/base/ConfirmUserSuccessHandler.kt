/*
 * Singleton no-argument callback whose invoke body is empty, so calls have no effect.
 */
package com.callalor.base

internal object ConfirmUserSuccessHandler : () -> Unit {
    override operator fun invoke() {
    }
}
