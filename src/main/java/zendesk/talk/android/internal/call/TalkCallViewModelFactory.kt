/*
 * Lets ViewModelProvider create the view model through an injected provider; modelClass is
 * ignored, so every request gets a TalkCallViewModel from it.
 */
package zendesk.talk.android.internal.call

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

internal class TalkCallViewModelFactory(
    private val viewModelProvider: Provider<TalkCallViewModel>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
}
