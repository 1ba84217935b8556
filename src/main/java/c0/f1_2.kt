package c0

import androidx.compose.ui.Modifier

/** R8 name of a Compose modifier helper: b hands the modifier on as it is (the text sizes to its content). */
object f1_2 {
    @JvmStatic
    fun b(modifier: Modifier): Modifier = modifier
}
