package d2

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import composition.withComposer
import s0.j_2

// R8 name of Compose's PainterResources: a(id, composer) = painterResource(id).
object d_2 {
    @JvmStatic
    fun a(id: Int, composer: j_2): Painter = withComposer(composer.composer) { painterResource(id) }
}
