package app.teldario.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The selected item's effect: moves the map's camera onto the item (moveCamera with the item as marker data). */
class CenterCameraOnItem(
    val cameraState: fe.b_2,
    val item: MergePage.MergeItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        moveCamera(cameraState, MapSelectionState.MarkerData(item.position, item.name, item.id, item.address))
    }
}
