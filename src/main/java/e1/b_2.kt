package e1

import androidx.compose.ui.BiasAlignment

// R8 name of Compose's BiasAlignment: a_2 = BiasAlignment.Horizontal.
object b_2 {
    typealias a_2 = BiasAlignment.Horizontal
}
