/*
 * Fills a LazyGridScope with one tile per menu item. Each invoke picks the tile shape from
 * host.tileConfig. It then hands every index to one shared ImageItemContent along with the colour,
 * brush, icon size and text style Refs, so all tiles write the same holders.
 */
package app.translate.bottombar

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Ref
import app.theme2.MenuItem

/**
 * The secondary constructor copies the whole-dp icon size into a new FloatRef once, so later
 * writes to the caller's IntRef never reach the tiles. Its Any? Refs are cast unchecked and must
 * hold only a Brush or ColorFilter respectively, or null.
 */
class TileGridContent(private val host: MoreBottomSheetFragment, private val menuItems: List<MenuItem>, private val selectedColorState: Ref.LongRef, private val selectedColor: Long, private val unselectedColor: Long, private val iconColorState: Ref.LongRef, private val selectedIconColor: Long, private val unselectedIconColor: Long, private val selectedBrushState: Ref.ObjectRef<Brush?>, private val selectedBrush: Brush, private val unselectedBrush: Brush, private val backgroundColorState: Ref.LongRef, private val selectedBrushValue: Long, private val backgroundColor: Long, private val backgroundColorValue: Ref.ObjectRef<ColorFilter?>, private val iconSize: Ref.FloatRef, private val textStyle: Ref.ObjectRef<TextStyle>) : (LazyGridScope) -> Unit {
    // The argument order and types MoreSheetContent calls it with (the icon size in whole dp).
    @Suppress("UNCHECKED_CAST")
    constructor(host: MoreBottomSheetFragment, menuItems: List<MenuItem>, selectedColorState: Ref.LongRef, selectedColor: Long, unselectedColor: Long, iconColorState: Ref.LongRef, selectedIconColor: Long, unselectedIconColor: Long, selectedBrushState: Ref.ObjectRef<Any?>, selectedBrush: Brush, unselectedBrush: Brush, backgroundColorState: Ref.LongRef, selectedBrushValue: Long, backgroundColor: Long, backgroundColorValue: Ref.ObjectRef<Any?>, iconSize: Ref.IntRef, textStyle: Ref.ObjectRef<TextStyle>) :
        this(host, menuItems, selectedColorState, selectedColor, unselectedColor, iconColorState, selectedIconColor, unselectedIconColor, selectedBrushState as Ref.ObjectRef<Brush?>, selectedBrush, unselectedBrush, backgroundColorState, selectedBrushValue, backgroundColor, backgroundColorValue as Ref.ObjectRef<ColorFilter?>, Ref.FloatRef().apply { element = iconSize.element.toFloat() }, textStyle)

    override fun invoke(lazyScope: LazyGridScope) {
        // Third tile shape value is rounded, second is rectangular, anything else is a circle
        val shape = when (host.tileConfig?.tileShape?.ordinal) {
            // A null tileConfig or tileShape falls to CircleShape. RoundedCornerShape(20) rounds
            // each corner by 20 percent of the tile's smaller side.
            2 -> RoundedCornerShape(20)
            1 -> RectangleShape
            else -> CircleShape
        }
        LogUtils.d("Base Library", "Tile Shape---- " + shape + "------")
        val menuItemCount = menuItems.size
        // The shape is computed once per invoke and shared by every tile, so a tileShape change
        // reaches the tiles only when invoke runs again.
        val itemContent = ImageItemContent(selectedColorState, host, selectedColor, unselectedColor, iconColorState, selectedIconColor, unselectedIconColor, selectedBrushState, selectedBrush, unselectedBrush, backgroundColorState, selectedBrushValue, backgroundColor, backgroundColorValue, menuItems, shape, iconSize, textStyle)
        // An empty menu list adds no tiles.
        lazyScope.items(count = menuItemCount) { index ->
            itemContent.Content(index)
        }
    }
}
