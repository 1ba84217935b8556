/*
 * Switches the post list between grid and list. It does nothing while interaction or grid toggling
 * is disabled; otherwise it flips the view's grid flag and isGrid, then relays out.
 */
package app.post.list

import com.appmysite.baselibrary.custompost.AMSPostListComposeView

import kotlin.jvm.internal.Lambda

import s0.h1_2

class GridToggleAction(
    val view: AMSPostListComposeView,
    val isGrid: h1_2<Boolean>
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        if (view.interactionDisabled) return Unit

        if (view.gridToggleDisabled) return Unit

        view.setGrid(!view.isGrid)

        isGrid.setValue(!isGrid.getValue())
        view.updateListLayout();

        return Unit
    }
}
