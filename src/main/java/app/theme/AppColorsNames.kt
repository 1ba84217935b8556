package app.theme

import app.theme2.TileStyle

// ThemeConfig's name for AppColors.createThemedStyle.
fun AppColors.themedBrush(dark: Long, light: Long, override: TileStyle?): TileStyle =
    createThemedStyle(dark, light, override)

// AppColors' names for TileStyle's fields: opacity = size, count = colorType (1 = solid).
var TileStyle.opacity: Float
    get() = size
    set(value) { size = value }

var TileStyle.count: Int
    get() = colorType
    set(value) { colorType = value }
