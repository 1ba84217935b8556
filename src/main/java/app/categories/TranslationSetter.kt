/*
 * Writes each translation it is given into the held state, so composables that read it recompose.
 */
package app.categories

import androidx.compose.runtime.MutableState

class TranslationSetter(
    private val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(translation: String) {
        state.value = translation
    }
}
