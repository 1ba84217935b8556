package d2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import composition.LibraryComposables
import composition.withComposer
import s0.j_2

// R8 name of Compose's PainterResources: a(id, composer) = painterResource(id).
object d_2 {
    @JvmStatic
    fun a(id: Int, composer: j_2): Painter = LibraryComposables.call(
        "androidx.compose.ui.res.PainterResources_androidKt", "painterResource",
        arrayOf(Int::class.javaPrimitiveType!!, Composer::class.java, Int::class.javaPrimitiveType!!),
        id, composer.composer, 0
    ) as Painter
}
