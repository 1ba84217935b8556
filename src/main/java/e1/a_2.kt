package e1

import androidx.compose.ui.Alignment

// R8 name of Compose's Alignment: a_3 its Companion (a TopStart, i CenterVertically, j Top, k Start),
// b_2 Alignment.Horizontal.
object a_2 {
    object a_3 {
        @JvmField val a: Alignment = Alignment.TopStart
        @JvmField val i: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val j: Alignment.Vertical = Alignment.Top
        @JvmField val k: Alignment.Horizontal = Alignment.Start
    }

    typealias b_2 = Alignment.Horizontal
}
