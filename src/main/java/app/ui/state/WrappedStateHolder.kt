/*
 * Acts as both a saveable state registry and a saveable state holder. Registry calls go to an
 * inner registry built from the restored values, and its saveability check asks the parent
 * registry. Holder calls go to wrappedHolder, which must be set first. performSave removes the
 * state of keys that are not in composition before saving the registry.
 */
package app.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.setValue

class WrappedStateHolder(
    parentRegistry: SaveableStateRegistry?,
    restoredValues: Map<String, List<Any?>>?
) : SaveableStateRegistry, SaveableStateHolder {
    val registry: SaveableStateRegistry =
        SaveableStateRegistry(restoredValues, NullTolerantPredicate(parentRegistry))

    /**
     * Backed by Compose state. While it is null, removeState and SaveableStateProvider throw
     * IllegalArgumentException, and performSave skips the removals.
     */
    var wrappedHolder by mutableStateOf<SaveableStateHolder?>(null)

    // Keys whose providers are not composed right now; their state is dropped on save.
    val inactiveKeys: MutableSet<Any> = LinkedHashSet()

    override fun canBeSaved(value: Any): Boolean {
        return registry.canBeSaved(value)
    }

    override fun removeState(key: Any) {
        val holder = requireNotNull(wrappedHolder) { "null wrappedHolder" }
        holder.removeState(key)
    }

    override fun performSave(): Map<String, List<Any?>> {
        val holder = wrappedHolder
        if (holder != null) {
            // Example: once the provider for key "a" has been disposed, every later save calls
            // removeState("a") until "a" is composed again, because a save does not clear the set.
            inactiveKeys.forEach { holder.removeState(it) }
        }
        return registry.performSave()
    }

    override fun consumeRestored(key: String): Any? {
        return registry.consumeRestored(key)
    }

    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry {
        return registry.registerProvider(key, valueProvider)
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        val holder = requireNotNull(wrappedHolder) { "null wrappedHolder" }
        holder.SaveableStateProvider(key, content)
        // The effect is keyed on key, so a new key disposes the old effect, which marks the old
        // key inactive and removes the new key from the set.
        DisposableEffect(key) {
            inactiveKeys.remove(key)
            // Once the provider leaves composition its key counts as inactive again.
            onDispose {
                inactiveKeys.add(key)
            }
        }
    }
}
