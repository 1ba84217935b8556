/*
 * Suspending step that animates a lazy list so the item at the activity's current view position
 * scrolls into place.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListState
import app.DrateTor.android.ui.activities.GalleryActivity

class GalleryImageLoadCoroutine(
    private val listState: LazyListState,
    private val activity: GalleryActivity
) {

    suspend fun run() {
        // The position is read when run executes, so a selection made just before launch is used.
        val currentPage = activity.viewPosition
        listState.animateScrollToItem(currentPage, 0)
    }
}
