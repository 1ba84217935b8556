// Stand-in for Compose Material's (not served here) Typography with the text styles the app passes (h1 to h6).
package androidx.compose.material

import androidx.compose.ui.text.TextStyle

class Typography(
    val h1: TextStyle = TextStyle.Default,
    val h2: TextStyle = TextStyle.Default,
    val h3: TextStyle = TextStyle.Default,
    val h4: TextStyle = TextStyle.Default,
    val h5: TextStyle = TextStyle.Default,
    val h6: TextStyle = TextStyle.Default,
)
