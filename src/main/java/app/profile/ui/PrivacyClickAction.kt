/*
 * Forwards a privacy click to the state's callbacks, if any are set.
 */
package app.profile.ui

class PrivacyClickAction(val state: ProfileUiState): () -> Unit {
    override fun invoke() {
        state.callbacks?.onPrivacyClick()
    }
}
