package pagelist

/** The page list's listener, state and tree node under the names the page list screen imports. */
typealias PageListener = app.pagedetail.ToolbarActions
typealias PageState = app.pagedetail.PageLabel
typealias PageNode = app.pagedetail.PageNode2
