package lambdas

import android.view.View
import app.DrateTor.android.ui.activities.GalleryActivity

/** The gallery's buttons by kind: 0 is the close button, which ends the gallery. */
class GalleryClickListener(private val activity: GalleryActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) activity.finish()
    }
}
