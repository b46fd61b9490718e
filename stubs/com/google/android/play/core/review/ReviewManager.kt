// Stand-in for Play In-App Review (com.google.android.play.core.review), one of Google's services: there is no Play
// Store here, so a request is granted at once and the flow completes without showing anything, as the real flow may;
// both answer as the real play-services-tasks Task.
package com.google.android.play.core.review

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ReviewManager internal constructor() {

    fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> {
        Log.i("ReviewManager", "review flow for ${activity.javaClass.simpleName}")
        return Tasks.forResult(null)
    }
}
