package composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Runs a real composable with the composer a decompiled caller hands over, and returns its value.
@Suppress("UNCHECKED_CAST")
fun <T> withComposer(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, 0)
