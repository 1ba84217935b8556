/*
 * Draws a page title inside a column whose four offsets come from the detailView title padding
 * fields. The title string is held in a state remembered once per slot from the constructor's
 * title. A TextStateSetter is remembered alongside it and handed with the title to dg.l_2.m. The
 * text is then drawn by y5_2.b with detailView.titleTextStyle, overflow converted through r2.h_2,
 * and a modifier carrying HorizontalAlignElement built from alignment.
 */
package app.pagedetail

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Modifier
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import m0.y5_2
import s0.h1_2
import s0.j3_2
import s0.j_2
import s0.o2_2
import androidx.compose.runtime.Applier

class PageTitleContent(
    val detailView: AMSPageDetailView,
    val title: String,
    alignment: e1.b_2.a_2,
    val overflow: Int
) : (j_2, Int) -> Unit {
    /**
     * The constructor accepts an e1.b_2.a_2, but the field is typed e1.a_2.b_2, so the argument
     * must be usable as that type; the field later feeds HorizontalAlignElement.
     */
    val alignment: e1.a_2.b_2 = alignment

    override fun invoke(composer: j_2, changed: Int) {
        // For example, changed = 10 gives 10 and 11 = 10, so drawing proceeds without h() being
        // consulted.
        if ((changed and 11) == 2 && composer.h()) {
            composer.A()
        } else {
            val modifier = androidx.compose.foundation.layout.f_2.f(Modifier)
            val detailView = this.detailView
            val viewModifier = androidx.compose.foundation.layout.e_2.f(
                modifier,
                detailView.titleStartPadding,
                detailView.titleTopPadding,
                detailView.titleEndPadding,
                detailView.titleBottomPadding
            )
            // Column that holds the page title
            composer.s(-483455358)
            // The column uses c0.c_2.c with e1.a_2.a_3.k, whereas the row in PageItemListContent
            // uses c0.c_2.a with e1.a_2.a_3.j.
            val measurePolicy = c0.o_2.a(c0.c_2.c, e1.a_2.a_3.k, composer)
            composer.s(-1323940314)
            val compositeKeyHash = composer.D()
            val localMap = composer.l()
            val nodeConstructor = z1.f_2.a_2.b_4
            val materialized = x1.s_2.a(viewModifier)
            if (composer.i() !is Applier<*>) {
                e6.a_2.I()
            }
            composer.z()
            if (composer.e()) {
                composer.C(nodeConstructor)
            } else {
                composer.m()
            }
            j3_2.k(composer, measurePolicy, z1.f_2.a_2.f_4)
            j3_2.k(composer, localMap, z1.f_2.a_2.e_4)
            val setCompositeKeyHash = z1.f_2.a_2.i
            if (composer.e() || composer.t() != compositeKeyHash) {
                h.a_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            materialized.i(o2_2<Any>(composer), composer, 0)
            composer.s(2058660585)
            composer.s(-492369756)
            var rememberedValue = composer.t()
            val a = j_2.a_2.a
            val title = this.title
            // The state is created from title only while the slot holds the sentinel j_2.a_2.a. A
            // later pass with a different title keeps the first stored state object.
            if (rememberedValue === a) {
                rememberedValue = dg.e0_2.p(title)
                composer.n(rememberedValue)
            }
            composer.F()
            @Suppress("UNCHECKED_CAST")
            val valueDownloadState = rememberedValue as h1_2<String>
            composer.s(1157296644)
            val isChanged = composer.H(valueDownloadState)
            var rememberedValue2 = composer.t()
            // The setter is rebuilt when composer.H returns true for the state or the slot is
            // still empty; otherwise the stored one is reused.
            if (isChanged || rememberedValue2 === a) {
                rememberedValue2 = TextStateSetter(valueDownloadState)
                composer.n(rememberedValue2)
            }
            composer.F()
            @Suppress("UNCHECKED_CAST")
            dg.l_2.m(title, rememberedValue2 as (String) -> Unit)
            // The cast is to a non-null String because the first stored value comes from the
            // non-null title field.
            val valueString = valueDownloadState.getValue() as String

            // textModifier is built from f_2.r() and not from viewModifier, which is only passed
            // to x1.s_2.a for the column.
            val textModifier = androidx.compose.foundation.layout.f_2.r().then(HorizontalAlignElement(alignment))
            val textStyle = detailView.titleTextStyle
            val textAlign = r2.h_2(overflow)
            y5_2.b(
                valueString, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 65020
            )
            // Called once per invocation after the text, like the per-row call in
            // PageItemListContent.
            com.google.android.gms.internal.mlkit_translate.g_2.i(composer)
        }
    }
}
