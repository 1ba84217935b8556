package c0

import androidx.compose.foundation.layout.Arrangement

// R8 name of Compose's Arrangement: c = Arrangement.Top.
object c_2 {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}
