package composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Runs a composable with an explicit composer, as the adapters of the decompiled code call them.
@Suppress("UNCHECKED_CAST")
internal fun <T> withComposer(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)
