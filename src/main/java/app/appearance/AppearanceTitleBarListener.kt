package app.appearance

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** The appearance view's title bar button. */
interface AppearanceTitleBarListener {
    fun onLeftSideButtonClick(buttonType: AMSTitleBar.ButtonType)
}
