package c0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

// R8 name of Compose's PaddingValuesImpl: PaddingValues(start, top, end, bottom) in dp.
class x0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
