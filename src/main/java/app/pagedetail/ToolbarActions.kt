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
}
