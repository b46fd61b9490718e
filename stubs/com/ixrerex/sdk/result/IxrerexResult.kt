// Stand-in for the ID-scan SDK's scan result (com.ixrerex.sdk.result.IxrerexResult), which no registry
// serves: what the scanner activity hands back under IxrerexActivity.EXTRA_RESULT.
package com.ixrerex.sdk.result

import java.io.Serializable

class IxrerexResult(
    private val results: LinkedHashMap<CredentialInfo, IxrerexIDResult> = LinkedHashMap(),
    val error: IxrerexError? = null
) : Serializable {
    val isSuccess: Boolean
        get() = error == null

    val credentialInfos: List<CredentialInfo>
        get() = results.keys.toList()

    fun getResult(info: CredentialInfo): IxrerexIDResult? = results[info]
}
