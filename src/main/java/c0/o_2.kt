package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import composition.LibraryComposables
import s0.j_2

// R8 name of Compose's Column.kt: a(arrangement, alignment, composer) = columnMeasurePolicy(...).
object o_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: j_2): MeasurePolicy =
        LibraryComposables.call(
            "androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy",
            arrayOf(Arrangement.Vertical::class.java, Alignment.Horizontal::class.java, Composer::class.java, Int::class.javaPrimitiveType!!),
            arrangement, alignment, composer.composer, 0
        ) as MeasurePolicy
}
