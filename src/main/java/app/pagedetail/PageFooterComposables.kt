/*
 * Holds two lambdas built with a_2. emptyContent only calls composer.A() when the changed-and-h()
 * check passes and otherwise emits nothing. footerContent calls CommonComposables.showPlaceholder
 * with 1 as its first argument.
 */
package app.pagedetail

import a1.a_2
import app.ui.CommonComposables
import s0.j_2

object PageFooterComposables {

    val emptyContent = a_2(1046580719, PageFooterEmptyContent, false)

    val footerContent = a_2(-208716405, PageFooterContent, false)

    /**
     * With no else branch, this body never draws anything, whatever changed holds.
     */
    object PageFooterEmptyContent : (j_2, Int) -> Unit {
        override fun invoke(composer: j_2, changed: Int) {
            if ((changed and 11) == 2 && composer.h()) {
                composer.A()
            }
        }
    }

    object PageFooterContent : (j_2, Int) -> Unit {
        override fun invoke(composer: j_2, changed: Int) {
            if ((changed and 11) == 2 && composer.h()) {
                composer.A()
            } else {
                CommonComposables.showPlaceholder(1, composer, 70)
            }
        }
    }
}
