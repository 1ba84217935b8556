package app.theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.t

/**
 * A ViewModel that holds separate Boolean state objects for loading and for errors.
 */
class StatusViewModel : ViewModel() {
    val loadingState = t<Boolean>()
    val errorState = t<Boolean>()
}
