/*
 * Adapts a TitleBarActionLambda to SearchListener. Only left-icon taps are passed on, to the
 * wrapped function. Search, right-button, close and clear events are ignored.
 */
package app.titlebar.state

import app.onboarding.TitleBarActionLambda
import app.titlebar.listeners.SearchListener
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class TitleBarEventHandler(owner: TitleBarActionLambda) : SearchListener{
        private val onSelect: (AMSTitleBar.LeftButton) -> Unit = owner

        override fun onSearchSubmitted(textValue: String) {}

        override fun onRightButtonClicked(item: AMSTitleBar.RightButton) {}
        override fun onIconClicked(button: AMSTitleBar.LeftButton) {
            onSelect(button)
        }
        override fun onSearchClosed() {}
        override fun onClear() {}
}
