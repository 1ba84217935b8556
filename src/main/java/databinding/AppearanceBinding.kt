package databinding

/** AppearanceFragment names the appearance binding in this package. */
typealias AppearanceBinding = app.views.binding.AppearanceBinding
