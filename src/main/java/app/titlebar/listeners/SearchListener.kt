/*
 * Callbacks a title bar sends for search submit, close and clear, and for left or right button
 * taps.
 */
package app.titlebar.listeners

import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface SearchListener {

    fun onSearchSubmitted(textValue: String)

    fun onRightButtonClicked(item: AMSTitleBar.RightButton)

    fun onIconClicked(button: AMSTitleBar.LeftButton)

    fun onSearchClosed()

    fun onClear()

}
