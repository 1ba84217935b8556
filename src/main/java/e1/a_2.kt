package e1

import androidx.compose.ui.Alignment

// R8 name of Compose's Alignment; a_3 its companion: a = TopStart, k = Start, l = CenterHorizontally.
object a_2 {
    object a_3 {
        @JvmField
        val a: Alignment = Alignment.TopStart

        @JvmField
        val k: Alignment.Horizontal = Alignment.Start

        @JvmField
        val l: Alignment.Horizontal = Alignment.CenterHorizontally
    }
}
