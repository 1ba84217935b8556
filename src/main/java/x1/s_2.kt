package x1

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import s0.j3_2
import s0.j_2
import s0.o2_2
import uiruntime.NodeUpdater

// R8 name of Compose's Layout.kt: a(modifier) = modifierMaterializerOf(modifier); its i(updater, composer, changed)
// materializes the modifier and sets it on the node being composed.
object s_2 {
    @JvmStatic
    fun a(modifier: Modifier): Materializer = Materializer(modifier)

    class Materializer(private val modifier: Modifier) {
        fun i(updater: o2_2<Any?>, composer: j_2, changed: Int) {
            composer.composer.startReplaceableGroup(509942095)
            val materialized = composer.composer.materialize(modifier)
            NodeUpdater.set(updater.composer, materialized, ComposeUiNode.SetModifier)
            composer.composer.endReplaceableGroup()
        }
    }
}
