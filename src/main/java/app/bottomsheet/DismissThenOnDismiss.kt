/*
 * Dismisses the sheet even without a pending job, then forwards onDismiss to it if present.
 */
package app.bottomsheet

class DismissThenOnDismiss(private val dialog: ActionBottomSheet) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.pendingJob?.onDismiss()
    }
}
