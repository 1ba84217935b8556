/*
 * Does nothing while pendingJob is null; otherwise dismisses the sheet, then calls onDismiss on
 * pendingJob read again.
 */
package app.bottomsheet

class DismissIfShownThenOnDismiss(private val dialog: ActionBottomSheet) : () -> Unit {
    override fun invoke() {
        if (dialog.pendingJob != null) {
            dialog.dismiss()
            dialog.pendingJob?.onDismiss()
        }
    }
}
