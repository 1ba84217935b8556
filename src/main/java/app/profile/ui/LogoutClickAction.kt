/*
 * Forwards a logout click to the state's callbacks, if any are set.
 */
package app.profile.ui

class LogoutClickAction(val state: ProfileUiState): () -> Unit {
    override fun invoke() {
        state.callbacks?.onLogoutClick()
    }
}
