// Stand-in for Google Sign-In's entry point (play-services-auth, not served here); the account class is the
// served one. No sign-in service runs, so every result is a failed task (ApiException, SIGN_IN_REQUIRED).
package com.google.android.gms.auth.api.signin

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
}
