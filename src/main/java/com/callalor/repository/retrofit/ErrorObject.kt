/*
 * Mutable error code and message with an isHandled flag that is false unless passed.
 */
package com.callalor.repository.retrofit

class ErrorObject (var code: Int, var message: String, var isHandled: Boolean = false) {
    /**
     * Builds the object from a Pair, taking code from first and message from second.
     */
    constructor(codeMessage: Pair<Int, String>) : this(code = codeMessage.first, message = codeMessage.second)

}
