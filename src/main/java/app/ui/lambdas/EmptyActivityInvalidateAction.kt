/*
 * Callback that sends the user to the home screen through the activity's openHome.
 */
package app.ui.lambdas

import app.DrateTor.android.ui.activities.EmptyActivity

class EmptyActivityInvalidateAction(private val activity: EmptyActivity) : () -> Unit {

    override fun invoke() {
        activity.openHome()
    }
}
