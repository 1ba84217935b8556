package model

// The colour stop of the settings theme, imported under this name by app.theme code.
typealias ColorValue = app.theme2.ColorValue
