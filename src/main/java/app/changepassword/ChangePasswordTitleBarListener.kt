/*
 * Passes left title bar button clicks to the config's callbacks as a title bar state, and does
 * nothing if callbacks is null. Right button and search events are ignored.
 */
package app.changepassword

import com.appmysite.baselibrary.titlebar.AMSTitleBar
import titlebar.SearchListener

internal class ChangePasswordTitleBarListener(private val config: ChangePasswordConfig) : SearchListener {
    override fun onLeftButtonClick(state: AMSTitleBar.LeftButton) {
        config.callbacks?.setTitleBarState(state)
    }

    override fun onRightButtonClick(event: AMSTitleBar.RightButton) {
    }

    override fun onSearchTextChanged(textValue: String) {
    }
    override fun onSearchClosed() {
    }

    override fun onSearchOpened() {
    }
}
