/*
 * The sheet is dismissed first; onConfirm runs afterwards only when pendingJob is non-null.
 */
package app.bottomsheet

class DismissThenOnConfirmB(private val dialog: ActionBottomSheet) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.pendingJob?.onConfirm()
    }
}
