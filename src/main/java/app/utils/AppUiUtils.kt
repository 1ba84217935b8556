package app.utils

import android.app.Activity
import android.view.HapticFeedbackConstants

// A short haptic tick on the activity's window when a sheet's button is pressed.
object AppUiUtils {
    @JvmStatic
    fun callHapticFeedback(activity: Activity) {
        activity.window?.decorView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
