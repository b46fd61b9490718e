/*
 * A success keeps the same call object, and both of its flows become LiveData, which collects a
 * flow only while it has active observers. Each failure has no data and maps to the same-named
 * Java-facing case.
 */
package zendesk.talk.android.compat

import androidx.lifecycle.asLiveData
import zendesk.talk.android.TalkCallResult as KotlinTalkCallResult

/**
 * The Java-facing form of a call result: the call's flows become LiveData.
 */
internal fun KotlinTalkCallResult.toCompat(): TalkCallResult = when (this) {
    is KotlinTalkCallResult.Success -> TalkCallResult.Success(
        talkCall,
        statusChanges.asLiveData(),
        availableAudioDevices.asLiveData()
    )
    KotlinTalkCallResult.Failure.DigitalLineNotFound -> TalkCallResult.Failure.DigitalLineNotFound
    KotlinTalkCallResult.Failure.Unknown -> TalkCallResult.Failure.Unknown
}
