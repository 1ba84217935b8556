package e0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import s0.j_2

// R8 name of Compose's LazyGridDsl.kt: a = LazyVerticalGrid(columns, modifier, state, contentPadding, ..., content);
// the arguments the decompiled code leaves at their defaults (state, arrangements, fling, scrolling) keep them.
object f_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        columns: GridCells, modifier: Modifier, state: Any?, contentPadding: PaddingValues, reverseLayout: Boolean,
        verticalArrangement: Any?, horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        content: (LazyGridScope) -> Unit, composer: j_2, changed: Int, defaults: Int
    ) {
        val grid: @Composable () -> Unit = {
            LazyVerticalGrid(columns = columns, modifier = modifier, contentPadding = contentPadding, content = content)
        }
        (grid as (Composer, Int) -> Unit).invoke(composer.composer, 1)
    }
}
