/*
 * With resolveRefs true, an attribute pointing at a colour resource resolves through
 * ContextCompat, while a literal colour comes straight from data. An attribute the theme lacks
 * leaves both fields 0, so the result is 0.
 */
package zendesk.talk.android.internal.utils

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * The colour a theme attribute stands for, whether it holds a colour or a colour resource.
 */
internal fun resolveAttribute(context: Context, attributeId: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attributeId, typedValue, true)
    return if (typedValue.resourceId != 0) {
        ContextCompat.getColor(context, typedValue.resourceId)
    } else {
        typedValue.data
    }
}
