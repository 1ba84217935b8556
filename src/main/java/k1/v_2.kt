package k1

import androidx.compose.ui.graphics.Color

// R8 name of Compose's Color companion, as packed color values: d = White, g = Transparent.
object v_2 {
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmField val g: Long = Color.Transparent.value.toLong()

    /** v_2(value): the Color of a packed value, boxed as the theme's colour override takes it. */
    operator fun invoke(value: Long): graphics.ColorValue = graphics.ColorValue(value)
}
