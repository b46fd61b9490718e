// Stand-in for Play In-App Review's factory (com.google.android.play.core.review).
package com.google.android.play.core.review

import android.content.Context

object ReviewManagerFactory {
    /**
     * This stub does not use the context, unlike the real factory, which builds its manager from
     * it.
     */
    @JvmStatic
    fun create(context: Context) = ReviewManager()
}
