package d0

import androidx.compose.foundation.lazy.LazyItemScope

// R8 name of Compose's LazyItemScope.
typealias b_2 = LazyItemScope
