/*
 * Callback for Java code, which cannot await the SDK's suspend functions; T is the result type.
 */
package zendesk.talk.android.compat

/**
 * Receives the result of a [TalkListenableFuture], or the error that ended it.
 */
public interface TalkJavaCompatListener<T> {
    public fun onSuccess(result: T)

    public fun onError(error: Exception)
}
