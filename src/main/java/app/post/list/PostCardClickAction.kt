package app.post.list

/** The tap on a post card: the adapter's onClick gets the card's item. */
class PostCardClickAction(
    val adapter: PostListAdapter2,
    val item: PostListItemState
) : () -> Unit {
    override fun invoke() {
        adapter.onClick(item)
    }
}
