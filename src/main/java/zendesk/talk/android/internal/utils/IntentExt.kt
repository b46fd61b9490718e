/*
 * Typed readers for Intent extras; each yields null when no extra exists under the key.
 */
package zendesk.talk.android.internal.utils

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
internal fun <T : Serializable> Intent.serializable(key: String): T? {
    return getSerializableExtra(key) as T?
}

internal fun <T : Parcelable> Intent.parcelable(key: String): T? {
    return getParcelableExtra(key)
}
