/*
 * Dismisses the sheet on every call, then calls onConfirm on the pending job if set.
 */
package app.bottomsheet

class DismissThenOnConfirm(private val dialog: ActionBottomSheet) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.pendingJob?.onConfirm()
    }
}
