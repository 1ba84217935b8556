/*
 * Click handler for one thumbnail. It logs the click, moves the activity's view pager to the page
 * and records that page as the view position.
 */
package app.ui.lambdas

import app.DrateTor.android.ui.activities.GalleryActivity
import app.ads.AppLog

class GalleryPageSelectAction(private val activity: GalleryActivity, private val page: Int) :
    () -> Unit {

    override fun invoke() {
        AppLog.log("Clicked")
        val viewPager = activity.getViewPager()
        viewPager.currentItem = page
        activity.viewPosition = page
    }
}
