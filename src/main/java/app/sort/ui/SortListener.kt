/*
 * Callback contract for the sort sheet: one call reports a tapped option, the other reports
 * closing.
 */
package app.sort.ui

interface SortListener {
    fun onOptionClick(sortName: String, sortId: Int)
    fun onSheetClosed()
}
