package app.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// The sheet's four layouts under the names their restart lambdas (DialogContentA..D) call, in the order the
// sheet declares them: language, delete account, logout, notification settings.

private fun run(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

fun ActionBottomSheet.Content1(composer: Composer, changed: Int) = run(composer, changed) { languageContent() }

fun ActionBottomSheet.Content2(composer: Composer, changed: Int) = run(composer, changed) { deleteAccountContent() }

fun ActionBottomSheet.Content3(composer: Composer, changed: Int) = run(composer, changed) { logoutContent() }

fun ActionBottomSheet.Content4(composer: Composer, changed: Int) = run(composer, changed) { settingsContent() }
