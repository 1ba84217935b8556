/*
 * Callback contract for bottom bar events: item selection with its position, view clicks, and
 * title changes.
 */
package app.translate.bottombar

import android.view.View
import app.theme2.MenuItem

interface BottomBarListener {
    fun onItemSelected(menuItem: MenuItem, position: Int)
    fun onViewClicked(label: View?)
    fun onBottomBarClick(label: View?)

    fun onTitleChanged(title: String?)
}
