package app.listeners

import app.DrateTor.android.network.models.ValueListFilter
import app.DrateTor.android.network.response.GetAllPagesResponseList

/** What the post and tag paging sources report to their screen. */
interface TagItemListener {
    fun onNetworkError()
    fun onPostAdded(post: GetAllPagesResponseList)
    fun onFilterLoaded(filter: ValueListFilter)
}
