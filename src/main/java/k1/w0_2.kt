package k1

import androidx.compose.ui.graphics.Shape

// R8 name of Compose's Shape.
typealias w0_2 = Shape
