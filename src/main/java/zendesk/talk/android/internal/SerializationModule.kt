/*
 * Supplies a Gson with default settings; being unscoped, each injection builds a new one.
 */
package zendesk.talk.android.internal

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides

@Module
internal class SerializationModule {
    @Provides
    fun provideGson(): Gson = GsonBuilder().create()
}
