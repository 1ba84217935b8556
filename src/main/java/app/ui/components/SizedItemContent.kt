/*
 * Emits one skeleton-effect placeholder for a lazy-list item, reading its size from a shared state
 * list. Its modifier is built from fixed image width, height and margin values plus the
 * SkeletonPreviews background color. Unlike GridItemContent2, it opens no layout node of its own
 * and takes plain floats fixed at construction.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.MediaUtils
import app.function.Function4
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.lazy.LazyItemScope

class SizedItemContent(
    val sizes:SnapshotStateList<Int>,
    val imageWidth:Float,
    val imageHeight:Float,
    val margin:Float,
):Function4<LazyItemScope,Int,Composer,Int,Unit> {

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var localp4 = p4
        if ((localp4 and 0x70) == 0) localp4 = localp4 or (if (p3.changed(p2)) 32 else 16)
        // For example, p4 = 128 with an unchanged index becomes 144 and is skipped while the
        // composer is skipping; p4 = 0 becomes 16 or 32 and always composes.
        if ((localp4 and 0x2d1) == 144 && p3.skipping) p3.skipToGroupEnd()
        else {
            // Throws if p2 lies outside sizes.
            val size = sizes.get(p2)
            c0.g_2.a(
                    MediaUtils.skeletonEffect(
                        androidx.compose.foundation.layout.f_2.m(
                            androidx.compose.foundation.c_2.c(
                                dg.l_2.h(
                                    androidx.compose.foundation.layout.e_2.f(Modifier, imageWidth, imageHeight, 0f, margin),
                                    i0.g_2.a(6)
                                ),
                                SkeletonPreviews.backgroundColor
                            ),
                            size.toFloat(),
                            11
                        )
                    ),
                    p3,
                    0
                )
        }
    }
}
