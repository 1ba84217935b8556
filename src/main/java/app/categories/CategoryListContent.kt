/*
 * Fills a lazy list scope with one item per category, all drawn by a single shared
 * CategoryItemContent; the object itself is the content lambda a lazy list accepts.
 */
package app.categories

import androidx.compose.foundation.lazy.LazyListScope

import app.pagedetail.PageNode

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryListContent(
    private val categories: List<PageNode>,
    private val isGrid: Boolean,
    private val categoryView: AMSCategoryComposeView,
    private val showDetails: Boolean
) : (LazyListScope) -> Unit {

    override operator fun invoke(lazyListScope: LazyListScope) {
        // isGrid is handed to CategoryItemContent as its isHighlighted flag.
        val itemContent = CategoryItemContent(
            categories,
            isGrid,
            categoryView,
            showDetails
        )
        lazyListScope.items(count = categories.size) { index ->
            itemContent(
                this,
                index
            )
        }
    }
}
