/*
 * Draws one side menu row as a bordered, filled, clickable tile, with an optional icon above an
 * optional one-line title. Every look setting comes from the adapter's SideMenuState.
 * adapter.showIcons chooses between the two sets of settings it holds, such as shapeSelected
 * against shape, or selectedColor against unselectedColor. The style number sets text size, icon
 * size and padding together, and a tap runs ItemClickAction.
 */
package app.sidemenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import images.rememberImagePainter
import logging.Logger
import app.theme2.Node
import theme.appDrawerTheme
import theme.black
import theme.borderPrimary
import theme.borderSecondary
import theme.firstColorOf
import theme.gray111
import theme.gray26
import theme.resolveFlatMode
import theme.selectByTheme
import theme.selectColorOrHex
import theme.white
import util.SetText

@Composable
fun SideMenuItemContent(
    adapter: SideMenuAdapter,
    item: Node
) {
    val sn =
        if (adapter.showIcons) adapter.menu.shapeSelected else adapter.menu.shape
    // "square" gives corners rounded at 20 percent; any name other than the three listed falls
    // back to a circle.
    val shape = when (sn) {
        "square" -> RoundedCornerShape(20)
        "reactangular", "rectangular" -> RectangleShape
        else -> CircleShape
    }

    val theme = appDrawerTheme
    val selectedBackground = if (adapter.showIcons) adapter.menu.selectedBackground else adapter.menu.unselectedBackground
    val background =
        selectColorOrHex(white, gray26, selectedBackground)

    val color = selectColorOrHex(white, gray26, if (adapter.showIcons) adapter.menu.selectedColor else adapter.menu.unselectedColor)

    // When resolveFlatMode holds for the node's icon style and source, the icon is tinted with the
    // background color picked above; otherwise it keeps its own colors.
    val colorFilter = if(resolveFlatMode(item.iconStyle,item.iconSource)) {
        ColorFilter.tint(background)
    } else null

    // Used as the tile's 1dp border color.
    val endIconColor = selectColorOrHex(
        borderPrimary,
        borderSecondary, (if (adapter.showIcons) adapter.menu.selectedEndIcon else adapter.menu.endIcon))

    // badgeColor comes from firstColorOf applied to the tile style that selectByTheme picks here,
    // and it fills the tile.
    val mode = if(adapter.showIcons) selectByTheme(gray111, black, adapter.menu.selectedPadding) else selectByTheme(gray111, black, adapter.menu.unselectedPadding)
    val badgeColor = firstColorOf(mode)

    val showSubMenuIcon = if(adapter.showIcons) adapter.menu.showDivider else adapter.menu.showSubMenuIcon
    val showBadge = if(adapter.showIcons) adapter.menu.showBadge else adapter.menu.showTitle

    // A null style counts as 2. For example, 2 gives h1 (14sp) text, a 34dp icon and 16dp padding;
    // 3 gives h2 (12sp), 30dp and 16dp; any other value, such as 1, gives h3 (10sp), 27dp and 9dp.
    val selectedStyle = if(adapter.showIcons) adapter.menu.selectedStyle?:2 else adapter.menu.style?:2
    val styleTypo: TextStyle = when (selectedStyle) {
        3 -> adapter.typography.h2
        2 -> adapter.typography.h1
        else ->
            adapter.typography.h3
    }

    val iconSize = when (selectedStyle) {
        3 -> 30
        2 -> 34
        else ->
            27
    }

    val hPadding = when (selectedStyle) {
        3 -> 16
        2 -> 16
        else ->
            9
    }



    // Padding is applied only on the top and end. clip comes before clickable, so the press
    // feedback stays inside the shape.
    Box(
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = hPadding.dp,
                end = hPadding.dp,
                bottom = 0.dp)
            .fillMaxWidth()
            .border(1.dp, endIconColor, shape)
            .background(badgeColor, shape)
            .clip(shape)
            .clickable(
                onClick = ItemClickAction(item, adapter))
            ,
        contentAlignment = Alignment.Center) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(5.dp)
            ,
            verticalArrangement = Arrangement.Center,
        ) {

            // The icon needs both the flag and a non-empty imageUrl, which also means the !! below
            // cannot fail.
            if (showSubMenuIcon && !item.imageUrl.isNullOrEmpty()) {
                Logger.log("Base Library", "Image Url---- ${item.imageUrl}------")
                Image(
                    painter = rememberImagePainter(item.imageUrl!!),
                    contentDescription = "Javascript",
                    modifier = Modifier
                        .size(iconSize.dp)
                        .padding(5.dp)
                    ,
                    colorFilter = colorFilter
                )
                Spacer(modifier = Modifier.height(6.dp))
            }

            if(showBadge) {
                // A null title starts the label as "null", while SetText receives "". The label
                // changes whenever SetText calls the setter, and remember(label) keeps one setter
                // per label state across recompositions.
                val label = remember { mutableStateOf(item.title.toString()) }
                SetText(item.title ?: "", remember(label) { SideMenuTextSetter(label) })
                // Limited to one line; longer titles end in an ellipsis.
                Text(
                    text = (label.value),
                    modifier = Modifier.padding(1.dp),
                    color = color,
                    style = styleTypo,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1)
            }
        }
    }
}
