package listeners

import app.DrateTor.android.network.models.ValueListFilter
import app.DrateTor.android.network.response.GetAllPagesResponseList

/** The paging sources' listener under the names the detail screen implements it. */
interface TagItemListener : app.listeners.TagItemListener {
    fun onLoadFailed()
    fun onPageLoaded(pageItem: GetAllPagesResponseList)
    fun onFilterChanged(filter: ValueListFilter)

    override fun onNetworkError() = onLoadFailed()
    override fun onPostAdded(post: GetAllPagesResponseList) = onPageLoaded(post)
    override fun onFilterLoaded(filter: ValueListFilter) = onFilterChanged(filter)
}
