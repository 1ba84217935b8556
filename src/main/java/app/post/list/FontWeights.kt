package app.post.list

import androidx.compose.ui.text.font.FontWeight

// R8 names of FontWeight's companion getters as ProductTheme calls them (u Light, v Normal, w Medium, x Bold,
// y SemiBold: the three lighter weights share the regular font file, x has the bold file).
internal val FontWeight.Companion.u: FontWeight get() = FontWeight.Light
internal val FontWeight.Companion.v: FontWeight get() = FontWeight.Normal
internal val FontWeight.Companion.w: FontWeight get() = FontWeight.Medium
internal val FontWeight.Companion.x: FontWeight get() = FontWeight.Bold
internal val FontWeight.Companion.y: FontWeight get() = FontWeight.SemiBold
