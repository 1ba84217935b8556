package o6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import composition.LibraryComposables
import composition.withComposer
import s0.j_2

// R8 name of coil-compose's SingletonAsyncImagePainter: a(model) and b(model, placeholder, error, fallback, onLoading)
// = rememberAsyncImagePainter(...), the masks passed through. The image is asked for at its own size, so its loading
// does not wait for the first draw of the painter.
// The second b(model, placeholder, error, onLoading, onSuccess) leaves the rest at their defaults.
object o_2 {
    private val types = arrayOf(
        Any::class.java, Painter::class.java, Painter::class.java, Painter::class.java,
        Function1::class.java, Function1::class.java, Function1::class.java, ContentScale::class.java,
        Int::class.javaPrimitiveType!!, Composer::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
    )

    @JvmStatic
    fun a(model: Any?, composer: j_2): c_2 = b(model, null, null, null, null, composer, 0, 510)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun b(model: Any?, placeholder: Painter?, error: Painter?, fallback: Painter?, onLoading: Function1<*, *>?,
          composer: j_2, changed: Int, defaults: Int): c_2 {
        val request = ImageRequest.Builder(composer.composer.consume(LocalContext)).data(model).size(Size.ORIGINAL).build()
        return c_2(
            LibraryComposables.call(
                "coil.compose.SingletonAsyncImagePainterKt", "rememberAsyncImagePainter-MqR-F_0", types,
                request, placeholder, error, fallback, onLoading, null, null, null, 0, composer.composer, changed, defaults
            ) as AsyncImagePainter
        )
    }

    @JvmStatic
    fun b(
        model: Any?, placeholder: Painter?, error: Painter?, onLoading: Any?, onSuccess: Any?,
        composer: j_2, changed: Int, defaults: Int
    ): Painter = withComposer(composer.composer) { rememberAsyncImagePainter(model, placeholder = placeholder, error = error) }
}
