package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// Compose's Shape and RectangleShape under the names app.theme code imports.
typealias ShapeCorner = Shape

object ShapeNone {
    @JvmField
    val rectangle: Shape = RectangleShape
}
