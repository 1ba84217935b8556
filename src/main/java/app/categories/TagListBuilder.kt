/*
 * Fills a lazy list scope with one entry per tag, each drawn by TagItemContent over the same list,
 * then logs and passes "Normal view" to view.logViewMode.
 */
package app.categories

import com.appmysite.baselibrary.tagsCat.AMSTagComposeView
import app.pagedetail.PageNode2
import logging.Logger

internal class TagListBuilder(
    private val view: AMSTagComposeView,
    private val tags: List<PageNode2>
) : Function1<d0.h0_2, Unit> {

    override fun invoke(p1: d0.h0_2) {

        val lazyListScope = p1
        val size = tags.size
        val tagItemContent = TagItemContent(view, tags)
        val content = a1.a_2(449071728, tagItemContent, true)
        // d gets tags.size as the count, null and d0.g0_2.p; both logging calls after it run on
        // every invocation.
        lazyListScope.d(size, null, d0.g0_2.p, content)
        Logger.log("Base Library", "In Normal View")

        view.logViewMode("Normal view")
    }
    }
