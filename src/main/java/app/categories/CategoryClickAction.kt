/*
 * Click callback that asks the category view to open its stored category, which may be null.
 */
package app.categories

import app.pagedetail.PageNode2
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryClickAction(
    private val view: AMSCategoryComposeView,
    private val category: PageNode2?
) : () -> Unit {
    override operator fun invoke() {
        view.openCategory(category)
    }
}
