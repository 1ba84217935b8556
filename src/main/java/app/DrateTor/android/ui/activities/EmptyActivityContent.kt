/*
 * Composable content lambda for EmptyActivity that draws the activity's failed-content screen,
 * unless the change flags and the composer allow this group to be skipped.
 */
package app.DrateTor.android.ui.activities

import androidx.compose.runtime.Composer

class EmptyActivityContent(private val activity: EmptyActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            this.activity.showFailedContent(composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
