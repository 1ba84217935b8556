package z

import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import composition.withComposer
import s0.j_2

// R8 name of Compose's Image.kt: a = Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
// colorFilter); the bits of defaults mark the arguments left at their defaults.
object p0_2 {
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?,
        contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, composer: j_2, changed: Int, defaults: Int
    ) = withComposer(composer.composer) {
        Image(
            painter, contentDescription, modifier,
            if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
            contentScale,
            if (defaults and 32 != 0) DefaultAlpha else alpha,
            if (defaults and 64 != 0) null else colorFilter
        )
    }
}
