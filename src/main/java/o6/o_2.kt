package o6

import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import composition.withComposer
import s0.j_2

// R8 name of coil's rememberAsyncImagePainter: b(model, placeholder, error, ...) with the rest left at defaults.
object o_2 {
    @JvmStatic
    fun b(
        model: Any?, placeholder: Painter?, error: Painter?, onLoading: Any?, onSuccess: Any?,
        composer: j_2, changed: Int, defaults: Int
    ): Painter = withComposer(composer.composer) { rememberAsyncImagePainter(model, placeholder = placeholder, error = error) }
}
