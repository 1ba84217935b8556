/*
 * Saves a WrappedStateHolder through performSave and returns null instead of an empty map; a
 * nonempty map is returned as it is.
 */
package app.ui.state

import androidx.compose.runtime.saveable.SaverScope

object NonEmptyMapSelector : (SaverScope, WrappedStateHolder) -> Map<String, List<Any?>>? {
    override fun invoke(states: SaverScope, wrappedState: WrappedStateHolder): Map<String, List<Any?>>? {
        val saved = wrappedState.performSave()
        return if (saved.isEmpty()) null else saved
    }
}
