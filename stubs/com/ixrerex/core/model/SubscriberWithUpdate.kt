// Stand-in for the ID-scan SDK's extraction subscriber (com.ixrerex.core.model.SubscriberWithUpdate), which
// no registry serves: updates while it runs, then an error or a result.
package com.ixrerex.core.model

interface SubscriberWithUpdate<U, R> {
    fun onUpdate(update: U)
    fun onError(error: Throwable)
    fun onResult(result: R)
}
