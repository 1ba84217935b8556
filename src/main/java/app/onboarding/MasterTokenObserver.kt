/*
 * Handles the master token result for HomeFragment. On success the access token is saved under
 * masterToken in CMS_SHARED_PREFERENCES, copied into AppConstants.masterToken, and then used to
 * fetch settings. Both the stored and the in-memory values are therefore set before the settings
 * call starts. Failure and any other result skip the fetch and call
 * HomeFragment.openFragmentFromSplash with the host.
 */
package app.onboarding

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.Observer
import app.DrateTor.android.network.response.MasterTokenResponse
import app.network2.AppConstants
import app.network2.Result
import app.viewmodel.SplashViewModel

class MasterTokenObserver(val host: HomeFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (value as Result<*>?) {
            is Result.Success<*> -> {
                host.requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit {
                    this.putString(
                        "masterToken",
                        (value as Result.Success<MasterTokenResponse>).value.access_token
                    )
                }
                AppConstants.masterToken = (value as Result.Success<MasterTokenResponse>).value.access_token
                (host.viewModel as SplashViewModel).fetchSettings((value as Result.Success<MasterTokenResponse>).value.access_token)
            }
            is Result.Failure<*> -> {
                HomeFragment.openFragmentFromSplash(host)
            }
            else -> {
                HomeFragment.openFragmentFromSplash(host)
            }
        }
    }
}
