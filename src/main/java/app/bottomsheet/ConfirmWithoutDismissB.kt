/*
 * Calls onConfirm on the sheet's pending job when present; dismiss is never called here.
 */
package app.bottomsheet

class ConfirmWithoutDismissB(private val dialog: ActionBottomSheet) : () -> Unit {
    override fun invoke() {
        dialog.pendingJob?.onConfirm()
    }
}
