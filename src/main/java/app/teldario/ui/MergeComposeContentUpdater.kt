/*
 * Composable content lambda that renders MapBoxMap with the captured view, state, id and callback.
 * It ignores the changed flags it receives.
 */
package app.teldario.ui

import com.appmysite.baselibrary.teldario.AMSMergeComposeView
import runtime.ComposerHandle

class MergeComposeContentUpdater(
    private val view: AMSMergeComposeView,
    private val mapState: MapSelectionState,
    private val selectedId: String,
    private val onResult: (Triple<Boolean, Boolean, String>) -> Unit,
    private val requestCode: Int
) : (ComposerHandle, Int) -> Unit {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // Bit 0 is forced on: requestCode 4 becomes 5, and 5 stays 5.
        AMSMergeComposeView.MapBoxMap(
            view,
            mapState,
            selectedId,
            onResult,
            composer,
            requestCode or 1
        )
    }
}
