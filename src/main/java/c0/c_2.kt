package c0

import androidx.compose.foundation.layout.Arrangement

// R8 name of Compose's Arrangement: a = Start, c = Top.
object c_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}
