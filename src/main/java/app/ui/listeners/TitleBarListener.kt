/*
 * Receives the title bar's style, navigation, action and loading-state events.
 */
package app.ui.listeners

import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface TitleBarListener {
    fun setTitleBarStyle(style: AMSTitleBar.TitleBarStyle)
    fun onSearch()
    fun onBackPressed()
    fun onMenuOpen()
    fun onHome()
    fun onSave()
    fun onDismiss()
    fun onRefresh()
    fun setLoading(loading: Boolean)
}
