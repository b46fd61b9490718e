// Stand-in for the Adjust attribution SDK (com.adjust.sdk): an event is its token and its callback parameters.
package com.adjust.sdk

class AdjustEvent(val eventToken: String) {
    internal val callbackParameters = LinkedHashMap<String, String>()

    fun addCallbackParameter(key: String, value: String) {
        callbackParameters[key] = value
    }
}
