/*
 * Shows AMSPageListComposeView's empty state with the no-internet image and true as the flag,
 * unless the changed-and-h() check routes the call to composer.A().
 */
package app.pagedetail

import app.utils.ImageResources
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import s0.j_2

class PageListFlaggedContent(val listView: AMSPageListComposeView) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 11) == 2 && composer.h()) {
            composer.A()
        } else {
            val imageRes = ImageResources.getNoInternetImageRes()
            AMSPageListComposeView.emptyStateView(listView, imageRes, true, composer, 560)
        }
    }
}
