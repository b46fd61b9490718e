package com.callalor.repository.models.models.user

/**
 * Reply to POST user/account/sms; the app reloads the user instead of reading it.
 */
class SMSValidationResponse
