/*
 * Draws a divider filled with a brush. Its size comes from dividerHeight converted to float, and
 * all four content paddings of the page view surround it.
 */
package app.pagedetail

import com.appmysite.baselibrary.custompages.AMSPageDetailView

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Brush

class PageDividerWithColor(@JvmField val pageView: AMSPageDetailView, @JvmField val dividerHeight: Int, dividerColor: Brush) : Lambda<Unit>(2), Function2<s0.j_2, Int, Unit> {
    @JvmField
    val dividerColor: Brush = dividerColor

    /**
     * When the 0xB mask check passes and h() is true, only A() runs; otherwise the padded box is
     * built and painted with dividerColor.
     */
    override fun invoke(composer: s0.j_2, changed: Int) {
        if ((changed and 0xB) == 2 && composer.h()) {
            composer.A()
        } else {
            c0.g_2.a(androidx.compose.foundation.c_2.a(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.e_2.f(androidx.compose.ui.e_2.a_2.b,
                    pageView.contentPaddingStart, pageView.contentPaddingTop, pageView.contentPaddingEnd, pageView.contentPaddingBottom), dividerHeight.toFloat()), dividerColor, null, 6), composer, 0)
        }
    }
}
