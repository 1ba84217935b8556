/*
 * Supplies the grid body: given the scope p1, it declares items.size cells and wraps a
 * CategoryGridItem that shares this same list, so each cell reads from it by index.
 */
package app.categories

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import app.pagedetail.PageNode2
import androidx.compose.ui.text.TextStyle

internal class CategoryGridContent(
    private val items: List<PageNode2>,
    private val view: AMSCategoryComposeView,
    private val appContext: dg.y_2,
    private val textStyle: TextStyle
) : Function1<e0.m0_2, Unit> {

    override fun invoke(p1: e0.m0_2) {

        val LazyService = p1

        // CategoryGridItem reads items[p2] without a bounds check, so this count must match the
        // list it indexes; both hold the same reference.
        e0.m0_2.c(
            LazyService,
            items.size,
            a1.a_2(2022318209, CategoryGridItem(items, view, appContext, textStyle), true)
        )
    }
}
