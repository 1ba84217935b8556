/*
 * Wraps a call to AMSCategoryComposeView.mainContent as a lambda that takes a Composer and change
 * flags.
 */
package app.categories

import androidx.compose.runtime.Composer
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryContentInvoker(
    private val view: AMSCategoryComposeView,
    private val color: Int,
    private val flag: Boolean,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // The incoming changed argument is ignored; the stored flags are passed instead, with the
        // low bit set.
        AMSCategoryComposeView.mainContent(view, color, flag, composer, changedFlags or 1)
    }
}
