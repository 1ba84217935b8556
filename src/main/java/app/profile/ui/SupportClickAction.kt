/*
 * Forwards a support click to the state's callbacks, if any are set.
 */
package app.profile.ui

class SupportClickAction(val state: ProfileUiState): () -> Unit {
    override fun invoke() {
        state.callbacks?.onSupportClick()
    }
}
