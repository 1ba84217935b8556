package databinding

/** SettingsFragment names the settings binding in this package. */
typealias FragmentSettingsBinding = app.views.binding.SettingsBinding
