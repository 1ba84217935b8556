/*
 * Holds the mutable look and content settings of one side menu. SideMenuItemContent reads the row
 * settings, choosing the selected or the unselected field according to the adapter's showIcons
 * flag.
 */
package app.sidemenu

import app.theme2.ColorValue
import app.theme2.Node
import app.theme2.TileStyle

class SideMenuState {

    var titleName: String = ""
    var shape: String = ""
    var shapeSelected: String = ""
    /**
     * Both null and 2 give the row's middle text size, h1 at 14sp, with a 34dp icon.
     */
    var style: Int? = 2
    var selectedStyle: Int? = 2
    var versionText: String = ""
    var expanded: Boolean = false
    var showHeader = false
    var showTitle = false
    var showVersion = false
    var subtitle: String = ""
    var padding: TileStyle? = null
    /**
     * selectedPadding and unselectedPadding supply the row's fill color through selectByTheme and
     * firstColorOf.
     */
    var selectedPadding: TileStyle? = null
    var unselectedPadding: TileStyle? = null
    var startIcon: ColorValue? = null
    var endIcon: ColorValue? = null
    var selectedStartIcon: ColorValue? = null
    var items: List<Node> = arrayListOf()
    /**
     * When showIcons is set, showDivider controls the row's icon and showBadge controls its title;
     * otherwise showSubMenuIcon and showTitle do.
     */
    var showDivider: Boolean = false
    var showSubMenuIcon: Boolean = false
    var showBadge: Boolean = false
    var subItems: List<Node> = arrayListOf()
    var selectedColor: ColorValue? = null
    var unselectedColor: ColorValue? = null
    var selectedBackground: ColorValue? = null
    var selectedEndIcon: ColorValue? = null
    var unselectedBackground: ColorValue? = null

    // The slider menu's look as the side menu screen writes it from the settings.
    var menuBackground: TileStyle? = null
    var menuBarType: String = ""
    var menuText: String? = null
    var menuLogo: String = ""
    var menuBorderColor: ColorValue? = null
    var menuTextColor: ColorValue? = null
    var primaryTextColor: ColorValue? = null
    var primaryIconColor: ColorValue? = null
    var primaryGridBorderColor: ColorValue? = null
    var primaryGridBackground: TileStyle? = null
    var primaryIconShape: String = ""
    var primaryShowGrid = false
    var primaryShowText = false
    var primaryShowIcons = false
    var primaryGridColumns: Int? = null
    var secondaryTextColor: ColorValue? = null
    var secondaryIconColor: ColorValue? = null
    var secondaryGridBorderColor: ColorValue? = null
    var secondaryGridBackground: TileStyle? = null
    var secondaryIconShape: String = ""
    var secondaryShowGrid = false
    var secondaryShowText = false
    var secondaryShowIcons = false
    var secondaryGridColumns: Int? = null

    /** Shows the version line. */
    fun enableVersion() {
        showVersion = true
    }

    /**
     * Only clears expanded; no other setting changes.
     */
    fun collapse() {
        expanded = false
    }

    companion object {
        /**
         * Backs the companion versionText, which is one value shared by all instances and separate
         * from each instance's own versionText field.
         */
        private var sharedVersionText = ""

        /** The version line every slider menu shows. */
        var versionText: String
            get() = sharedVersionText
            set(value) { sharedVersionText = value }

        // Accepts the value without storing it.
        @JvmStatic
        fun setDefaultText(v: String) {
        }
    }
}
