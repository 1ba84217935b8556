// Colours of the category and tag view stand-ins: the settings' tile styles (app.theme2.TileStyle) as Compose colours.
package com.appmysite.baselibrary.tagsCat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme2.ColorValue
import app.theme2.TileStyle

internal fun ColorValue?.toColor(default: Color): Color = try {
    if (this == null || value.isBlank()) default
    else Color(android.graphics.Color.parseColor(value)).copy(alpha = alpha ?: 1f)
} catch (e: IllegalArgumentException) {
    default
}

internal fun TileStyle?.toColor(default: Color): Color = this?.colors?.firstOrNull().toColor(default)

internal fun TileStyle?.toBrush(default: Color): Brush {
    val colors = this?.colors?.map { it.toColor(default) }.orEmpty()
    return if (colors.size > 1) Brush.linearGradient(colors) else Brush.linearGradient(listOf(toColor(default), toColor(default)))
}

/** Runs a composable with the composer a decompiled caller hands over. */
@Suppress("UNCHECKED_CAST")
internal fun runWith(composer: Composer?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer!!, 0)
}
