// Stand-in for the maker's UI component AMSProfileView (not served): the title bar, a Compose view that the
// profile screen fills (through app.profile.ui.ProfileViewDefaultAction, which calls ProfileContent) and the
// version line. ProfileContent draws the user (or guest) header and the account rows from the first commit's
// app.profile.ui.ProfileUiState, answering through its click actions to app.profile.ui.ProfileCallbacks.
package com.appmysite.baselibrary.profile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profile.ui.CartClickAction
import app.profile.ui.EditClickAction
import app.profile.ui.LogoutClickAction
import app.profile.ui.ProfileUiState
import app.profile.ui.ShowConfirmAction
import app.profile.ui.ShowDialogAction
import app.profile.ui.VisibilityToggleAction
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class AMSProfileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val titleBar = AMSTitleBar(context)
    val composeView = ComposeView(context)
    val tvVersionName = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(tvVersionName, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** The profile content, run with the composer of the caller (the decompiled content lambdas). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ProfileContent(state: ProfileUiState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ProfileScreen(state) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

@Composable
private fun ProfileScreen(state: ProfileUiState) {
    val loggedIn = remember { mutableStateOf(state.isLoggedIn) }
    val loading = remember { mutableStateOf(state.loading) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The header: the user (tap: edit profile) or the guest (tap: log in)
        Column(Modifier.fillMaxWidth().clickable(onClick = VisibilityToggleAction(loggedIn, state)).padding(16.dp)) {
            Text(if (loggedIn.value) state.userName.trim() else state.guestLabel, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            if (loggedIn.value) Text(state.email) else if (state.isSignupEnabled) Text(state.loginLabel)
        }
        if (state.showDivider) HorizontalDivider()
        if (loggedIn.value && state.isEmailRegistered) ProfileRow(state.changePasswordLabel, EditClickAction(state))
        ProfileRow(state.settingsLabel, CartClickAction(state))
        ProfileRow(state.chatWithUsLabel, LogoutClickAction(state))
        if (loggedIn.value && state.showLogoutOption) {
            ProfileRow(state.logoutLabel, ShowDialogAction(loggedIn, state))
            ProfileRow(state.deleteAccountLabel, ShowConfirmAction(loggedIn, state))
        }
        if (state.helpText.isNotEmpty()) Text(state.helpText, Modifier.padding(16.dp))
        if (loading.value) CircularProgressIndicator(Modifier.padding(16.dp))
    }
}

@Composable
private fun ProfileRow(label: String, onClick: () -> Unit) {
    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), fontSize = 16.sp)
    HorizontalDivider()
}
