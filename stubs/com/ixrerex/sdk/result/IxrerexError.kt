// Stand-in for the ID-scan SDK's error (the type of IxrerexResult.error), which no registry serves: why a
// scan gave no document.
package com.ixrerex.sdk.result

import java.io.Serializable

data class IxrerexError(
    val message: String
) : Serializable
