/*
 * Keeps only the latest update, error and result it is given, each overwriting the one before, so
 * a caller can read them after extraction ends.
 */
package com.ixrerex.core.extraction

import android.graphics.Bitmap

import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.model.SubscriberWithUpdate

internal class SubExtractionSubscriber(
    val mergeResults: (StaticModel, StaticModel) -> StaticModel
) : SubscriberWithUpdate<ExtractionUpdateInterface<*>, StaticModel> {
    var lastResult: StaticModel? = null
    var lastUpdate: ExtractionUpdateInterface<*>? = null
    var lastError: Throwable? = null

    override fun onUpdate(update: ExtractionUpdateInterface<*>) {
        lastUpdate = update
        // Bitmaps from saveImage updates are recycled at once, so the data in lastUpdate can no
        // longer be drawn afterwards.
        if (update.state == ExtractionUpdateState.saveImage) {
            val photo: Bitmap = update.data as Bitmap
            photo.recycle()
        }
    }

    override fun onError(error: Throwable) {
        lastError = error
    }

    override fun onResult(result: StaticModel) {
        lastResult = result
    }
}
