// Stand-in for the Facebook SDK's error (com.facebook).
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
