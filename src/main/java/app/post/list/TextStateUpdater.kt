/*
 * Writes each received string into the wrapped Compose MutableState, so its readers recompose.
 */
package app.post.list

import androidx.compose.runtime.MutableState

class TextStateUpdater(val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        val text = value
        state.value = text
    }
}
