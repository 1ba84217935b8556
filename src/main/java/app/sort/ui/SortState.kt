/*
 * Mutable holder for the options the sort sheet reads; null means no rows are shown.
 */
package app.sort.ui

class SortState {
    var options: List<SortOption>? = null
}
