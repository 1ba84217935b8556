package app.ui.state

import androidx.compose.runtime.saveable.SaveableStateRegistry

// Without a parent registry every value counts as saveable.
class NullTolerantPredicate(val predicate: SaveableStateRegistry?) : (Any) -> Boolean {
    override fun invoke(value: Any): Boolean {
        return predicate?.canBeSaved(value) ?: true
    }
}
