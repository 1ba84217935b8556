package s0

import uiruntime.NodeUpdater

// R8 name of Compose's Updater: k = Updater.set.
object j3_2 {
    @JvmStatic
    fun <T, V> k(composer: j_2, value: V, block: (T, V) -> Unit) = NodeUpdater.set(composer, value, block)

    @JvmStatic
    fun <T, V> k(composer: androidx.compose.runtime.Composer, value: V, block: (T, V) -> Unit) =
        NodeUpdater.set(j_2(composer), value, block)
}
