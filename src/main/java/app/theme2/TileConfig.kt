/*
 * Serializable configuration for a tiled bar and its More sheet: colours, tile styles, bar menu
 * items, layout numbers and flags. There is no no-argument constructor, so every instance comes
 * from one of two constructors. One fills the bar's menu, colours and header/footer flags, and the
 * other fills the More sheet's colours, styles and layout values. Fields the chosen constructor
 * skips keep their initialisers. The nested Defaults and MoreDefaults objects hold shared, mutable
 * starting values and build a config from them with create().
 */
package app.theme2

import java.io.Serializable

class TileConfig : Serializable {

    var showHeader = true
    var showFooter = true
    var animateTiles = true
    var showLabels = true
    var columns = 2

    /**
     * Starts at 3, the same value MoreDefaults.tileShape uses.
     */
    var tileShape = 3


    var textColor: ColorValue? = null


    var iconColor: ColorValue? = null


    var tileBackground: ColorValue? = null


    var tileBorder: ColorValue? = null


    var selectedColor: ColorValue? = null

    var bottomMenu: MutableList<MenuItem>? = null

    var moreTextColor: ColorValue? = null
    var moreIconColor: ColorValue? = null
    var moreSelectedTextColor: ColorValue? = null
    var moreSelectedIconColor: ColorValue? = null
    var moreSelectedTileBorder: ColorValue? = null
    var tileStyle: TileStyle? = null
    var accentColor: ColorValue? = null
    var moreTileBackground: TileStyle? = null
    var moreSelectedTileBackground: TileStyle? = null
    var moreTileStyle: TileStyle? = null
    var compact = false

    // The More sheet's names: its items' background is the tile style, its tiles' border the tile border,
    // and icons and titles show as the bar's header and footer flags say.
    var moreItemBackground by this::tileStyle
    /**
     * Reads and writes tileBorder itself, so setting the More sheet's border also changes the
     * bar's border, and vice versa.
     */
    var moreTileBorder by this::tileBorder
    /**
     * Read-only views of showHeader and showFooter; change those flags to change these.
     */
    val showIcon get() = showHeader
    val showTitle get() = showFooter

    /**
     * Bar constructor. The More-sheet colours and styles stay null and compact stays false, while
     * animateTiles, showLabels, columns and tileShape keep their initial values.
     */
    constructor(bottomMenu: MutableList<MenuItem>?, textColor: ColorValue?,
                iconColor: ColorValue?, tileBackground: ColorValue?, tileBorder: ColorValue?,
                selectedColor: ColorValue?, showHeader: Boolean, showFooter: Boolean)
    {
        this.bottomMenu = bottomMenu
        this.textColor = textColor
        this.iconColor = iconColor
        this.tileBackground = tileBackground
        this.tileBorder = tileBorder
        this.selectedColor = selectedColor
        this.showHeader = showHeader
        this.showFooter = showFooter
    }

    // moreMenuItem is accepted but not stored
    constructor(moreTextColor: ColorValue?, moreIconColor: ColorValue?, tileStyle: TileStyle?,
                accentColor: ColorValue?, moreTileBackground: TileStyle?, moreTileStyle: TileStyle?,
                compact: Boolean, animateTiles: Boolean, showLabels: Boolean, columns: Int,
                tileShape: Int, moreMenuItem: MenuItem?, moreSelectedTextColor: ColorValue,
                moreSelectedIconColor: ColorValue, moreSelectedTileBackground: TileStyle,
                moreSelectedTileBorder: ColorValue)
    {
        // More constructor. bottomMenu and the bar colours stay null, and showHeader and
        // showFooter stay true, so showIcon and showTitle read true.
        this.moreTextColor = moreTextColor
        this.moreIconColor = moreIconColor
        this.tileStyle = tileStyle
        this.accentColor = accentColor
        this.moreTileBackground = moreTileBackground
        this.moreTileStyle = moreTileStyle
        this.compact = compact
        this.animateTiles = animateTiles
        this.showLabels = showLabels
        this.columns = columns
        this.tileShape = tileShape
        this.moreSelectedTextColor = moreSelectedTextColor
        this.moreSelectedIconColor = moreSelectedIconColor
        this.moreSelectedTileBackground = moreSelectedTileBackground
        this.moreSelectedTileBorder = moreSelectedTileBorder
    }


    /**
     * Process-wide mutable defaults. Assigning a field here changes every later create() result.
     * Because create() hands the same list and ColorValue instances to each config, configs built
     * from it share those objects.
     */
    object Defaults {

            var bottomMenu: MutableList<MenuItem>? = ArrayList()


            var textColor: ColorValue? = ColorValue()


            var iconColor: ColorValue? = ColorValue()


            var tileBackground: ColorValue? = ColorValue()


            var tileBorder: ColorValue? = ColorValue()


            var selectedColor: ColorValue? = ColorValue()
            var showHeader = true
            var showFooter = true


            /**
             * The !! checks throw NullPointerException if any nullable field above was set to null
             * before this call.
             */
            fun create(): TileConfig {
                return TileConfig(bottomMenu!!, textColor!!, iconColor!!, tileBackground!!, tileBorder!!,
                        selectedColor!!, showHeader, showFooter)
            }
        }


    /**
     * Mutable defaults for the More constructor. moreMenuItem must still be non-null here, or
     * create() throws.
     */
    object MoreDefaults {

            var compact = false
            var moreTextColor: ColorValue? = ColorValue()
            var moreIconColor: ColorValue? = ColorValue()
            var tileStyle: TileStyle? = TileStyle()
            var accentColor: ColorValue? = ColorValue()
            var moreTileBackground: TileStyle? = TileStyle()
            var moreTileStyle: TileStyle? = TileStyle()
            var animateTiles = true
            var showLabels = true
            var columns = 2
            var tileShape = 3
            var moreMenuItem: MenuItem? = MenuItem()
            var moreSelectedTextColor = ColorValue()
            var moreSelectedIconColor = ColorValue()
            var moreSelectedTileBackground = TileStyle()
            var moreSelectedTileBorder = ColorValue()


            /**
             * Every config built here holds the same ColorValue and TileStyle instances, so
             * editing a style object through one config alters all others built from these
             * defaults.
             */
            fun create(): TileConfig {
                return TileConfig(moreTextColor!!, moreIconColor!!, tileStyle!!, accentColor!!,
                        moreTileBackground!!, moreTileStyle!!, compact, animateTiles, showLabels, columns,
                        tileShape, moreMenuItem!!, moreSelectedTextColor, moreSelectedIconColor,
                        moreSelectedTileBackground, moreSelectedTileBorder)
            }
        }

    }
