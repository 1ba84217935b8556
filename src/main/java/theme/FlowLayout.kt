package theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Flow row of the skeleton chips (same parameters as BrushFactory.FlowLayout), on Compose's FlowRow,
// which mirrors rows itself in right-to-left layouts.
object FlowLayout {
    @Composable
    fun Layout(
        modifier: Modifier,
        horizontalAlignment: Alignment.Horizontal,
        verticalSpacing: Dp,
        horizontalSpacing: Dp,
        content: @Composable () -> Unit
    ) {
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing, horizontalAlignment),
            verticalArrangement = Arrangement.spacedBy(verticalSpacing)
        ) { content() }
    }
}
