/*
 * Dismisses first, so onDismiss on the pending job runs after the sheet is told to close.
 */
package app.bottomsheet

class DismissThenOnDismissD(private val dialog: ActionBottomSheet) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.pendingJob?.onDismiss()
    }
}
