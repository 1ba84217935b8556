/*
 * Lays out the tag list: unless the skip check passes, it builds a padded Modifier and an x0_2 of
 * 0, 0, 0, 100, then passes both with a TagListBuilder to d0.a_2.a.
 */
package app.categories

import androidx.compose.ui.Modifier
import c0.x0_2
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView
import app.pagedetail.PageNode2

internal class TagListContent2(
    private val view: AMSTagComposeView,
    private val tags: List<PageNode2>
) : Function2<s0.j_2, Int, Unit> {

    override fun invoke(p1: s0.j_2, p2: Int) {

        val composer = p1
        val i_com = p2

        // Skipping needs p2 masked with 0xb to equal exactly 2 and composer.h() to be true. p2 = 2
        // gives 2 and then depends on h(); p2 = 3 gives 3 and always builds.
        if ((i_com and 0x0000000b) == 2 && composer.h())
            composer.A()
        else {
            // The padding 16, 0, 16, 0 is applied first and then wrapped by f_2.f.
            val modifier = androidx.compose.foundation.layout.f_2.f(
                androidx.compose.foundation.layout.e_2.f(Modifier, 16f, 0f, 16f, 0f)
            )
            val shape = x0_2(0f, 0f, 0f, 100f)
            val tags = this.tags
            val view = this.view

            // A new TagListBuilder is made on each pass with the current view and tags.
            d0.a_2.a(
                modifier,
                null,
                shape,
                false,
                null,
                null,
                null,
                false,
                TagListBuilder(view, tags),
                composer,
                0x186, 0xfa
            )
        }
    }


}
