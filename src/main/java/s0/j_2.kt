package s0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import uiruntime.UiComposer

// R8 name of Compose's Composer (a sealed interface, so held as a wrapper) with the one-letter members the
// decompiled lambdas call; composition.ComposeContext is this class under its readable name.
class j_2(composer: Composer) : UiComposer(composer) {
    fun s(key: Int) = composer.startReplaceableGroup(key)

    fun F() = composer.endReplaceableGroup()

    fun t(): Any? = composer.rememberedValue()

    fun n(value: Any?) = composer.updateRememberedValue(value)

    fun h(): Boolean = composer.skipping

    fun A() = composer.skipToGroupEnd()

    fun H(value: Any?): Boolean = composer.changed(value)

    fun c(value: Any?): Boolean = composer.changed(value)

    @OptIn(InternalComposeApi::class)
    fun D(): Int = composer.compoundKeyHash

    fun l(): CompositionLocalMap = composer.currentCompositionLocalMap

    fun i(): Applier<*> = composer.applier

    fun z() = composer.startReusableNode()

    fun e(): Boolean = composer.inserting

    fun <T> C(factory: () -> T) = composer.createNode(factory)

    fun m() = composer.useNode()

    fun o() = composer.endNode()

    fun startGroup(key: Int) = s(key)

    fun endGroup() = F()

    fun isSkipping(): Boolean = h()

    fun skipToGroupEnd() = A()

    // Composer.Companion: a.a = Composer.Empty, the "nothing remembered yet" marker.
    object a_2 {
        @JvmField
        val a: Any = Composer.Empty
    }
}
