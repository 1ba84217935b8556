package app.utils

/** The theme's images (no internet, no posts) under the name the page list's empty states use. */
typealias ImageResources = app.theme.AppColors
