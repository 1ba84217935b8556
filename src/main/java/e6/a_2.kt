package e6

import androidx.compose.runtime.invalidApplier

// R8 name of Compose's Composables.kt: I() = invalidApplier().
object a_2 {
    @JvmStatic
    fun I() {
        throw IllegalStateException("Invalid applier")
    }
}
