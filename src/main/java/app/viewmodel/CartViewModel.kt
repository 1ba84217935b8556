package app.viewmodel

import androidx.lifecycle.ViewModel
import app.data.CartRepository

/** RepositoryViewModelFactory's cart model; no screen of the app asks for it. */
class CartViewModel(val repository: CartRepository) : ViewModel()
