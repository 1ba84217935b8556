package myapps.ui

/**
 * The callbacks the apps screen makes to its host. onSearchOpened and onErrorDismissed default to
 * doing nothing.
 */
interface AppsViewListener {

    //Callbacks for view and clicks
    fun onAppSelected(app: AppInfo)
    fun onSearchQueryChanged(text: String)
    fun onSearchOpened() {}
    fun onSearchClosed()
    fun onListLoaded()
    fun onErrorDismissed() {}
    fun onRefresh()
    fun onRetry()
    fun onSearchCleared()
    fun setupGridView()
    fun setupListView()

}
