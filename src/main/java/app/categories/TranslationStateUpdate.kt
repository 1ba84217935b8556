/*
 * Callback that writes each received translation string into the given Compose state.
 */
package app.categories

import androidx.compose.runtime.MutableState

class TranslationStateUpdate(private val state: MutableState<String>) :
    (String) -> Unit
{
    override fun invoke(translation: String){
        state.value = translation
    }
}
