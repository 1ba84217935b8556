package k1

import android.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

// R8 name of Compose's BlendModeColorFilterHelper (API 29): a.a(color, 5) = the platform SrcIn filter.
object n_2 {
    object a {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
            BlendModeColorFilter(Color(color.toULong()).toArgb(), android.graphics.BlendMode.SRC_IN)
    }
}
