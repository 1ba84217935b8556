/*
 * Wraps PageContentComposable in a lambda built by a_2; when invoked, it calls
 * CommonComposables.showProgress unless the changed-and-h() check routes it to composer.A()
 * instead.
 */
package app.pagedetail

import a1.a_2
import app.ui.CommonComposables
import s0.j_2

object PageContentComposables {

    val contentLambda = a_2(1298271813, PageContentComposable, false)

    object PageContentComposable : (j_2, Int) -> Unit {
        override fun invoke(composer: j_2, changed: Int) {
            if ((changed and 11) == 2 && composer.h()) {
                composer.A()
            } else {
                CommonComposables.showProgress(composer, 8)
            }
        }
    }
}
