package z

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import composition.LibraryComposables
import composition.withComposer
import s0.j_2

// R8 name of Compose's Image.kt: a(painter, description, modifier, alignment, contentScale, alpha, colorFilter,
// composer, changed, defaults) = Image(...), the masks passed through; a coil painter (o6.c_2) is drawn as itself.
object p0_2 {
    private val types = arrayOf(
        Painter::class.java, String::class.java, Modifier::class.java, Alignment::class.java, ContentScale::class.java,
        Float::class.javaPrimitiveType!!, ColorFilter::class.java, Composer::class.java,
        Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
    )

    @JvmStatic
    fun a(painter: Any, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
          alpha: Float, colorFilter: ColorFilter?, composer: j_2, changed: Int, defaults: Int) {
        val real = if (painter is o6.c_2) painter.painter else painter as Painter
        LibraryComposables.call(
            "androidx.compose.foundation.ImageKt", "Image", types,
            real, description, modifier, alignment, contentScale, alpha, colorFilter, composer.composer, changed, defaults
        )
    }
}
