package composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import s0.j_2

// The bridge from real Compose to a decompiled content lambda (invoke(composer, changed)): runs it with
// currentComposer, wrapped in s0.j_2 unless its invoke takes the real Composer.
@Composable
fun DecompiledContent(content: Function2<*, *, *>) {
    val composer = currentComposer
    val wantsComposer = content.javaClass.methods.any {
        it.name == "invoke" && it.parameterTypes.size == 2 && it.parameterTypes[0] == Composer::class.java
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Any, Any) -> Any?).invoke(if (wantsComposer) composer else j_2(composer), 0)
}
