/*
 * Composable lambda that draws the activity's progress content, passing its stored flags with the
 * lowest bit set.
 */
package app.ui.lambdas

import app.DrateTor.android.ui.activities.EmptyActivity
import androidx.compose.runtime.Composer

class EmptyActivityScreenContent(
    private val activity: EmptyActivity,
    private val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        activity.showProgressContent(composer, flags or 1)
    }
}
