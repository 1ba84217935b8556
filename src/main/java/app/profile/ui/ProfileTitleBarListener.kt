/*
 * Forwards title bar button clicks to the state's callbacks when they are set. Search open, search
 * text, search close and tab events are ignored.
 */
package app.profile.ui

import com.appmysite.baselibrary.titlebar.AMSTitleBar
import titlebar.SearchListener

class ProfileTitleBarListener(val state: ProfileUiState):SearchListener {
    override fun onButtonClick(action: AMSTitleBar.ButtonType) {
        state.callbacks?.onTitleBarAction(action)
    }

    override fun onSearchOpen() {}

    override fun onSearchTextChanged(textValue: String) {}

    override fun onSearchClose() {}

    override fun onTabClick(tabInfo: AMSTitleBar.TabInfo) {}
}
