// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): the registration token is made here, once
// per process, and handed out as a completed Task (the real play-services-tasks Task).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val registrationToken = "fcm-" + UUID.randomUUID()

    val token: Task<String>
        get() = Tasks.forResult(registrationToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
