/*
 * Holds mutable settings for a category screen. uiType picks the layout (0 or 1 in
 * CategoryContentScreen), showRefresh turns on pull to refresh, and the color fields hold theme
 * styles. By default images are shown and center cropped, and refresh is off.
 */
package app.categories

import app.theme2.ColorValue
import app.theme2.TileStyle

data class AMSCategoryValue(
    var uiType: Int = 0,
    var isInverted: Boolean = false,
    var hasBackground: Boolean = false,
    var isTextInSide: Boolean = false,
    var imageRatio: String? = null,
    var imageShape: String? = null,
    var colCount: Int? = 0,
    var uiLayout: Int? = 0,
    var backgroundColor: TileStyle? = null,
    var imageOverlayColor: TileStyle? = null,
    var tileBackColor: TileStyle? = null,
    var textColor: ColorValue? = null,
    var showImage: Boolean = true,
    var showRefresh: Boolean = false,
    var isCenterCrop: Boolean = true,
)
