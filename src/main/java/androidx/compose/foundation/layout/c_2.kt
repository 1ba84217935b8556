package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// R8 name of Compose's Box.kt: a = BoxScopeInstance, whose b(modifier, alignment) = align(alignment).
object c_2 {
    object a {
        @JvmStatic
        fun b(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}
