// Stand-in for Firebase Analytics' Kotlin helper (com.google.firebase.analytics.ktx): builds an event's parameter
// bundle.
package com.google.firebase.analytics.ktx

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
