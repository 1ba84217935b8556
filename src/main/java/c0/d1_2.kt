package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import composition.withComposer
import s0.j_2

// R8 name of Compose's Row.kt: a = rowMeasurePolicy(arrangement, alignment), remembered.
object d1_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: j_2): MeasurePolicy =
        withComposer(composer.composer) { rowMeasurePolicy(arrangement, alignment) }
}
