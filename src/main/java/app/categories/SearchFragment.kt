/*
 * Builds the one lazy-list item that TagSearchResultsFragment adds: a FlowRow from FlowLayout
 * whose content is CategorySearchResultsFragment. The view and node list are passed through
 * unchanged. The LazyItemScope argument is accepted so the object fits the item content type.
 */
package app.categories

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.FlowLayout
import app.pagedetail.PageNode2
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView

class SearchFragment(val view: AMSTagComposeView, val categories: List<PageNode2>) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The right side gets 40dp of padding against 16dp on the left. The positional arguments
        // that follow are an alignment, two 10dp spacings and the chip content, in the order
        // FlowRow takes them.
        FlowLayout.FlowRow(
            Modifier.padding(
                start = 16.dp,
                top = 20.dp,
                end = 40.dp,
                bottom = 16.dp
            ),
            Alignment.CenterVertically,
            10.dp,
            10.dp,
            CategorySearchResultsFragment(view, categories)
        )
    }

    // The Compose compiler gives a hand-written composable function type no erased bridge: this is it.
    fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        javaClass.getMethod("invoke", LazyItemScope::class.java, Composer::class.java, Int::class.java).invoke(this, scope, composer, changed)
}
