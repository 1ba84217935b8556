/*
 * Receives a possibly null menu item together with its position.
 */
package app.translate.bottombar

import app.theme2.MenuItem

interface MoreItemListener {
    fun onItemClick(item: MenuItem?, position: Int)
}
