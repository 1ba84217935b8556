package x1

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import s0.j3_2
import s0.j_2
import s0.o2_2

// R8 name of Compose's Layout.kt: a = materializerOf(modifier); the result's i(updater, composer, changed)
// materializes the modifier and sets it on the node being emitted.
object s_2 {
    @JvmStatic
    fun a(modifier: Modifier): Materializer = Materializer(modifier)

    class Materializer(private val modifier: Modifier) {
        fun i(updater: o2_2<*>, composer: j_2, changed: Int) {
            val materialized = composer.composer.materialize(modifier)
            composer.s(509942095)
            j3_2.k(composer, materialized, ComposeUiNode.SetModifier)
            composer.F()
        }
    }
}
