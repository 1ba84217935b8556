package lambdas

import android.view.View
import app.DrateTor.android.ui.activities.GalleryActivity

/** A gallery dot: shows its image. */
class DotClickListener(private val activity: GalleryActivity, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewPagerImage.currentItem = position
    }
}
