package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// SkeletonPreviews keeps its palette as packed Compose colours (Long, see graphics.ColorUtils).
internal fun Modifier.background(color: Long, shape: Shape = RectangleShape): Modifier =
    background(Color(color.toULong()), shape)

internal fun Modifier.border(width: Dp, color: Long, shape: Shape): Modifier =
    border(width, Color(color.toULong()), shape)

// The colour of the skeleton items' boxes (SizedItemContent), the previews' placeholder colour.
val SkeletonPreviews.backgroundColor: Long get() = placeholderColor
