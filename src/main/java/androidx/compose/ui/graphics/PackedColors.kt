package androidx.compose.ui.graphics

// toArgb for colours the app keeps as Compose's packed colour value (Color.value as a Long, as
// AppColors holds them), under the name its callers import.
fun Long.toArgb(): Int = Color(toULong()).toArgb()
