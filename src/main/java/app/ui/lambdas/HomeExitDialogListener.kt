/*
 * Exit-confirmation handler for the home screen. On confirm it closes the dialog and calls
 * finishAffinity, which finishes this activity and those below it in the task.
 */
package app.ui.lambdas

import app.DrateTor.android.ui.activities.HomeActivity
import app.bottomsheet.ConfirmDialog
import app.bottomsheet.DialogCallbacks

class HomeExitDialogListener(
    private val dialog: ConfirmDialog,
    private val activity: HomeActivity
) : DialogCallbacks {

    override fun onConfirm() {
        dialog.dismiss()
        activity.finishAffinity()
    }

    /**
     * Dismissing leaves the app running.
     */
    override fun onDismiss() {
    }
}
