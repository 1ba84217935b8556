package s0

import androidx.compose.runtime.Applier

// R8 name of Compose's Applier.
typealias d_2 = Applier<*>
