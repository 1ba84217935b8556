/*
 * Runs the pending job's onConfirm, if one is set, without dismissing the sheet.
 */
package app.bottomsheet

class ConfirmWithoutDismiss(private val dialog: ActionBottomSheet) : () -> Unit {
    override fun invoke() {
        dialog.pendingJob?.onConfirm()
    }
}
