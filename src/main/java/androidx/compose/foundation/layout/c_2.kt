package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// R8 name of Compose's BoxScopeInstance as c_2.a: b = Modifier.align(alignment) inside a Box.
object c_2 {
    object a {
        @JvmStatic
        fun b(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}
