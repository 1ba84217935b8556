package o6

import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import composition.withComposer
import s0.j_2

// R8 name of Coil's SingletonAsyncImagePainterKt: a(model) and b(model, placeholder, error, fallback, ...) =
// rememberAsyncImagePainter.
object o_2 {
    @JvmStatic
    fun a(model: Any?, composer: j_2): c_2 = c_2(withComposer(composer.composer) { rememberAsyncImagePainter(model) })

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(model: Any?, placeholder: Painter?, error: Painter?, fallback: Painter?, onState: Any?, composer: j_2, changed: Int, default: Int): c_2 =
        c_2(withComposer(composer.composer) { rememberAsyncImagePainter(model, placeholder = placeholder ?: error, error = error) })
}
