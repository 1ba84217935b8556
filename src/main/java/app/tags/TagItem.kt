package app.tags

/** A post's tag on its detail page: the term item. */
typealias TagItem = app.sort.ui.FilterItem
