/*
 * Lists the account validation states, one constant for each status string the server sends.
 */
package com.callalor.repository.models.models.user

/**
 * Account validation statuses as the server spells them; callers compare toString() with the
 * stored status, so the constant names are the wire values.
 */
enum class VALIDATION_STATUSES {
    confirmed,
    updated,
    rejected,
    blacklisted,
    completed,
    request_data
}
