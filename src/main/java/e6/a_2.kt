package e6

import androidx.compose.runtime.invalidApplier

// R8 name of Compose's Composables.kt: I = invalidApplier() (throws: nodes only go through a UI applier).
object a_2 {
    @JvmStatic
    fun I() = invalidApplier()
}
