/*
 * Renders the profile content with flags fixed at construction and ignores the flags passed to
 * invoke.
 */
package app.profile.ui

import androidx.compose.runtime.Composer
import com.appmysite.baselibrary.profile.AMSProfileView

class ProfileViewRenderAction(
    val view: AMSProfileView,
    val state: ProfileUiState,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is always set, so flags of 72 become 73.
        view.ProfileContent(state, composer, changedFlags or 1)
    }

}
