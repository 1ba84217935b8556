package a1

import androidx.compose.runtime.Composer
import s0.j_2

// R8 name of Compose's ComposableLambdaKt: b(composer, key, block) = composableLambda(composer, key, true, block),
// the block taking the decompiled composer.
object b_2 {
    @JvmStatic
    fun b(composer: j_2, key: Int, block: (j_2, Int) -> Unit): (Composer, Int) -> Unit =
        { c, changed -> block(j_2(c), changed) }
}
