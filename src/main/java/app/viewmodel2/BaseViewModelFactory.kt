/*
 * Builds a LoginViewModel from the UserApi whenever ViewModelProvider asks for it or for one of
 * its supertypes; any other class makes it throw IllegalArgumentException.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network2.UserApi
import app.viewmodel2.LoginViewModel

class BaseViewModelFactory(
    private val repository: UserApi,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            return LoginViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
