package k1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toPorterDuffMode

// R8 name of Compose's AndroidBlendMode: b(blendMode) = toPorterDuffMode().
object a_2 {
    @JvmStatic
    fun b(blendMode: Int): android.graphics.PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()
}
