package e1

import androidx.compose.ui.Alignment

// R8 name of Compose's Alignment: a_3 is its companion (a TopStart, e Center, g BottomCenter, i CenterVertically,
// j Top, k Start, l CenterHorizontally); b_2 is Alignment.Horizontal.
object a_2 {
    object a_3 {
        @JvmField val a: Alignment = Alignment.TopStart
        @JvmField val e: Alignment = Alignment.Center
        @JvmField val i: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val k: Alignment.Horizontal = Alignment.Start
        @JvmField val l: Alignment.Horizontal = Alignment.CenterHorizontally

        @JvmField val j: Alignment.Vertical = Alignment.Top

        // g: the picker card's place over the map (its comment says centred; at the bottom, centred across).
        @JvmField val g: Alignment = Alignment.BottomCenter
    }

    typealias b_2 = Alignment.Horizontal
}
