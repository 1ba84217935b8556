/*
 * Stores each received string into the held state, exactly as the text setter does.
 */
package app.ui.lambdas

import androidx.compose.runtime.MutableState

class EmptyActivityTitleSetter(private val textState: MutableState<String>) : (String) -> Unit {

    override fun invoke(str: String) {
        textState.value = str
    }
}
