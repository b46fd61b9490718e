package com.callalor.repository.models.models.user

/**
 * Reply to GET user/account/sms (a code was sent); the app reads nothing from it.
 */
class askSMSValidationResponse
