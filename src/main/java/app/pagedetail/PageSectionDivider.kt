/*
 * Draws a spacer sized from spacing and filled with k1.v_2.g. It is padded only at start and end
 * with the divider paddings, unlike the brush divider, which uses all four content paddings.
 */
package app.pagedetail

import com.appmysite.baselibrary.custompages.AMSPageDetailView

import kotlin.jvm.internal.Lambda

class PageSectionDivider(@JvmField val pageView: AMSPageDetailView, @JvmField val spacing: Int) : Lambda<Unit>(2), Function2<s0.j_2, Int, Unit> {
    override fun invoke(composer: s0.j_2, changed: Int) {
        if ((changed and 0xB) == 2 && composer.h()) {
            composer.A()
        } else {
            c0.g_2.a(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.e_2.f(androidx.compose.ui.e_2.a_2.b,
                    pageView.dividerPaddingStart, 0.0f, pageView.dividerPaddingEnd, 0.0f), spacing.toFloat()), k1.v_2.g), composer, 0)
        }
    }
}
