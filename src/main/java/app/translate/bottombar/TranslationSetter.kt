/*
 * Callback that stores each received string in a Compose state, so composables reading that state
 * recompose.
 */
package app.translate.bottombar

import androidx.compose.runtime.MutableState

class TranslationSetter(private val translationState: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        translationState.value = value
    }
}
