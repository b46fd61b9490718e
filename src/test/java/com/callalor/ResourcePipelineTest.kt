/*
 * Checks under Robolectric that the app's own string and an appcompat layout both resolve through
 * the application's single runtime resource table.
 */
package com.callalor

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {

    @Test
    fun appStringsResolveThroughTheLinkedResourceApk() {
        val context = RuntimeEnvironment.getApplication()
        // getIdentifier finds the layout by name, so its equality with the library's R field shows
        // that both use one ID.
        assertEquals("Callalor", context.getString(R.string.app_name))
        // a library resource linked into the same table
        assertEquals(context.resources.getIdentifier("abc_action_bar_title_item", "layout", context.packageName),
            androidx.appcompat.R.layout.abc_action_bar_title_item)
    }
}
