package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Flow row of the tag chips, on Compose's FlowRow: items aligned in their row, spaced across and down.
object FlowLayout {
    @Composable
    fun FlowRow(
        modifier: Modifier,
        verticalAlignment: Alignment.Vertical,
        horizontalSpacing: Dp,
        verticalSpacing: Dp,
        content: @Composable () -> Unit
    ) {
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
            verticalArrangement = Arrangement.spacedBy(verticalSpacing),
            itemVerticalAlignment = verticalAlignment
        ) { content() }
    }
}
