/*
 * Checks the old, new and confirm password states on one submit. It raises at most one error flag
 * per call and takes that field's message from config, except for the old password, which gets no
 * message. The checks run in a fixed order, so the first failing one decides which field is
 * marked.
 */
package app.changepassword

import s0.h1_2

internal class ChangePasswordSubmitAction(
    private val oldPasswordError: h1_2<Boolean>,

    private val newPasswordError: h1_2<Boolean>,

    private val confirmPasswordError: h1_2<Boolean>,

    private val oldPassword: h1_2<String>,

    private val newPassword: h1_2<String>,

    private val newPasswordErrorMessage: h1_2<String>,

    private val config: ChangePasswordConfig,

    private val confirmPassword: h1_2<String>,

    private val confirmPasswordErrorMessage: h1_2<String>,
) : () -> Unit {
    // Validates the fields in order and submits them only when every check passes
    override fun invoke() {
        // Clearing all three flags first drops errors left over from an earlier press.
        oldPasswordError.value = false
        newPasswordError.value = false
        confirmPasswordError.value = false
        if (oldPassword.value.length == 0) {
            oldPasswordError.value = true
        } else if (newPassword.value.length == 0) {
            newPasswordError.value = true
            newPasswordErrorMessage.value = config.newPasswordEmptyMessage
        } else if (confirmPassword.value.length == 0) {
            confirmPasswordError.value = true
            confirmPasswordErrorMessage.value = config.confirmPasswordEmptyMessage
        } else if (confirmPassword.value != newPassword.value) {
            confirmPasswordError.value = true
            confirmPasswordErrorMessage.value = config.passwordMismatchMessage
        } else if (newPassword.value.length < config.minPasswordLength) {
            newPasswordError.value = true
            newPasswordErrorMessage.value = config.newPasswordTooShortMessage
        } else if (newPassword.value == oldPassword.value) {
            newPasswordError.value = true
            newPasswordErrorMessage.value = config.newPasswordSameAsOldMessage
        } else {
            // If every check passes but callbacks is null, the call ends with all flags cleared
            // and nothing sent.
            config.callbacks?.showMessage(
                oldPassword.value,
                newPassword.value,
                confirmPassword.value
            )
        }
    }
}
