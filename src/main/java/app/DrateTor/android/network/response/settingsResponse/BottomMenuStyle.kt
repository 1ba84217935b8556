/*
 * Describes how the bottom menu and its grid view are styled, as one immutable data class. Colours
 * come in two forms, ButtonColorObject values and plain String colours, for the bar, its icons,
 * its text and the selected item. Display choices such as showing text, icons or the grid view are
 * integers. Tile shape and menu icon settings are strings. The class has no behaviour of its own.
 */
package app.DrateTor.android.network.response.settingsResponse

/**
 * Eight parameters have no default and must be passed in any Kotlin call. The rest default to
 * null, except bottom_menu_grid_view_column (2) and bottom_menu_show_icon (1). Both of those are
 * still nullable, so readers need their own fallback.
 */
data class BottomMenuStyle(
    val bottom_menu_bg_colour_object: ButtonColorObject? = null,
    val bottom_menu_border_colour_object: ButtonColorObject? = null,
    val bottom_menu_icon_colour_object: ButtonColorObject? = null,
    val bottom_menu_selected_icon_colour_object: ButtonColorObject? = null,
    val bottom_menu_selected_text_colour_object: ButtonColorObject?,
    val bottom_menu_text_colour_object: ButtonColorObject?,
    val bottom_menu_show_text: Int,

    val bottom_menu_bg_colour: String? = null,
    val bottom_menu_border_colour: String? = null,
    val bottom_menu_icon_and_text_colour: String? = null,
    val bottom_menu_selected_item_colour: String? = null,

    val bottom_menu_grid_page_bg_color_object: ButtonColorObject? = null,
    val bottom_menu_grid_view_bg_color_object: ButtonColorObject? = null,
    val bottom_menu_grid_view_icon_color_object: ButtonColorObject? = null,
    val bottom_menu_grid_view_icon_text_color_object: ButtonColorObject? = null,
    val bottom_menu_grid_view_tile_background_color_object: ButtonColorObject? = null,
    val bottom_menu_grid_view_tile_border_color_object: ButtonColorObject?,
    val bottom_menu_grid_view_column : Int? = 2,

    val bottom_menu_show_grid_view: Int,
    val bottom_menu_grid_view_show_icon: Int,
    val bottom_menu_grid_view_show_text: Int,
    val bottom_menu_show_icon: Int? = 1,
    val bottom_menu_grid_view_tile_shape : String? = null,
    val bottom_menu_icon_colour_type_for_menu: String? = null,
    val bottom_menu_icon_for_menu: String? = null,
    val bottom_menu_text_for_menu: String? = null,

    val bottom_menu_grid_view_selected_icon_color_object: ButtonColorObject? = null,
    val bottom_menu_grid_view_selected_icon_text_color_object: ButtonColorObject? = null,
    val bottom_menu_grid_view_selected_tile_background_color_object: ButtonColorObject? = null,
    val bottom_menu_grid_view_selected_tile_border_color_object: ButtonColorObject?,


)
