package app.theme2

// AppColors names the settings colour stop ColorSpec.
typealias ColorSpec = ColorValue
