package app.sort.ui

/** A term (category, tag or filter value) by id and name; `link` and `title` are the same two under the names the links use. */
class FilterItem {
    var id: String? = null
    var name: String? = null
    val link: String? get() = id
    val title: String? get() = name
}
