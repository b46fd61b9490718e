// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase): the receiver that the products'
// ktx extensions (here crashlytics) hang on.
package com.google.firebase.ktx

object Firebase
