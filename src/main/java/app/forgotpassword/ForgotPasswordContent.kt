package app.forgotpassword

import android.graphics.Color as AndroidColor
import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.ColorValue
import coil.compose.AsyncImage
import com.appmysite.baselibrary.forgotpassword.AMSForgotPasswordView

/** A server colour ("#RRGGBB" and its opacity) as a Compose colour, or the fallback. */
private fun ColorValue?.toColor(fallback: Color): Color {
    val hex = this?.value?.takeIf { it.isNotEmpty() } ?: return fallback
    val argb = runCatching { AndroidColor.parseColor(hex) }.getOrNull() ?: return fallback
    return Color(argb).copy(alpha = (this.alpha ?: 1f).coerceIn(0f, 1f))
}

/**
 * The forgot-password form: back, title, info, the e-mail field with its errors and the send button.
 * A valid e-mail goes to the view's listener (sendResetLink); back goes to navigateBack.
 */
@Composable
fun ForgotPasswordContent(view: AMSForgotPasswordView, state: ForgotPasswordUiState) {
    var email by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    val primary = state.primaryTextColor.toColor(Color.Black)
    val secondary = state.secondaryTextColor.toColor(Color.Gray)
    val buttonColor = state.buttonColor?.colors?.firstOrNull().toColor(Color.Black)
    val buttonTextColor = state.buttonTextColor.toColor(Color.White)
    val place = when (state.layout) {
        "top" -> Arrangement.Top
        "bottom" -> Arrangement.Bottom
        else -> Arrangement.Center
    }
    Box(Modifier.fillMaxSize().background(Color.White)) {
        if (state.backgroundImage.isNotEmpty()) {
            AsyncImage(state.backgroundImage, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        TextButton(onClick = { view.listener?.navigateBack() }, Modifier.align(Alignment.TopStart)) {
            Text("←", color = primary, fontSize = 22.sp)
        }
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = place) {
            Text(state.title, color = primary, fontSize = 24.sp)
            Text(state.info, color = secondary, modifier = Modifier.padding(vertical = 12.dp))
            OutlinedTextField(
                value = email,
                onValueChange = { email = it; error = null },
                label = { Text(state.emailLabel) },
                singleLine = true,
                isError = error != null,
                supportingText = error?.let { { Text(it) } },
                modifier = Modifier.fillMaxWidth()
            )
            Button(
                onClick = {
                    val value = email.trim()
                    error = when {
                        value.isEmpty() -> state.emailError
                        !Patterns.EMAIL_ADDRESS.matcher(value).matches() -> state.emailInvalidError
                        else -> null
                    }
                    if (error == null) view.listener?.sendResetLink(value)
                },
                colors = ButtonDefaults.buttonColors(containerColor = buttonColor, contentColor = buttonTextColor),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) {
                Text(state.buttonText)
            }
        }
    }
}
