// Stand-in for the Stripe Android SDK's result callback (com.stripe.android).
package com.stripe.android

interface ApiResultCallback<ResultType> {
    fun onSuccess(result: ResultType)
    fun onError(e: Exception)
}
