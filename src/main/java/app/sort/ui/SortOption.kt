/*
 * One sort choice: an id reported back on tap, an optional display name and a mutable selected
 * flag.
 */
package app.sort.ui

data class SortOption(
    val sortId: Int = 0,
    val sortName: String? = null,
    var sortCheck: Boolean = false,
) {
    override fun toString(): String {
        return "AMSValueList(sortId=$sortId, sortName=$sortName, sortCheck=$sortCheck)"
    }
}
