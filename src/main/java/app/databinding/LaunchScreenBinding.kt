package app.databinding

// The launch screen's binding (fragment_launch_screen: a ConstraintLayout root and no bound views).
typealias LaunchScreenBinding = app.views.binding.ConstraintOnlyBinding
