/*
 * Draws one tile of the more sheet's grid for a given index. Content derives the tile's text
 * colour, border colour, fill brush and icon tint colour from whether host.selectedPosition equals
 * the index. It writes each into a shared Ref and reads them back while building a square,
 * clipped, bordered box whose click runs SelectItemAction. Inside, host.tileConfig decides whether
 * an icon loaded from the item's url and a one-line title are shown.
 */
package app.translate.bottombar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import kotlin.jvm.internal.Ref
import app.theme2.MenuItem

/**
 * The Long colours are packed Compose colour values, turned into a Color through their unsigned
 * bits.
 */
class ImageItemContent(private val selectedColorState: Ref.LongRef, private val host: MoreBottomSheetFragment, private val selectedColor: Long, private val unselectedColor: Long, private val iconColorState: Ref.LongRef, private val selectedIconColor: Long, private val unselectedIconColor: Long, private val selectedBrushState: Ref.ObjectRef<Brush?>, private val selectedBrush: Brush, private val unselectedBrush: Brush, private val backgroundColorState: Ref.LongRef, private val selectedBrushValue: Long, private val backgroundColor: Long, private val backgroundColorValue: Ref.ObjectRef<ColorFilter?>, private val menuItems: List<MenuItem>, private val shape: Shape, private val iconSize: Ref.FloatRef, private val textStyle: Ref.ObjectRef<TextStyle>) {
    @Composable
    fun Content(index: Int) {
        // An item counts as selected only when selectedPosition is non-null and equal to index.
        // For example, selectedPosition 2 gives index 2 selectedColor and every other index
        // unselectedColor, while null leaves all unselected. The same test drives the three
        // assignments below.
        selectedColorState.element = if (host.selectedPosition == null || host.selectedPosition != index) {
            unselectedColor
        } else {
            selectedColor
        }
        iconColorState.element = if (host.selectedPosition == null || host.selectedPosition != index) {
            unselectedIconColor
        } else {
            selectedIconColor
        }
        selectedBrushState.element = if (host.selectedPosition == null || host.selectedPosition != index) {
            unselectedBrush
        } else {
            selectedBrush
        }
        // backgroundColorState is never drawn directly; it only supplies the colour for the icon
        // tint below.
        backgroundColorState.element = if (host.selectedPosition == null || host.selectedPosition != index) {
            backgroundColor
        } else {
            selectedBrushValue
        }
        // The SrcIn tint keeps the icon's alpha and replaces its colour. It applies only when
        // AppColors.resolveFlatMode accepts the item's icon type and style; otherwise the icon
        // draws in its own colours.
        backgroundColorValue.element = if (AppColors.resolveFlatMode(menuItems[index].iconType, menuItems[index].iconStyle)) {
            ColorFilter.tint(Color(backgroundColorState.element.toULong()), BlendMode.SrcIn)
        } else {
            null
        }
        // Modifier order matters here. The border and brush take the shape themselves before clip,
        // and clickable comes after clip, so the touch ripple stays inside the shape.
        Box(
            modifier = Modifier
                .padding(8.dp)
                .aspectRatio(1f)
                .border(1.dp, Color(iconColorState.element.toULong()), shape)
                .background(selectedBrushState.element!!, shape)
                .clip(shape)
                .clickable(onClick = SelectItemAction(host, index, menuItems))
        ) {
            Column(modifier = Modifier.fillMaxSize().padding(5.dp), verticalArrangement = Arrangement.Center) {
                // tileConfig must be set before this composes, because it is dereferenced with !!.
                // An item with a null iconUrl gets neither an icon nor the spacer.
                if (host.tileConfig!!.showIcon && menuItems[index].iconUrl != null) {
                    // Icons are only loaded for urls that are not plain paths
                    if (!menuItems[index].iconUrl!!.startsWith("/")) {
                        LogUtils.d("Base Library", "Image Url---- " + menuItems[index].iconUrl!! + "------")
                        Image(
                            painter = rememberUrlPainter(menuItems[index].iconUrl!!),
                            contentDescription = "",
                            modifier = Modifier.size(iconSize.element.dp).padding(5.dp),
                            colorFilter = backgroundColorValue.element
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                    }
                }
                if (host.tileConfig!!.showTitle) {
                    // remember has no key, so titleState keeps its first value for this slot.
                    // translateText gets the raw title and the setter, and only strings passed to
                    // that setter change the Text.
                    val titleState = remember { mutableStateOf(menuItems[index].title.toString()) }
                    val title = menuItems[index].title.toString()
                    val setter = remember(titleState) { TranslationSetter(titleState) }
                    translateText(title, setter)
                    Text(
                        text = titleState.value,
                        modifier = Modifier.padding(1.dp),
                        color = Color(selectedColorState.element.toULong()),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle.element
                    )
                }
            }
        }
    }
}
