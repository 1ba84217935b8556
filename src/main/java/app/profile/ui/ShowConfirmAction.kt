/*
 * Asks the callbacks to show a confirm dialog and passes a HideProgressAction bound to the same
 * state.
 */
package app.profile.ui

import androidx.compose.runtime.MutableState

class ShowConfirmAction(
    val visibleState: MutableState<Boolean>,
    val state: ProfileUiState,
): () -> Unit {
    override fun invoke() {
        state.callbacks?.showConfirmDialog(HideProgressAction(visibleState, state))
    }
}
