package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.list.AllAppsPagingSource
import app.network2.AppConstants
import app.network2.UserApi
import auth.AuthListener
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import myapps.ui.AppsViewListener

/**
 * The "my apps" list of the admin account (POST user/user-app), searched by searchQuery and reloaded by
 * loadApps(). When the server no longer accepts the admin token, the token is logged out (POST user/logout)
 * and the answer goes to resultLiveData (a.g() = the call succeeded).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MyAppsViewModel(private val api: UserApi) : ViewModel(), AuthListener {
    var listener: AppsViewListener? = null
    val resultLiveData = MutableLiveData<CallResult>()

    init {
        // The list is asked for with the admin token that AuthActivity or MyAppsFragment read from prefs.
        AppConstants.accessToken = AppConstants.adminToken
    }

    private val query = MutableStateFlow("")
    private val reloads = MutableStateFlow(0)

    var searchQuery: String
        get() = query.value
        set(value) {
            query.value = value
        }

    val pagesFlow: Flow<PagingData<myapps.ui.AppInfo>> = combine(query, reloads) { search, _ -> search }
        .flatMapLatest { search -> Pager(PagingConfig(pageSize = 20)) { AllAppsPagingSource(api, search, this) }.flow }
        .cachedIn(viewModelScope)

    fun loadApps() {
        reloads.value++
    }

    override fun onUnauthorized() {
        viewModelScope.launch {
            val ok = runCatching { api.logout(AllAppsPagingSource.buildHeaders()).isSuccessful }.getOrDefault(false)
            resultLiveData.postValue(CallResult(ok))
        }
    }

    /** The outcome of a call: a.g() tells whether it succeeded. */
    class CallResult(ok: Boolean) {
        @JvmField val a = Status(ok)
    }

    class Status(private val ok: Boolean) {
        fun g() = ok
    }
}
