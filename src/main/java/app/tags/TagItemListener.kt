package app.tags

import app.DrateTor.android.network.models.ValueListFilter
import app.DrateTor.android.network.response.GetAllPagesResponseList

/**
 * The paging sources' listener (app.listeners.TagItemListener) under the names the tags screen implements,
 * with the tag view's own calls (time-out, empty page, refresh).
 */
interface TagItemListener : app.listeners.TagItemListener {
    fun onPagesLoaded(posts: GetAllPagesResponseList)
    fun onFilterApplied(filter: ValueListFilter)
    fun onFilterReset()
    fun onTimeout()
    fun onEmptyAction()
    fun onRefresh()

    override fun onPostAdded(post: GetAllPagesResponseList) = onPagesLoaded(post)

    override fun onFilterLoaded(filter: ValueListFilter) = onFilterApplied(filter)

    /** A failed first page: the tag view shows the time-out page, whose retry calls onTimeout. */
    override fun onNetworkError() {}
}
