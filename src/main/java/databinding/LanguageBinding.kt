package databinding

/** LanguageFragment names the language binding in this package. */
typealias LanguageBinding = app.views.binding.LanguageBinding
