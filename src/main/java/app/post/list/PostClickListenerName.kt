package app.post.list

/** PostListAdapter's name for its rows' click listener, ItemClickListener (same constructor: adapter, item). */
typealias PostClickListener = ItemClickListener
