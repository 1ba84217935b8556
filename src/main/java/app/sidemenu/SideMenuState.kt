package app.sidemenu

import app.theme2.ColorValue
import app.theme2.Node
import app.theme2.TileStyle

class SideMenuState {

    var titleName: String = ""
    var shape: String = ""
    var shapeSelected: String = ""
    var style: Int? = 2
    var selectedStyle: Int? = 2
    var versionText: String = ""
    var expanded: Boolean = false
    var showHeader = false
    var showTitle = false
    var showVersion = false
    var subtitle: String = ""
    var padding: TileStyle? = null
    var selectedPadding: TileStyle? = null
    var unselectedPadding: TileStyle? = null
    var startIcon: ColorValue? = null
    var endIcon: ColorValue? = null
    var selectedStartIcon: ColorValue? = null
    var items: List<Node> = arrayListOf()
    var showDivider: Boolean = false
    var showSubMenuIcon: Boolean = false
    var showBadge: Boolean = false
    var subItems: List<Node> = arrayListOf()
    var selectedColor: ColorValue? = null
    var unselectedColor: ColorValue? = null
    var selectedBackground: ColorValue? = null
    var selectedEndIcon: ColorValue? = null
    var unselectedBackground: ColorValue? = null

    fun collapse() {
        expanded = false
    }

    companion object {
        // Accepts the value without storing it.
        @JvmStatic
        fun setDefaultText(v: String) {
        }
    }
}
