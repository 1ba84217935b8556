package app.ui

/** The loading skeletons and their colors under the name the page detail's images read. */
typealias CommonComposables = app.ui.components.SkeletonPreviews
