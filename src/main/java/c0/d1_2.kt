package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import composition.LibraryComposables
import s0.j_2

// R8 name of Compose's Row.kt: a(arrangement, alignment, composer) = rowMeasurePolicy(...).
object d1_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: j_2): MeasurePolicy =
        LibraryComposables.call(
            "androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy",
            arrayOf(Arrangement.Horizontal::class.java, Alignment.Vertical::class.java, Composer::class.java, Int::class.javaPrimitiveType!!),
            arrangement, alignment, composer.composer, 0
        ) as MeasurePolicy

    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        a(arrangement, alignment, j_2(composer))
}
