// Stand-in for the maker's UI component AMSChangePasswordView (not served): the title bar over a Compose form
// (old, new and re-entered password, save) run through the first commit's app.changepassword internals:
// ChangePasswordViewDefault calls ChangePasswordContent, the fields write through ChangePasswordInputHandler,
// Save checks them with ChangePasswordSubmitAction, which hands them to the screen's TitleBarCallbacks; each field's
// placeholder is one of ChangePasswordComposables' empty texts.
package com.appmysite.baselibrary.changePassword

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import a1.a_2
import app.changepassword.ChangePasswordComposables
import app.changepassword.ChangePasswordConfig
import app.changepassword.ChangePasswordInputHandler
import app.changepassword.ChangePasswordSubmitAction
import app.changepassword.ChangePasswordTitleBarListener
import app.changepassword.ChangePasswordViewDefault
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import composition.DecompiledContent
import s0.h1_2
import s0.j_2

class AMSChangePasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val titleBar = AMSTitleBar(context)
    val composeView = ComposeView(context)

    init {
        orientation = VERTICAL
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /** Shows the form for the screen's texts, rules and callbacks. */
    fun initialize(config: ChangePasswordConfig) {
        titleBar.setTitleBarHeading(config.title)
        titleBar.setLeftButton(AMSTitleBar.LeftButton.BACK)
        titleBar.setTitleBarListener(ChangePasswordTitleBarListener(config))
        composeView.setContent { DecompiledContent(ChangePasswordViewDefault(this, config)) }
    }

    companion object {
        /** The form, run with the composer of the decompiled content lambdas. */
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun ChangePasswordContent(view: AMSChangePasswordView, config: ChangePasswordConfig, composer: j_2, changed: Int) {
            val content: @Composable () -> Unit = { ChangePasswordForm(config) }
            (content as (Composer, Int) -> Unit).invoke(composer.composer, 1)
        }
    }
}

@Composable
private fun ChangePasswordForm(config: ChangePasswordConfig) {
    val oldPassword = remember { h1_2(mutableStateOf("")) }
    val newPassword = remember { h1_2(mutableStateOf("")) }
    val confirmPassword = remember { h1_2(mutableStateOf("")) }
    val oldError = remember { h1_2(mutableStateOf(false)) }
    val newError = remember { h1_2(mutableStateOf(false)) }
    val confirmError = remember { h1_2(mutableStateOf(false)) }
    val newErrorMessage = remember { h1_2(mutableStateOf("")) }
    val confirmErrorMessage = remember { h1_2(mutableStateOf("")) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        PasswordField(config.oldPasswordLabel, oldPassword, oldError.value, config.oldPasswordError, ChangePasswordComposables.placeholderContentA)
        PasswordField(config.newPasswordLabel, newPassword, newError.value, newErrorMessage.value, ChangePasswordComposables.placeholderContentB)
        PasswordField(config.reenterPasswordLabel, confirmPassword, confirmError.value, confirmErrorMessage.value, ChangePasswordComposables.placeholderContentC)
        Button(
            onClick = ChangePasswordSubmitAction(oldError, newError, confirmError, oldPassword, newPassword,
                newErrorMessage, config, confirmPassword, confirmErrorMessage),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
        ) { Text(config.saveLabel) }
    }
}

@Composable
private fun PasswordField(label: String, value: h1_2<String>, isError: Boolean, error: String, placeholder: a_2) {
    OutlinedTextField(
        value = value.value,
        onValueChange = ChangePasswordInputHandler(value),
        label = { Text(label) },
        placeholder = { placeholder.Content() },
        isError = isError,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        singleLine = true,
        modifier = Modifier.fillMaxWidth()
    )
    if (isError) Text(error, color = Color.Red)
}
