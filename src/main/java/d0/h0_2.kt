package d0

import androidx.compose.foundation.lazy.LazyListScope
import a1.a_2

// R8 name of Compose's LazyListScope: d(count, key, contentType, content) = items(count, key, contentType) { content }.
// of(scope) hands a real list scope to a decompiled list builder.
interface h0_2 : LazyListScope {
    fun d(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: a_2) =
        items(count, key, contentType) { index -> content.Item(this, index) }

    companion object {
        fun of(scope: LazyListScope): h0_2 = object : h0_2, LazyListScope by scope {}
    }
}
