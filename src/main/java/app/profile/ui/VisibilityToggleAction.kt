/*
 * Shows the logged-in view when the visibility state is true and the logged-out view otherwise,
 * without changing that state.
 */
package app.profile.ui

import androidx.compose.runtime.MutableState

class VisibilityToggleAction(val visibleState: MutableState<Boolean>,
                             val state: ProfileUiState
): () -> Unit {
    override fun invoke() {
        if (visibleState.value) state.callbacks?.showLoggedIn() else state.callbacks?.showLoggedOut()

    }
}
