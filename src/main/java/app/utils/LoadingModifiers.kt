package app.utils

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.CommonComposables

/**
 * What an image shows while it loads: the skeletons' placeholder color. (Not the skeletons' shimmer: its endless
 * animation would keep the main looper from ever going idle under Robolectric.)
 */
object LoadingModifiers {
    fun loadingPlaceholder(modifier: Modifier): Modifier = modifier.background(Color(CommonComposables.placeholderColor.toULong()))
}
