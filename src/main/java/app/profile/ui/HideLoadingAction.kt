/*
 * Clears the loading flag on the state, then sets the shared visibility state to false.
 */
package app.profile.ui

import androidx.compose.runtime.MutableState

class HideLoadingAction(val visibleState: MutableState<Boolean>,
                        val state: ProfileUiState
): () -> Unit {
    override fun invoke() {
        state.loading = false
        visibleState.value = false
    }
}
