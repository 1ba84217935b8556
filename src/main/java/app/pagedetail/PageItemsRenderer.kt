/*
 * Draws a page's tags as rounded "#name" chips, one Text per TagItem in list order. Each chip
 * first shows the item's stored name and then whatever TextHelper.resolveText returns for it. Its
 * background follows the theme's dark or light mode, and a tap hands the page view and the item to
 * ItemClickAction.
 */
package app.pagedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.tags.TagItem
import app.text.TextHelper
import app.theme.ThemeColors
import app.theme.ThemeSettings
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import java.util.ArrayList

class PageItemsRenderer(private val pageDetailView: AMSPageDetailView, private val items: ArrayList<TagItem>) {
    @Composable
    fun render() {
        for (item in items) {
            val tagName = remember { mutableStateOf(item.name) }
            val name = item.name ?: ""
            // This runs on every recomposition, and the callback writes into tagName, which makes
            // Compose redraw the chip with the new text.
            TextHelper.resolveText(name) { tagName.value = it }
            Text(
                text = "#" + tagName.value,
                modifier = Modifier
                    .background(
                        if (ThemeColors.themeMode == ThemeSettings.Mode.DARK) ThemeColors.darkChipBackground else ThemeColors.chipBackground,
                        RoundedCornerShape(20)
                    )
                    .padding(horizontal = 15.dp, vertical = 5.dp)
                    .clickable(onClick = ItemClickAction(pageDetailView, item)),
                color = ThemeColors.textColor(),
                overflow = TextOverflow.Ellipsis,
                style = pageDetailView.tagTextStyle
            )
        }
    }
}
