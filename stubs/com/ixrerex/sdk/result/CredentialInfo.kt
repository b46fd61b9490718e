// Stand-in for the ID-scan SDK's credential key (the type of IxrerexResult.credentialInfos), which no
// registry serves: one scanned document.
package com.ixrerex.sdk.result

import java.io.Serializable

data class CredentialInfo(
    val type: String
) : Serializable
