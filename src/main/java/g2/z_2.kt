package g2

import androidx.compose.ui.text.TextStyle

// R8 name of Compose's TextStyle.
typealias z_2 = TextStyle
