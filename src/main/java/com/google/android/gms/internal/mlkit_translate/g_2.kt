package com.google.android.gms.internal.mlkit_translate

import androidx.compose.runtime.Composer
import s0.j_2

// R8-outlined end of a Row, Column or Box (merged into this class by the shrinker): closes the content group, the
// node and the layout's two groups.
object g_2 {
    @JvmStatic
    fun i(composer: j_2) {
        composer.F()
        composer.o()
        composer.F()
        composer.F()
    }
}
