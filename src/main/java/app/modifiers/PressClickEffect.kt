package app.modifiers

import androidx.compose.ui.Modifier
import app.animation.pressClickEffect as pressAnimation

// The press effect of app.animation under the package the category rows import.
fun Modifier.pressClickEffect(): Modifier = pressAnimation()
