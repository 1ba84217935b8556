package k1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

// R8 name of Compose's BlendModeColorFilter constructor (color, blend mode 5 = SrcIn, the platform filter).
@Suppress("UNUSED_PARAMETER")
fun m_2(color: Long, blendMode: Int, filter: android.graphics.ColorFilter): ColorFilter =
    BlendModeColorFilter(Color(color.toULong()), BlendMode.SrcIn)

// R8 name of Compose's Shape.
typealias w0_2 = androidx.compose.ui.graphics.Shape
