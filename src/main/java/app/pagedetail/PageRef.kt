package app.pagedetail

/** The page tree node under the name the page list's internals use. */
typealias PageRef = PageNode2
