/*
 * Contract for whatever drives a bottom bar: callers give it a BottomBarListener for events, tile
 * configs for the main and overflow menus, and obtain the overflow Fragment.
 */
package app.translate.bottombar

import androidx.fragment.app.Fragment
import app.theme2.TileConfig
import app.theme2.TileStyle

interface BottomBarController {
    fun setBottomBarEvent(listener: BottomBarListener)
    fun setBottomMenuConfig(config: TileConfig)
    fun setMoreBottomMenuConfig(config: TileConfig)
    fun setBottomBackgroundColor(style: TileStyle?)
    fun setBottomBarVisibility(visibility: Int)
    fun selectTab(index: Int)
    fun resetBottomBar()
    fun getMoreFragment(): Fragment
}
