/*
 * Callback that stores each received string in a Compose state; JavascriptItemContent hands it to
 * translateText for row titles.
 */
package app.translate.bottombar

import androidx.compose.runtime.MutableState

class TranslationUpdater(private val translationState: MutableState<String>) : (String) -> Unit {
    override fun invoke(result: String) {
        translationState.value = result
    }
}
