package app.profile.ui

import androidx.compose.runtime.Composer
import com.appmysite.baselibrary.profile.AMSProfileView

class ProfileViewDefaultAction(
    val view: AMSProfileView,
    val state: ProfileUiState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip the content when nothing changed and the composer allows skipping
        if ((changed and 0b1011) == 0b0010 && composer.skipping) composer.skipToGroupEnd()
        else view.ProfileContent(state, composer, 72)
    }
}
