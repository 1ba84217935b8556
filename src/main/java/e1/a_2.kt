package e1

import androidx.compose.ui.Alignment

// R8 name of Compose's Alignment, a_3 its Companion: a = TopStart, e = Center, k = Start, l = CenterHorizontally.
object a_2 {
    object a_3 {
        @JvmField
        val a: Alignment = Alignment.TopStart

        @JvmField
        val e: Alignment = Alignment.Center

        @JvmField
        val k: Alignment.Horizontal = Alignment.Start

        @JvmField
        val l: Alignment.Horizontal = Alignment.CenterHorizontally
    }
}
