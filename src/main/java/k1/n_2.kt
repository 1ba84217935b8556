package k1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb

// R8 name of Compose's BlendModeColorFilterHelper (API 29+): a.a(color, blendMode) = the platform filter.
object n_2 {
    object a {
        @JvmStatic
        fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
            android.graphics.BlendModeColorFilter(Color(color.toULong()).toArgb(), BlendMode(blendMode).toAndroidBlendMode())
    }
}
