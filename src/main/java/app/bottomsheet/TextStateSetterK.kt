/*
 * Sets the held state to the given string on every invocation, unchanged.
 */
package app.bottomsheet

import androidx.compose.runtime.MutableState

class TextStateSetterK(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        state.value = it
    }
}
