/*
 * LazyColumn content builder that adds one item, with no key or content type, whose body is a
 * SearchFragment holding all the tags.
 */
package app.categories

import androidx.compose.foundation.lazy.LazyListScope
import app.logging.Logger
import app.pagedetail.PageNode2
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView

class TagSearchResultsFragment(val view: AMSTagComposeView, val tags: List<PageNode2>) : (LazyListScope) -> Unit
{
    override fun invoke(scope: LazyListScope)
    {
        Logger.log("Base Library", "Called inside tag list 222")
        scope.item(null, null, SearchFragment(view, tags))
    }
}
