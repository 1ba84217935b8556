package app.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import com.appmysite.baselibrary.profile.AMSProfileView

/** The profile content as the screen sets it in the profile view's Compose view: the view it sits in draws it. */
@Composable
fun ProfileViewDefaultAction(state: ProfileUiState) {
    val view = generateSequence(LocalView.current.parent) { it.parent }.filterIsInstance<AMSProfileView>().first()
    ProfileViewDefaultAction(view, state).invoke(currentComposer, 0)
}
