package app.titlebar

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** The title bar's listener (app.titlebar.listeners.SearchListener) under the member names the tags screen implements. */
interface TitleBarListener : app.titlebar.listeners.SearchListener {
    fun onTitleBarClicked() {}
    fun onTextChanged(textValue: String) {}
    fun onLeftButtonClicked(button: AMSTitleBar.LeftButton) {}

    override fun onSearchSubmitted(textValue: String) = onTextChanged(textValue)
    override fun onIconClicked(button: AMSTitleBar.LeftButton) = onLeftButtonClicked(button)
    override fun onRightButtonClicked(item: AMSTitleBar.RightButton) {}
    override fun onSearchClosed() {}
    override fun onClear() {}
}
