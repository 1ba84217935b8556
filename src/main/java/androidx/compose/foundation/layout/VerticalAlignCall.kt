package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// The decompiled page detail builds VerticalAlignElement without its argument (RowScope.align inlined by the
// compiler); in its rows the items are centered vertically.
fun VerticalAlignElement(): Modifier = VerticalAlignElement(Alignment.CenterVertically)
