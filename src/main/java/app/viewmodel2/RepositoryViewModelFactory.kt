/*
 * Builds view models that all share the one repository given at construction. create() tests the
 * requested class against each known view model in order and casts the repository to the type that
 * view model needs. It returns the new instance cast to T. The repository's real type must match
 * the requested view model, or the cast fails.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.CartRepository
import app.data.LoginRepository
import app.data.ProductDetailsRepository
import app.data.ProfileRepository
import app.data.ReviewsRepository
import app.data.SplashRepository
import app.viewmodel.CartViewModel
import app.viewmodel.ForgotPasswordViewModel
import app.viewmodel.LoginViewModel
import app.viewmodel.ProfileViewModel
import app.viewmodel.SettingsViewModel
import app.viewmodel.SplashViewModel

class RepositoryViewModelFactory(val repository: BaseRepository): ViewModelProvider.NewInstanceFactory() {


    /**
     * isAssignableFrom also matches supertypes, so a request for ViewModel itself takes the first
     * branch and gets a SplashViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) : T {

        return when{

            // For example, a LoginRepository passed in with a SplashViewModel request throws
            // ClassCastException here.
            modelClass.isAssignableFrom(SplashViewModel::class.java)->{
                SplashViewModel(repository as SplashRepository)

            }

            modelClass.isAssignableFrom(LoginViewModel::class.java)->{
                LoginViewModel(repository as LoginRepository)

            }

            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java)->{
                ForgotPasswordViewModel(repository as ProductDetailsRepository)

            }
            modelClass.isAssignableFrom(SettingsViewModel::class.java)->{
                SettingsViewModel(repository as ReviewsRepository)


            }

            modelClass.isAssignableFrom(ProfileViewModel::class.java)->{
                ProfileViewModel(repository as ProfileRepository)

            }
            modelClass.isAssignableFrom(CartViewModel::class.java)->{
                CartViewModel(repository as CartRepository)

            }

            else->throw IllegalArgumentException("------ViewModel Class not found!")
        } as T
    }
}
