package androidx.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import s0.j_2

// R8 name of Compose's ComposedModifier.kt: b(modifier, factory) = modifier.composed { factory(this, composer, 0) },
// the decompiled factory taking the composer wrapped in s0.j_2 unless its invoke takes the real Composer.
object c_2 {
    @JvmStatic
    fun b(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier = modifier.composed {
        val composer = currentComposer
        val wantsComposer = factory.javaClass.methods.any {
            it.name == "invoke" && it.parameterTypes.size == 3 && it.parameterTypes[1] == Composer::class.java
        }
        @Suppress("UNCHECKED_CAST")
        (factory as (Any, Any, Any) -> Modifier).invoke(this, if (wantsComposer) composer else j_2(composer), 0)
    }
}
