package e0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

// R8 name of Compose's LazyGridItemScope.
typealias u_2 = LazyGridItemScope
