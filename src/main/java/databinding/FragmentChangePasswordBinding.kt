package databinding

// The change-password binding under the package ChangePasswordFragment imports.
typealias FragmentChangePasswordBinding = app.views.binding.FragmentChangePasswordBinding
