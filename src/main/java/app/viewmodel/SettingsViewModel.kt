/*
 * Declares a ViewModel that takes a ReviewsRepository and exposes no state.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.data.ReviewsRepository

class SettingsViewModel(allRepositoryBase: ReviewsRepository) : ViewModel()
