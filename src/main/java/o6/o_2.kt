package o6

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import composition.LibraryComposables
import s0.j_2

// R8 name of coil-compose's SingletonAsyncImagePainter: a(model) and b(model, placeholder, error, fallback, onLoading)
// = rememberAsyncImagePainter(...), the masks passed through.
object o_2 {
    private val types = arrayOf(
        Any::class.java, Painter::class.java, Painter::class.java, Painter::class.java,
        Function1::class.java, Function1::class.java, Function1::class.java, ContentScale::class.java,
        Int::class.javaPrimitiveType!!, Composer::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
    )

    @JvmStatic
    fun a(model: Any?, composer: j_2): c_2 = b(model, null, null, null, null, composer, 0, 510)

    @JvmStatic
    fun b(model: Any?, placeholder: Painter?, error: Painter?, fallback: Painter?, onLoading: Function1<*, *>?,
          composer: j_2, changed: Int, defaults: Int): c_2 = c_2(
        LibraryComposables.call(
            "coil.compose.SingletonAsyncImagePainterKt", "rememberAsyncImagePainter-MqR-F_0", types,
            model, placeholder, error, fallback, onLoading, null, null, null, 0, composer.composer, changed, defaults
        ) as AsyncImagePainter
    )
}
