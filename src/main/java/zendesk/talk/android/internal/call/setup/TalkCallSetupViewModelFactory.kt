/*
 * Gives ViewModelProvider a new TalkCallSetupViewModel from the injected provider, whatever class
 * is asked for. ViewModelProvider calls it only when its store holds no instance yet.
 */
package zendesk.talk.android.internal.call.setup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

internal class TalkCallSetupViewModelFactory(
    private val viewModelProvider: Provider<TalkCallSetupViewModel>
) : ViewModelProvider.Factory {
    /**
     * The cast holds only when modelClass is TalkCallSetupViewModel, which is the class every
     * caller asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
}
