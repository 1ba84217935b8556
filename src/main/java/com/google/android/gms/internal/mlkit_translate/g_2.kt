package com.google.android.gms.internal.mlkit_translate

import androidx.compose.runtime.Composer
import s0.j_2

// An R8 outline merged into this package: i closes a Box, Row or Column that the decompiled code opened
// (the content's group, the layout node, the layout's group and the box's group).
object g_2 {
    @JvmStatic
    fun i(composer: Composer) {
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    @JvmStatic
    fun i(composer: j_2) = i(composer.composer)
}
