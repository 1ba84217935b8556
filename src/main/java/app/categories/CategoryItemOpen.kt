/*
 * A no-argument callback that reports its item to AMSCategoryComposeView.onCategoryClicked;
 * CategoryGridItem gives it to the column layout's image.
 */
package app.categories

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import app.pagedetail.PageNode2

internal class CategoryItemOpen(
    private val view: AMSCategoryComposeView,
    private val item: PageNode2
) : Function0<Unit> {

    override fun invoke() {
        AMSCategoryComposeView.onCategoryClicked(view, item)
    }

}
