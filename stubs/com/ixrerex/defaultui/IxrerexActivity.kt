// Stand-in for the ID-scan SDK's scanner screen (com.ixrerex.defaultui.IxrerexActivity), a camera device:
// it films nothing and sends nothing anywhere. It finishes at once with an IxrerexResult under
// EXTRA_RESULT: the document shown to it through EXTRA_DOCUMENT_TYPE (and EXTRA_DOCUMENT_SIDE, front by
// default) when it was given a token, else an error (no token, or cancelled: nothing was shown).
package com.ixrerex.defaultui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixrerex.sdk.result.CredentialInfo
import com.ixrerex.sdk.result.IxrerexError
import com.ixrerex.sdk.result.IxrerexIDResult
import com.ixrerex.sdk.result.IxrerexResult

class IxrerexActivity : Activity() {

    companion object {
        const val EXTRA_TOKEN = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN"
        const val EXTRA_DATACENTER = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER"
        const val EXTRA_RESULT = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT"

        // Stand-in only: the document held up to the camera ("ID_CARD", "DRIVING_LICENSE") and its side.
        const val EXTRA_DOCUMENT_TYPE = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_DOCUMENT_TYPE"
        const val EXTRA_DOCUMENT_SIDE = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_DOCUMENT_SIDE"
        const val SIDE_FRONT = "FRONT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = intent.getStringExtra(EXTRA_TOKEN)
        val documentType = intent.getStringExtra(EXTRA_DOCUMENT_TYPE)
        val result = when {
            token.isNullOrBlank() -> IxrerexResult(error = IxrerexError("No verification token"))
            documentType.isNullOrBlank() -> IxrerexResult(error = IxrerexError("Scan cancelled"))
            else -> {
                val side = intent.getStringExtra(EXTRA_DOCUMENT_SIDE) ?: SIDE_FRONT
                IxrerexResult(linkedMapOf(CredentialInfo(documentType) to IxrerexIDResult(documentType, side)))
            }
        }
        setResult(
            if (result.isSuccess) RESULT_OK else RESULT_CANCELED,
            Intent().putExtra(EXTRA_RESULT, result)
        )
        finish()
    }
}
