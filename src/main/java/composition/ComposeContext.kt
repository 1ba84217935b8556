package composition

import androidx.compose.runtime.Composer

// Thin wrapper of the real Composer under the names the decompiled lambdas call.
class ComposeContext(val composer: Composer) {
    fun startGroup(key: Int) = composer.startReplaceableGroup(key)

    fun endGroup() = composer.endReplaceableGroup()
}
