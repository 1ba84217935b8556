package k1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

// R8 name of Compose's BlendModeColorFilter constructor: m_2(color, blendMode, platform filter).
fun m_2(color: Long, blendMode: Int, filter: android.graphics.ColorFilter): ColorFilter =
    BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode), filter)
