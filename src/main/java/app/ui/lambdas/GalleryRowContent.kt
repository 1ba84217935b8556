/*
 * Composable lambda for the gallery strip. It remembers a lazy list state and a coroutine scope,
 * then passes both with the activity to GalleryRowBuilder, which fills a LazyRow. Because the
 * state is remembered, the scroll position survives recomposition, and the scope lets the builder
 * animate that state.
 */
package app.ui.lambdas

import app.DrateTor.android.ui.activities.GalleryActivity
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

class GalleryRowContent(private val activity: GalleryActivity) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        // With i = 2, the expression i and 0xb equals 2, so the previous output is kept when the
        // composer allows skipping. With i = 3 the result is 3, forcing the body to run.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The body is composable: run with the composer this lambda is given.
            val content: @Composable () -> Unit = {
            val lazyListState = rememberLazyListState()
            val coroutineScope = rememberCoroutineScope()
            LazyRow(
                state = lazyListState,
                content = GalleryRowBuilder(activity, coroutineScope, lazyListState)
            )
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
