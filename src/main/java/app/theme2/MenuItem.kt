package app.theme2

import java.io.Serializable

class MenuItem : Serializable {

    var name: String? = null
    var url: String? = null
    var count = 0
    var visible = false
    var selected = false

    // The More sheet's names: the title is the name, the icon's address the url, the selected item its default.
    val title get() = name
    val iconUrl get() = url
    val defaultSelected: Int get() = if (selected) 1 else 0
    // A flat icon, and one drawn in black (tinted to the theme's colour).
    var iconType = false
    var iconStyle = false
}
