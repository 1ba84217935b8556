package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The flowing row (items wrap onto the next line) under the name the page detail's tag list calls. */
object FlowLayout {
    @Composable
    fun FlowRow(modifier: Modifier, alignment: Alignment.Horizontal, verticalSpacing: Dp, horizontalSpacing: Dp, content: @Composable () -> Unit) =
        BrushFactory.FlowLayout(modifier, alignment, verticalSpacing, horizontalSpacing, content)
}
