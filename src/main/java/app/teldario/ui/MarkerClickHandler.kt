/*
 * Handles a marker click. The marker's tag becomes the selected id and is reported to onResult as
 * Triple(view.isSelectionMode, true, id). The handler then raises the loading and selected flags.
 * isSelected is false for the whole callback and becomes true only afterwards.
 */
package app.teldario.ui

import com.appmysite.baselibrary.teldario.AMSMergeComposeView
import com.google.android.gms.maps.model.Marker
import app.util2.Logger
import runtime.StateValue

class MarkerClickHandler(
    private val view: AMSMergeComposeView,
    private val onResult: (Triple<Boolean, Boolean, String>) -> Unit,
    private val isSelected: StateValue<Boolean>,
    private val selectedId: StateValue<String>,
    private val isLoading: StateValue<Boolean>
) : (Marker) -> Boolean {
    override fun invoke(marker: Marker): Boolean {
        isSelected.value = false
        // A marker with no tag yields the text "null" as its id, since toString on a null value
        // returns "null".
        selectedId.value = marker.tag.toString()
        Logger.logError(
            "ValueOfClickedId",
            selectedId.value.toString()
        )
        // The two branches differ only in the first element, which always equals isSelectionMode.
        if (view.isSelectionMode) {
            onResult.invoke(
                Triple(
                    true,
                    true,
                    selectedId.value
                )
            )
        } else {
            onResult.invoke(
                Triple(
                    false,
                    true,
                    selectedId.value
                )
            )
        }

        isLoading.value = true
        isSelected.value = true
        // Returning true consumes the click, so the map skips its default camera move and info
        // window.
        return true
    }
}
