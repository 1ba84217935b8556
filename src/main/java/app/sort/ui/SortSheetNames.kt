package app.sort.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppColors

// Compose and AppColors members the sort sheet names under other (R8) names.

val FontWeight.Companion.y: FontWeight get() = FontWeight.SemiBold

val FontWeight.Companion.v: FontWeight get() = FontWeight.Normal

val Alignment.Companion.i: Alignment.Vertical get() = Alignment.CenterVertically

val Alignment.Companion.k: Alignment.Horizontal get() = Alignment.Start

val Color.Companion.g: Color get() = Color.Transparent

val AppColors.secondaryText: Long get() = AppColors.gray111

val AppColors.dividerLight: Long get() = AppColors.gray207
