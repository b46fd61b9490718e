package zendesk.talk.android

/**
 * Represent the status of an active [Talk] call. Emitted from [TalkCallResult.Success.statusChanges].
 */
enum class CallStatus {
    CALL_CONNECTED,
    CALL_DISCONNECTED,
    /**
     * Kept apart from CALL_DISCONNECTED so a lost connection can be told from an ordinary end.
     */
    CALL_DISCONNECTED_CONNECTION_ERROR,
    CALL_FAILED,
    CALL_RECONNECTING,
    CALL_RECONNECTED
}
