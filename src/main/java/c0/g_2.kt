package c0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import composition.LibraryComposables
import s0.j_2

// R8 name of Compose's Box.kt: c(alignment, propagateMinConstraints, composer) = rememberBoxMeasurePolicy(...).
object g_2 {
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: j_2): MeasurePolicy =
        LibraryComposables.call(
            "androidx.compose.foundation.layout.BoxKt", "rememberBoxMeasurePolicy",
            arrayOf(Alignment::class.java, Boolean::class.javaPrimitiveType!!, Composer::class.java, Int::class.javaPrimitiveType!!),
            alignment, propagateMinConstraints, composer.composer, 0
        ) as MeasurePolicy
}
