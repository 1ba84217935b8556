package m0

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

// R8 name of Compose Material's BottomSheetScaffoldState (Material 2 is not served), handing on to material3's:
// a = its BottomSheetState, whose b() = expand() and whose a = the swipeable state that d(value) animates to
// (collapsed = material3's partial expansion).
@OptIn(ExperimentalMaterial3Api::class)
class m0_2(val state: BottomSheetScaffoldState) {
    @JvmField
    val a = SheetStateAdapter(state.bottomSheetState)

    class SheetStateAdapter(val sheet: SheetState) {
        @JvmField
        val a = SwipeableAdapter(sheet)

        suspend fun b() = sheet.expand()
    }

    class SwipeableAdapter(val sheet: SheetState)
}

/** Material's animateTo(value) on the sheet's swipeable state. */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun m0_2.SwipeableAdapter.d(value: q0_2) = when (value) {
    q0_2.Collapsed -> sheet.partialExpand()
    q0_2.Expanded -> sheet.expand()
}
