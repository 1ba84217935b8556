package z

import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import composition.withComposer
import o6.c_2
import s0.j_2

// R8 name of Compose's Image.kt: a(painter, description, modifier, alignment, contentScale, alpha, colorFilter,
// composer, changed, defaults) = Image(...), the defaults mask naming the arguments left at their default.
object p0_2 {
    @JvmStatic
    fun a(painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
          alpha: Float, colorFilter: ColorFilter?, composer: j_2, changed: Int, default: Int) {
        fun given(i: Int) = default and (1 shl i) == 0
        withComposer(composer.composer) {
            Image(
                painter, description,
                if (given(2) && modifier != null) modifier else Modifier,
                if (given(3) && alignment != null) alignment else Alignment.Center,
                if (given(4) && contentScale != null) contentScale else ContentScale.Fit,
                if (given(5)) alpha else DefaultAlpha,
                if (given(6)) colorFilter else null
            )
        }
    }

    @JvmStatic
    fun a(painter: c_2, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
          alpha: Float, colorFilter: ColorFilter?, composer: j_2, changed: Int, default: Int) =
        a(painter.painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
}
