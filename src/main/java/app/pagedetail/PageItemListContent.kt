/*
 * Emits one row per FilterItem and derives its text from the item title with Html.fromHtml in
 * legacy mode, converted to a plain string. The text lives in a state remembered on the first
 * composition of each slot. That state is paired with a remembered StringStateSetter, which goes
 * to dg.l_2.m together with the current title. Clicks go to PageItemClickHandler, color and style
 * come from detailView, and a running index decides whether p1_2.a runs after each row.
 */
package app.pagedetail

import android.text.Html
import androidx.compose.ui.Modifier
import app.sort.ui.FilterItem
import c0.d1_2
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import m0.p1_2
import m0.y5_2
import s0.h1_2
import s0.j3_2
import s0.j_2
import s0.o2_2
import java.util.ArrayList
import androidx.compose.runtime.Applier

class PageItemListContent(
    val detailView: AMSPageDetailView,
    val items: ArrayList<FilterItem>
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 11) == 2 && composer.h()) {
            composer.A()
            return
        }
        val items = this.items
        // Counts rows already emitted and is compared with items.size after each row. With an
        // empty list the loop body never runs and nothing is emitted.
        var index = 0
        for (item in items) {
            // One row per item: a clickable title, followed by a divider unless it is the last item
            val verticalAlignment = e1.a_2.a_3.j
            composer.s(693286680)
            val rowModifier = Modifier
            val measurePolicy = d1_2.a(c0.c_2.a, verticalAlignment, composer)
            composer.s(-1323940314)
            val compositeKeyHash = composer.D()
            val localMap = composer.l()
            val nodeConstructor = z1.f_2.a_2.b_4
            val materialized = x1.s_2.a(rowModifier)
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
            // A value identical to j_2.a_2.a means nothing is stored yet, so a state is built from
            // the parsed title and stored with n(). Later passes reuse that same state object even
            // if item.title changes, and a null title stores null.
            var rememberedValue = composer.t()
            val a = j_2.a_2.a
            if (rememberedValue === a) {
                val raw = item.title
                rememberedValue = dg.e0_2.p(raw?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString() })
                composer.n(rememberedValue)
            }
            composer.F()
            @Suppress("UNCHECKED_CAST")
            val valueDownloadState = rememberedValue as h1_2<String>
            // Parsed again on every pass, unlike the remembered state. A null title becomes an
            // empty string here, and for example "<b>Home</b>" becomes "Home".
            val title = item.title?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString() } ?: ""
            composer.s(1157296644)
            // A new StringStateSetter is made when composer.H returns true for the state or the
            // slot still holds the sentinel; otherwise the stored setter is reused.
            val isChanged = composer.H(valueDownloadState)
            var rememberedValue2 = composer.t()
            if (isChanged || rememberedValue2 === a) {
                rememberedValue2 = StringStateSetter(valueDownloadState)
                composer.n(rememberedValue2)
            }
            composer.F()
            @Suppress("UNCHECKED_CAST")
            dg.l_2.m(title, rememberedValue2 as (String) -> Unit)
            // The state may hold null when the first stored value came from a null title, so null
            // is shown as an empty string.
            val value = valueDownloadState.getValue() as String?
            val valueString = value ?: ""
            val detailView = this.detailView
            val textColor = detailView.linkTextColor
            val textStyle = detailView.linkTextStyle
            val backgroundModifier = androidx.compose.foundation.c_2.c(rowModifier, k1.v_2.g)
            val zero = 0f
            // 6f sits in the third position for the row and in the first position of the
            // separator's call, followed there by 12f.
            val startPadding = 6f

            // Clickable row
            y5_2.b(
                valueString,
                androidx.compose.foundation.e_2.c(
                    androidx.compose.foundation.layout.e_2.f(backgroundModifier, zero, 2f, startPadding, zero),
                    PageItemClickHandler(detailView, item)
                ),
                textColor, 0L, null, null, null, 0L, null, r2.h_2(5), 0L, 2, false, 1, 0, null,
                textStyle, composer, 0, 3120, 54776
            )

            // For example, with three items index becomes 1 and then 2 after the first two rows,
            // which differ from size 3, so p1_2.a runs. After the third row index equals 3 and it
            // is skipped.
            val size = items.size
            index++
            if (size != index) {
                p1_2.a(
                    androidx.compose.foundation.layout.f_2.o(
                        androidx.compose.foundation.layout.e_2.f(
                            androidx.compose.foundation.layout.f_2.g(rowModifier, 15f),
                            startPadding, zero, 12f, zero
                        ),
                        1f
                    ),
                    detailView.linkTextColor, 0.0f, 0.0f, composer, 6, 12
                )
            }
            // Runs once per loop pass, after the row and the optional p1_2.a call.
            com.google.android.gms.internal.mlkit_translate.g_2.i(composer)
        }
    }
}
