/*
 * Forwards a title-bar left-button action to the owning ThemeFragment's addFragmentWithLeftButton.
 */
package app.onboarding

import com.appmysite.baselibrary.titlebar.AMSTitleBar

class TitleBarActionLambda(val owner: ThemeFragment) : (AMSTitleBar.b_2) -> Unit {
    override fun invoke(action: AMSTitleBar.b_2) {
        owner.addFragmentWithLeftButton(action, owner)
    }
}
