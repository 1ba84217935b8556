/*
 * Replaces the state's value with the given string; an empty string is stored as is.
 */
package app.bottomsheet

import androidx.compose.runtime.MutableState

class TextStateSetterB(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        state.value = it
    }
}
