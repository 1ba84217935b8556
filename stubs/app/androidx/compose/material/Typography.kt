// Stand-in for Compose Material's (not served here) Typography with the styles the app names (h1, h2, h3).
package androidx.compose.material

import androidx.compose.ui.text.TextStyle

class Typography(
    val h1: TextStyle = TextStyle.Default,
    val h2: TextStyle = TextStyle.Default,
    val h3: TextStyle = TextStyle.Default,
)
