/*
 * Supplies the More sheet's items and its tile config; either may be null.
 */
package app.translate.bottombar

import app.theme2.TileConfig
import app.theme2.MenuItem

interface MoreDataSource {
    fun getMoreList(): List<MenuItem>?
    fun getMoreBottomBar(): TileConfig?
}
