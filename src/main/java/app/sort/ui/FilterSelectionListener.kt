package app.sort.ui

/** What the filter view reports: the items with their choices on apply, and reset. */
interface FilterSelectionListener {
    fun onFilterSelected(flattened: List<FilterItem>)
    fun onResetClick()
}
