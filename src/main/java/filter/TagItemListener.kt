package filter

import app.DrateTor.android.network.models.ValueListFilter
import app.DrateTor.android.network.response.GetAllPagesResponseList

/**
 * The paging source's listener (app.listeners.TagItemListener) under the member names the post list
 * implements: each loaded post is kept by cachePage, the filter the server offers goes to
 * onFilterApplied.
 */
interface TagItemListener : app.listeners.TagItemListener {
    fun cachePage(pageResponse: GetAllPagesResponseList)
    fun onFilterApplied(filter: ValueListFilter)

    override fun onNetworkError() {}
    override fun onPostAdded(post: GetAllPagesResponseList) = cachePage(post)
    override fun onFilterLoaded(filter: ValueListFilter) = onFilterApplied(filter)
}
