/*
 * Callback that passes the tag at its stored index to the listener; an index outside the list
 * throws.
 */
package app.categories

import app.pagedetail.PageNode2
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView

class TagSelectAction2(val view: AMSTagComposeView, val tags: List<PageNode2>, val index: Int) : () -> Unit
{
    override fun invoke()
    {
        view.listener?.onItemSelected(tags.get(index))
    }
}
