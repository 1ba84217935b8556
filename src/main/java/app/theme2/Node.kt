package app.theme2

class Node {

    @JvmField var title: String? = null
    var summary: String? = null
    var link: String? = null
    var note: String? = null

    var label: String? = null
    @JvmField var children: MutableList<Node>? = null
    var key: String? = null
    var enabled = false
    var shown = false
    var rank: Int? = null
    var tag: String? = null
    var level = 1

    val emptyText: String = ""

    val expandable: Boolean = true

    // The menu entry fields the side menu screen fills from the settings' menu items.
    var index: Int = 0
    var icon: String? = null
    var position: String? = null
    var status: Int? = null
    var type: String? = null
    var url: String? = null
    var value: String? = null
    var isBlack: Boolean = false

    // The names the side menu's adapters read those fields by: the icon's URL, its flat (tintable) style, and
    // the black style that dark mode tints.
    val iconUrl: String? get() = icon
    val flatMode: Boolean get() = enabled
    val darkMode: Boolean get() = isBlack
    // ... and the slider menu's tiles: the image, and the same flat and black styles.
    val imageUrl: String? get() = icon
    val iconStyle: Boolean get() = enabled
    val iconSource: Boolean get() = isBlack
    // A leaf is a node that does not expand (the side menu's row listener reads it).
    @JvmField val leaf: Boolean = !expandable

    fun show() {
        shown = true
    }
}
