/*
 * Asks the callbacks to show a dialog and passes a HideLoadingAction bound to the same state.
 */
package app.profile.ui

import androidx.compose.runtime.MutableState

class ShowDialogAction(val visibleState: MutableState<Boolean>,
                           val state: ProfileUiState
): () -> Unit {
    override fun invoke() {
        state.callbacks?.showDialog(HideLoadingAction(visibleState, state))
    }
}
