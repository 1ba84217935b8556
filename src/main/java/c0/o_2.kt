package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import composition.withComposer
import s0.j_2

// R8 name of Compose's Column.kt: a = columnMeasurePolicy(arrangement, alignment), remembered.
object o_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: j_2): MeasurePolicy =
        withComposer(composer.composer) { columnMeasurePolicy(arrangement, alignment) }
}
