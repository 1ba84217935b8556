package app.sort.ui

/**
 * One row of the filter view (an attribute with its values as children, or one value), and a term (category,
 * tag or filter value) by id and name; `link` and `title` are id and name under the names the links use.
 */
class FilterItem {
    var id: String? = null
    var label: String? = null
    var name: String? = null
    var isSelected: Boolean = false
    var children: List<FilterItem>? = null
    val link: String? get() = id
    val title: String? get() = name
}
