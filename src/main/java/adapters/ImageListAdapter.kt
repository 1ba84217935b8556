package adapters

/** The gallery's image pager adapter. */
typealias ImageListAdapter = app.list.GalleryAdapter
