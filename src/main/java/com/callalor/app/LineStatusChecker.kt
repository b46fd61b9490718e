/*
 * Reduces the voice SDK's line status for one fixed line to a single yes or no.
 */
package com.callalor.app

import zendesk.talk.android.LineStatusResult

/**
 * Whether an agent can take a support call now. False too when the voice SDK isn't set up
 * (App.talk is null) or the line's status can't be had.
 */
class LineStatusChecker {

    suspend fun lineStatus(): Boolean {
        val status = App.talk?.lineStatus(DIGITAL_LINE)
        // The is-check also smart-casts status, so agentAvailable is read only on a Success.
        return status is LineStatusResult.Success && status.agentAvailable
    }

    private companion object {
        /** The support line the help screen calls (ZendeskFragment). */
        const val DIGITAL_LINE = "Callalor assistance"
    }
}
