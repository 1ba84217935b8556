/*
 * Writes each received string into the held text state, replacing its value.
 */
package app.pagedetail

import androidx.compose.runtime.MutableState

class PageQueryUpdater(
    val textState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        textState.value = value
    }
}
