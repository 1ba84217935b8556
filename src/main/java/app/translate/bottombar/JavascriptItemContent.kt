/*
 * Draws one row of the more sheet's list for a given index. Content may first adopt the item as
 * the default selection. It then derives text colour, icon colour and icon tint from
 * host.selectedPosition and stores them in shared Refs. Finally it lays out an optional 20 dp icon
 * and an optional one-line title inside a box whose click runs ComposeItemClickAction.
 */
package app.translate.bottombar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import kotlin.jvm.internal.Ref
import app.theme2.MenuItem

class JavascriptItemContent(private val host: MoreBottomSheetFragment, private val menuItems: List<MenuItem>, private val selectedColorState: Ref.LongRef, private val selectedColor: Long, private val unselectedColor: Long, private val iconColorState: Ref.LongRef, private val selectedIconColor: Long, private val unselectedIconColor: Long, private val backgroundBrushState: Ref.ObjectRef<ColorFilter?>) {
    @Composable
    fun Content(index: Int) {
        // Without a selection yet, the item flagged as default becomes the selected one
        if (host.selectedPosition != null && host.selectedPosition == -1 && menuItems[index].defaultSelected == 1) {
            // This write happens during composition, so only the first flagged item to compose
            // while the value is -1 takes the selection. If items 1 and 3 are flagged and 1
            // composes first, 3 stays unselected. A null selection is never replaced.
            host.selectedPosition = index
        }
        // Selected means selectedPosition equals index; null or any other value, including -1,
        // gives the unselected colours.
        selectedColorState.element = if (host.selectedPosition == null || host.selectedPosition != index) unselectedColor else selectedColor
        iconColorState.element = if (host.selectedPosition == null || host.selectedPosition != index) {
            unselectedIconColor
        } else {
            selectedIconColor
        }
        // Unlike the grid tile, the tint reuses the icon colour, so a selected flat-mode icon
        // takes selectedIconColor.
        backgroundBrushState.element = if (AppColors.resolveFlatMode(menuItems[index].iconType, menuItems[index].iconStyle)) {
            ColorFilter.tint(Color(iconColorState.element.toULong()), BlendMode.SrcIn)
        } else {
            null
        }
        // clickable comes before padding, so the 4 dp margin is part of the touch area.
        Box(modifier = Modifier.clickable(onClick = ComposeItemClickAction(host, index, menuItems)).padding(4.dp)) {
            Row(modifier = Modifier.fillMaxSize().padding(8.dp)) {
                val config = host.tileConfig
                val style = host.textStyle
                // tileConfig must be set before composing. Any non-null iconUrl is loaded here,
                // including one that starts with a slash.
                if (config!!.showIcon && menuItems[index].iconUrl != null) {
                    Image(
                        painter = rememberUrlPainter(menuItems[index].iconUrl!!),
                        contentDescription = "Javascript",
                        modifier = Modifier.size(20.dp),
                        colorFilter = backgroundBrushState.element
                    )
                    // A Spacer with 9 dp padding on every side takes 18 dp of width in the Row.
                    Spacer(modifier = Modifier.padding(9.dp))
                }
                if (host.tileConfig!!.showTitle) {
                    // The remembered state starts as the raw title and changes only when
                    // translateText calls the updater.
                    val titleState = remember { mutableStateOf(menuItems[index].title.toString()) }
                    val title = menuItems[index].title.toString()
                    val updater = remember(titleState) { TranslationUpdater(titleState) }
                    translateText(title, updater)
                    Text(
                        text = titleState.value,
                        color = Color(selectedColorState.element.toULong()),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = style
                    )
                }
            }
        }
    }
}
