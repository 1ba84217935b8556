package app.categories

import app.pagedetail.PageNode2

interface CategoryListener {
    abstract fun setOnTagSelected(node: PageNode2)
    abstract fun notifyChanged()
    abstract fun hasItems(): Boolean
    abstract fun clearSelection()
    abstract fun onItemSelected(node: PageNode2)
}
