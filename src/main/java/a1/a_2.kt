package a1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import java.lang.reflect.Method
import s0.j_2

/**
 * R8 name of Compose's ComposableLambdaImpl (composableLambdaInstance(key, tracked, block)) as the decompiled lazy
 * list and grid builders make it: the block is an item content, invoke(scope, index, composer, changed), taking the
 * composer wrapped in s0.j_2 or the real Composer.
 */
class a_2(val key: Int, val block: Any, val tracked: Boolean) {
    private val method: Method by lazy {
        block.javaClass.methods.first {
            it.name == "invoke" && it.parameterTypes.size == 4 &&
                (it.parameterTypes[2] == j_2::class.java || it.parameterTypes[2] == Composer::class.java)
        }
    }

    /** The item at index of the lazy scope, composed here. */
    @Composable
    fun Item(scope: Any, index: Int) {
        val composer = currentComposer
        val wrapped = if (method.parameterTypes[2] == j_2::class.java) j_2(composer) else composer
        method.invoke(block, scope, index, wrapped, 0)
    }

    /** The block as a content lambda, invoke(composer, changed), composed here (through the DecompiledContent bridge). */
    @Composable
    fun Content() = composition.DecompiledContent(block as Function2<*, *, *>)
}
