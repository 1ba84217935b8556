/*
 * Calls dismiss on each invocation; the pending job's onDismiss follows only when one exists.
 */
package app.bottomsheet

class DismissThenOnDismissC(private val dialog: ActionBottomSheet) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.pendingJob?.onDismiss()
    }
}
