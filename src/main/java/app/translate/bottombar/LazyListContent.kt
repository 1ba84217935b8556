/*
 * Fills a LazyListScope with one item per menu item. All items are drawn by a single
 * JavascriptItemContent that shares the colour Refs passed in.
 */
package app.translate.bottombar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.ColorFilter
import kotlin.jvm.internal.Ref
import app.theme2.MenuItem

/**
 * The secondary constructor only reorders arguments. Its cast of the Any? Ref is unchecked, so
 * that Ref must hold only a ColorFilter or null.
 */
class LazyListContent(private val menuItems: List<MenuItem>, private val host: MoreBottomSheetFragment, private val selectedColorState: Ref.LongRef, private val selectedColor: Long, private val unselectedColor: Long, private val iconColorState: Ref.LongRef, private val selectedIconColor: Long, private val unselectedIconColor: Long, private val backgroundBrushState: Ref.ObjectRef<ColorFilter?>) : (LazyListScope) -> Unit {
    // The argument order MoreSheetContent calls it with.
    @Suppress("UNCHECKED_CAST")
    constructor(selectedColor: Long, unselectedColor: Long, selectedIconColor: Long, unselectedIconColor: Long, host: MoreBottomSheetFragment, menuItems: List<MenuItem>, selectedColorState: Ref.LongRef, iconColorState: Ref.LongRef, backgroundBrushState: Ref.ObjectRef<Any?>) :
        this(menuItems, host, selectedColorState, selectedColor, unselectedColor, iconColorState, selectedIconColor, unselectedIconColor, backgroundBrushState as Ref.ObjectRef<ColorFilter?>)

    override fun invoke(lazyScope: LazyListScope) {
        val menuItemCount = menuItems.size
        // One JavascriptItemContent is built per invoke and reused for every index, so all rows
        // write the same Ref holders.
        val itemContent = JavascriptItemContent(host, menuItems, selectedColorState, selectedColor, unselectedColor, iconColorState, selectedIconColor, unselectedIconColor, backgroundBrushState)
        // The item count is read once per invoke; an empty menu list adds no items.
        lazyScope.items(count = menuItemCount) { index ->
            itemContent.Content(index)
        }
    }
}
