package d0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import s0.j_2

// R8 name of Compose's LazyDsl.kt: a = LazyColumn(modifier, state, contentPadding, reverseLayout,
// verticalArrangement, ..., content); the arguments the decompiled code leaves at their defaults keep them.
object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        modifier: Modifier, state: Any?, contentPadding: PaddingValues, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: j_2, changed: Int, defaults: Int
    ) {
        val list: @Composable () -> Unit = {
            LazyColumn(modifier = modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement, content = content)
        }
        (list as (Composer, Int) -> Unit).invoke(composer.composer, 1)
    }
}
