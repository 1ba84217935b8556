package app.pagedetail

import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface ToolbarActions {
    fun goBack()
    fun onRefresh()
    fun onClose()
    fun setTitleStyle(style: AMSTitleBar.Style)
    fun showPage(page: PageRef)
    fun openPage(page: PageRef)
    fun clearPage()
    // The list's load states, which the page list screen leaves as they are.
    fun onLoadError() {}
    fun onLoadComplete() {}
}
