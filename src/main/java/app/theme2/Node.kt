package app.theme2

class Node {

    var title: String? = null
    var summary: String? = null
    var link: String? = null
    var note: String? = null

    var label: String? = null
    var children: MutableList<Node>? = null
    var key: String? = null
    var enabled = false
    var shown = false
    var rank: Int? = null
    var tag: String? = null
    var level = 1

    val emptyText: String = ""

    val expandable: Boolean = true

    fun show() {
        shown = true
    }
}
