/*
 * Declares a ViewModel that takes an AuthRepositoryBase and exposes no state.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.data.AuthRepositoryBase

class ForgotPasswordViewModel(allRepositoryBase: AuthRepositoryBase) : ViewModel()
