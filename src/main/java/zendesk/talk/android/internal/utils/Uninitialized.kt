package zendesk.talk.android.internal.utils

/**
 * Stands for "no value yet" where null is a value (withLatestFrom).
 */
internal object UNINITIALIZED
