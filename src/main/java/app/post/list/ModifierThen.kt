package app.post.list

import androidx.compose.ui.Modifier

// R8 name of Modifier.then as the decompiled post card calls it on a modifier: o(other) = then(other).
internal fun Modifier.o(other: Modifier): Modifier = then(other)
