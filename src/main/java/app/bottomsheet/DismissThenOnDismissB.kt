/*
 * Closes the sheet through dismiss, then notifies any pending job through onDismiss.
 */
package app.bottomsheet

class DismissThenOnDismissB(private val dialog: ActionBottomSheet) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.pendingJob?.onDismiss()
    }
}
