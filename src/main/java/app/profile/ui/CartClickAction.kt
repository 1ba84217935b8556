/*
 * Forwards a cart click to the state's callbacks, if any are set.
 */
package app.profile.ui

class CartClickAction(val state: ProfileUiState): () -> Unit {
    override fun invoke() {
        state.callbacks?.onCartClick()
    }
}
