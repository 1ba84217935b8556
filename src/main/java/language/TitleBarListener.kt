package language

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/**
 * What the language view reports: a language picked (to confirm), and its title bar's events, which reach the
 * title bar's own listener calls below.
 */
interface TitleBarListener : app.titlebar.listeners.SearchListener {
    fun showLanguageSheet(
        languageName: String,
        languageCode: String,
        languageTitle: String,
        onDismiss: () -> Unit,
        onLanguageChangeConfirm: () -> Unit
    )

    fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButton)
    fun onRightButtonClick(rightButton: AMSTitleBar.LeftButton)
    fun onTitleBarAction(action: AMSTitleBar.RightButton)
    fun onNoop()
    fun onRefresh()
    fun onTextChanged(textValue: String)

    override fun onSearchSubmitted(textValue: String) = onTextChanged(textValue)
    override fun onRightButtonClicked(item: AMSTitleBar.RightButton) = onTitleBarAction(item)
    override fun onIconClicked(button: AMSTitleBar.LeftButton) = onLeftButtonClick(button)
    override fun onSearchClosed() = onNoop()
    override fun onClear() = onRefresh()
}
