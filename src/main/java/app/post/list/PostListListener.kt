/*
 * Callbacks for post list events; only onRetryClicked and onOptionRowSelected have default empty
 * bodies.
 */
package app.post.list

interface PostListListener {
    fun onRetry()
    fun onLoadMore()
    fun onPostClick(item: PostListItemState)
    fun onPostSelected(item: PostListItemState)
    fun onRefresh()
    fun getPostResponse()
    fun onRetryClicked() {}
    fun onOptionRowSelected() {}
}
