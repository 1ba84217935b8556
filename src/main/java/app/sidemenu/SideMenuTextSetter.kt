/*
 * Writes each string it receives into the wrapped Compose state.
 */
package app.sidemenu

import androidx.compose.runtime.MutableState

class SideMenuTextSetter(
    private val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(t: String) { state.value = t }
}
