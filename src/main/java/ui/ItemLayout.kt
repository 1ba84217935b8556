package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.BrushFactory
import composition.withComposer
import s0.j_2

/**
 * The flowing row the page detail's category links are laid out in (items wrap onto the next line), called with
 * the decompiled composer: show(modifier, alignment, rows, spacing, content, composer, changed, defaults).
 */
object ItemLayout {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun show(modifier: Modifier, alignment: Alignment.Horizontal, rows: Int, spacing: Float, content: (Composer, Int) -> Unit,
             composer: j_2, changed: Int, default: Int) = withComposer(composer.composer) {
        BrushFactory.FlowLayout(modifier, alignment, spacing.dp, spacing.dp) { content(currentComposer, 0) }
    }
}
