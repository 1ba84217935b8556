package e0

import androidx.compose.foundation.lazy.grid.LazyGridScope
import a1.a_2

// R8 name of Compose's LazyGridScope (sealed, so held as a wrapper): c(scope, count, content) = items(count) { content }.
class m0_2(val scope: LazyGridScope) {
    companion object {
        @JvmStatic
        fun c(scope: m0_2, count: Int, content: a_2) = scope.scope.items(count) { index -> content.Item(this, index) }
    }
}
