// Stand-in for Compose Material's (not served here) opt-in marker; the pull-to-refresh it marks hands on to material3.
package androidx.compose.material

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi
