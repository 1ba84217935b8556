package postlist

/** A post of the related-posts list: the post list's item. */
typealias PostItem = app.post.list.PostListItemState
