// Stand-in for the ID-scan SDK's identity document result (com.ixrerex.sdk.result.IxrerexIDResult), which
// no registry serves: the document type and the side that was scanned.
package com.ixrerex.sdk.result

import java.io.Serializable

data class IxrerexIDResult(
    val documentType: String,
    val side: String
) : Serializable
