package app.categories

import app.pagedetail.PageNode2

interface CategoryListener {
    fun setOnTagSelected(node: PageNode2) = onArrowClick(node)
    fun notifyChanged() = onRefresh()
    abstract fun hasItems(): Boolean
    fun clearSelection() {}
    abstract fun onItemSelected(node: PageNode2)

    // The names the category screen implements: the arrow of a row, the pull to refresh and the placeholder's refresh.
    fun onArrowClick(node: PageNode2) {}
    fun onRefresh() {}
    fun onPostRefreshPlaceholder() {}
}
