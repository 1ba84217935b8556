/*
 * Forwards a help click to the state's callbacks, if any are set.
 */
package app.profile.ui

class HelpClickAction(val state: ProfileUiState): () -> Unit {
    override fun invoke() {
        state.callbacks?.onHelpClick()
    }
}
