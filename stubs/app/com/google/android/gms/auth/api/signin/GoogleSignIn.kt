// Stand-in for Google Sign-In's entry point and client (play-services-auth, not served here); the account and
// options classes are the served ones. No sign-in service runs: the client's sign-in intent has no activity to
// answer it, and every result is a failed task (ApiException, SIGN_IN_REQUIRED).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.SIGN_IN_REQUIRED)))

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity, options)
}

/** The sign-in client: its sign-in intent carries the options to Google Sign-In's sign-in activity. */
class GoogleSignInClient(private val activity: Activity, private val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(activity.packageName).putExtra("options", options)
}
