/*
 * Replaces a fragment's arguments with a Bundle built by the block, returning the fragment.
 */
package zendesk.talk.android.internal.utils

import android.os.Bundle
import androidx.fragment.app.Fragment

internal fun <T : Fragment> T.withExtras(extras: Bundle.() -> Unit): T {
    arguments = Bundle().apply(extras)
    return this
}
