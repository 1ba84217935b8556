package login

import android.content.Intent

/** Receives the activity results that BaseActivity forwards (sign-in screens). */
interface ActivityResultHandler {
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?)
}
