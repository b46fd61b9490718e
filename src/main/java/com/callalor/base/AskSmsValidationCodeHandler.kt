/*
 * Singleton function object that takes an askSMSValidationResponse; invoking it has no effect.
 */
package com.callalor.base

import com.callalor.repository.models.models.user.askSMSValidationResponse

internal object AskSmsValidationCodeHandler : ((askSMSValidationResponse) -> Unit) {
    override operator fun invoke(response: askSMSValidationResponse) {
    }
}
