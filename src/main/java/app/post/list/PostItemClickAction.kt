package app.post.list

/**
 * Click handler object usable wherever a () -> Unit is expected.
 */
class PostItemClickAction(
    val item: PostListItemState,
    val adapter: ProductTheme
) : () -> Unit {
    override fun invoke() {
        adapter.callbacks?.let {
            // nothing is run for the item here
        }
    }
}
