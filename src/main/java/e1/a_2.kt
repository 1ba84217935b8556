package e1

import androidx.compose.ui.Alignment

// R8 name of Compose's Alignment: a_3 is its companion (a TopStart, e Center, i CenterVertically, k Start,
// l CenterHorizontally).
object a_2 {
    object a_3 {
        @JvmField val a: Alignment = Alignment.TopStart
        @JvmField val e: Alignment = Alignment.Center
        @JvmField val i: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val k: Alignment.Horizontal = Alignment.Start
        @JvmField val l: Alignment.Horizontal = Alignment.CenterHorizontally
    }
}
