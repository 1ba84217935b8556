/*
 * Forwards an edit click to the state's callbacks, if any are set.
 */
package app.profile.ui

class EditClickAction(val state: ProfileUiState): () -> Unit {
    override fun invoke() {
        state.callbacks?.onEditClick()
    }
}
