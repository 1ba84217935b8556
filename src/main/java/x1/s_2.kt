package x1

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import s0.j_2
import s0.o2_2
import uiruntime.NodeUpdater

// R8 name of Compose's Layout.kt: a = materializerOf(modifier), whose i(updater, composer, changed) sets the
// materialized modifier on the node being emitted.
object s_2 {
    @JvmStatic
    fun a(modifier: Modifier): Materializer = Materializer(modifier)

    class Materializer(private val modifier: Modifier) {
        fun i(updater: o2_2<*>, composer: j_2, changed: Int) {
            composer.composer.startReplaceableGroup(509942095)
            NodeUpdater.set(composer, composer.composer.materialize(modifier), ComposeUiNode.SetModifier)
            composer.composer.endReplaceableGroup()
        }
    }
}
