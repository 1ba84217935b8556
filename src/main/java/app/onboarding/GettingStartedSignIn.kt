package app.onboarding

import android.net.Uri
import android.provider.Settings
import androidx.browser.customtabs.CustomTabsIntent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.DrateTor.android.services.WorkerClass
import app.network2.AppConstants
import logging.Logger

/**
 * The getting-started "sign in" (as ClickDispatcher2 case 0, which the fragment cannot reach yet): opens the
 * maker's sign-in page for this device in a Custom Tab and starts WorkerClass to wait for the admin token.
 */
fun GettingStartedFragment.startSignIn() {
    try {
        val deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(requireContext(), Uri.parse(AppConstants.appUrl + "sign-in?deviceid=" + deviceId))
        Logger.log("Custom", "------UDID-----$deviceId")
        WorkManager.getInstance(requireContext()).enqueue(OneTimeWorkRequest.Builder(WorkerClass::class.java).build())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
