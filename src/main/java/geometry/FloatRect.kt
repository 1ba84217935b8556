package geometry

import androidx.compose.ui.geometry.Rect

// Compose's geometry Rect under the name ui.actionmode imports.
typealias FloatRect = Rect
