/*
 * Fills a lazy row with one GalleryItemContent per image in the activity's list. It then launches
 * a coroutine that scrolls the row to the current view position.
 */
package app.ui.lambdas

import app.DrateTor.android.ui.activities.GalleryActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GalleryRowBuilder(
    private val activity: GalleryActivity,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        // The count is read once. An empty list adds no items, but the scroll coroutine is still
        // launched.
        val imageCount = activity.imageList.size
        lazyRow.items(imageCount) { index ->
            GalleryItemContent(activity).invoke(this, index, currentComposer, 0)
        }
        // A coroutine is launched on every invocation of this builder, so each rebuild of the row
        // content scrolls it again.
        scope.launch {
            GalleryImageLoadCoroutine(listState, activity).run()
        }
    }
}
