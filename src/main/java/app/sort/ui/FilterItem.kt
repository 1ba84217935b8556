package app.sort.ui

/** One row of the filter view: an attribute (with its values as children) or one value. */
class FilterItem {
    var id: String? = null
    var label: String? = null
    var isSelected: Boolean = false
    var children: List<FilterItem>? = null
}
