/*
 * Builds the composable content of one lazy-list item. It reads the item's size from a shared
 * state list and opens a reusable layout node whose modifier comes from columnWidth. Inside that
 * node it emits a single skeleton-effect child sized from the height, width, spacing and per-item
 * size values. The Ref fields are read only when invoke runs, so updates made to them after
 * construction still reach later compositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.MediaUtils
import app.function.Function4
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier

class GridItemContent2(
    val sizes: SnapshotStateList<Int>,
    val columnWidth: Ref.ObjectRef<Modifier>,
    val minItemHeight: Ref.FloatRef,
    val maxItemHeight: Ref.FloatRef,
    val maxWidth: Ref.FloatRef,
    val spacingDp: Long
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // When no bits of 0x70 are set, the index's change state is folded in. For example, p4 =
        // 128 with p2 unchanged becomes 144, which passes the skip test below whenever the
        // composer is skipping. A changed p2 gives 160 instead, and p4 = 0 gives 16 or 32, so both
        // of those always compose.
        var localp4 = if ((p4 and 0x70) == 0) p4 or (if (p3.changed(p2)) 32 else 16) else p4
        if ((localp4 and 0x2d1) == 144 && p3.skipping) p3.skipToGroupEnd()
        else {
            // p2 must be a valid index into sizes; the list's get throws for an index outside it.
            val size = sizes.get(p2)
            val modifier = columnWidth.element

            // Row layout holding a single placeholder box
            p3.startReplaceableGroup(693286680)
            val measurePolicy = c0.d1_2.a(c0.c_2.a, e1.a_2.a_3.i, p3)
            p3.startReplaceableGroup(-1323940314)
            val compositeKeyHash = p3.compoundKeyHash
            val localMap = p3.currentCompositionLocalMap
            val factory = z1.f_2.a_2.b_4
            val materializer = x1.s_2.a(modifier)
            if (p3.applier !is Applier<*>) {
                e6.a_2.I()
                throw NullPointerException()
            }
            p3.startReusableNode()
            // A new node is created only while the composer is inserting; otherwise the existing
            // node at this position is reused.
            if (p3.inserting) {
                p3.createNode(factory)
            } else {
                p3.useNode()
            }
            s0.j3_2.k(p3, measurePolicy, z1.f_2.a_2.f_4)
            s0.j3_2.k(p3, localMap, z1.f_2.a_2.e_4)
            val setCompositeKeyHash = z1.f_2.a_2.i
            // The key-hash update runs on first insertion or when the remembered value no longer
            // equals compoundKeyHash, and is skipped otherwise.
            if (p3.inserting || p3.rememberedValue() != compositeKeyHash) {
                h.a_2.b(compositeKeyHash, p3, compositeKeyHash, setCompositeKeyHash)
            }
            h.a_2.a(0, materializer, s0.o2_2(p3), p3, 2058660585)

            c0.g_2.a(
                MediaUtils.skeletonEffect(
                    androidx.compose.foundation.layout.f_2.m(
                        androidx.compose.foundation.c_2.c(
                            dg.l_2.h(
                                androidx.compose.foundation.layout.e_2.f(
                                    Modifier,
                                    minItemHeight.element,
                                    maxItemHeight.element,
                                    0f,
                                    maxWidth.element
                                ),
                                i0.g_2.a(6)
                            ),
                            spacingDp
                        ),
                        size.toFloat(),
                        11
                    )
                ),
                p3,
                0
            )
            // Closes the groups and the node opened above, innermost first; every start call needs
            // its matching end, so groups here must be added or removed in pairs.
            p3.endReplaceableGroup()
            p3.endNode()
            p3.endReplaceableGroup()
            p3.endReplaceableGroup()
        }
    }
}
