/*
 * Content lambda that lays out a box filling the available space and draws the merge map in it.
 * While visible is true, it also draws a second, centered box showing the component whose id
 * matches selectedId. The map receives the current selectedId and an OnResultHandler built from
 * the same scope, sheet state, visible and selectedId. Through that handler, map results can
 * collapse the sheet and set the selection that the overlay then reads. Both boxes run the same
 * fixed sequence of composer calls, and each sequence ends with a g_2.i call.
 */
package app.teldario.ui

import app.teldario.model.MergeComponent

import com.appmysite.baselibrary.teldario.AMSMergeComposeView

import kotlinx.coroutines.CoroutineScope

import m0.m0_2

import s0.h1_2
import s0.j3_2
import s0.o2_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier

class MergeListContent(
    val mergeView: AMSMergeComposeView,
    val page: MergePage,
    val selectedId: h1_2<String>,
    val scope: CoroutineScope,
    val sheetState: m0_2,
    val visible: h1_2<Boolean>,
) : (PaddingValues, s0.j_2, Int) -> Unit {
    override fun invoke(it: PaddingValues, composer: s0.j_2, rawState: Int) {
        // This is the same mask as the sheet content: among bits 0, 4 and 6, only bit 4 set on its
        // own can take the A branch.
        if ((rawState and 0x51) == 16 && composer.h()) {
            composer.A()
        } else {
            val modifier = androidx.compose.ui.e_2.a_2.b
            val fillModifier = androidx.compose.foundation.layout.f_2.c

            // Full-size box holding the map
            composer.s(733328855)
            val contentAlignment = e1.a_2.a_3.a
            val measurePolicy = c0.g_2.c(contentAlignment, false, composer)
            composer.s(-1323940314)
            val compoundKeyHash = composer.D()
            val localMap = composer.l()
            val factory = z1.f_2.a_2.b_4
            val materializerOf = x1.s_2.a(fillModifier)
            if (composer.i() !is Applier<*>) {
                e6.a_2.I()
                throw NullPointerException()
            }
            composer.z()
            if (composer.e()) {
                composer.C(factory)
            } else {
                composer.m()
            }
            val setMeasurePolicy = z1.f_2.a_2.f_4
            j3_2.k(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = z1.f_2.a_2.e_4
            j3_2.k(composer, localMap, setLocalMap)
            val setCompoundKeyHash = z1.f_2.a_2.i
            // h.a_2.b runs when e() is true or when t() differs from the hash read above.
            if (composer.e() || composer.t() != compoundKeyHash) {
                h.a_2.b(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
            }
            h.a_2.a(0, materializerOf, o2_2(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.c_2.a

            val query = selectedId.value
            val onResult = OnResultHandler(scope, sheetState, visible, selectedId)
            AMSMergeComposeView.mergeMap(mergeView, page, query, onResult, composer, 4104)

            if (visible.value) {
                // Centered overlay showing the component that matches the selected id
                val centeredModifier = boxScope.b(modifier, e1.a_2.a_3.g)
                composer.s(733328855)
                val measurePolicy2 = c0.g_2.c(contentAlignment, false, composer)
                composer.s(-1323940314)
                val compoundKeyHash2 = composer.D()
                val localMap2 = composer.l()
                val materializerOf2 = x1.s_2.a(centeredModifier)
                if (composer.i() !is Applier<*>) {
                    e6.a_2.I()
                    throw NullPointerException()
                }
                composer.z()
                if (composer.e()) {
                    composer.C(factory)
                } else {
                    composer.m()
                }
                // Here h_2.d, together with the hash comparison, decides whether h.a_2.b runs,
                // whereas the outer box checks e() directly.
                if (com.google.android.gms.internal.mlkit_translate.h_2.d(
                        composer, measurePolicy2, setMeasurePolicy, composer, localMap2, setLocalMap
                    ) || composer.t() != compoundKeyHash2
                ) {
                    h.a_2.b(compoundKeyHash2, composer, compoundKeyHash2, setCompoundKeyHash)
                }
                h.a_2.a(0, materializerOf2, o2_2(composer), composer, 2058660585)

                val components = mergeView.components
                // A null components list leaves the centered box empty, but its sequence still
                // starts and ends.
                if (components != null) {
                    // Every component with the selected id is collected, but only the first is
                    // shown; if none match, nothing is drawn.
                    val matches = ArrayList<MergeComponent>()
                    for (component in components) {
                        if (component.id == selectedId.value) {
                            matches.add(component)
                        }
                    }
                    if (!matches.isEmpty()) {
                        mergeView.componentContent(matches[0], composer, 72)
                    }
                }

                // This call ends the centered box inside the branch, and the call below ends the
                // outer box, in reverse of the order they were started.
                com.google.android.gms.internal.mlkit_translate.g_2.i(composer)
            }
            com.google.android.gms.internal.mlkit_translate.g_2.i(composer)
        }
    }
}
