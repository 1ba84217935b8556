/*
 * Refresh callback that, like the invalidate action, just calls the activity's openHome.
 */
package app.ui.lambdas

import app.DrateTor.android.ui.activities.EmptyActivity

class EmptyActivityRefreshAction(private val activity: EmptyActivity) : () -> Unit {

    override fun invoke() {
        activity.openHome()
    }
}
