/*
 * Answers ConfigDataProvider with a version name fixed at build time and the API level of the
 * device the app is running on.
 */
package zendesk.talk.android.internal.config

import android.os.Build
import javax.inject.Inject

internal class BuildConfigDataProvider @Inject constructor() : ConfigDataProvider {
    override fun versionName(): String = VERSION_NAME

    override fun sdkInt(): Int = Build.VERSION.SDK_INT

    private companion object {
        /** The version the SDK's REST services are created with (AccessTokenModule). */
        const val VERSION_NAME = "1.1.0"
    }
}
