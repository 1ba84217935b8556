package model

/** A post's category link on its detail page: the term item. */
typealias PageItem = app.sort.ui.FilterItem
