// Stand-in for Compose Material 2's icons (androidx.compose.material:material-icons-core, not served here): the
// one icon the app calls, drawn as material3's ImageVector.
package androidx.compose.material.icons


object Icons {
    object Filled

    val Default = Filled
}
