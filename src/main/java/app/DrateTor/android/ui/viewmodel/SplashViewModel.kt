/*
 * Holds the results and paged lists for the splash and post screens. Each fetch method launches a
 * coroutine in viewModelScope. It then either stores the repository's Result in one LiveData or
 * passes this view model to a job object, and observers read the LiveData. Three Pager flows build
 * paging sources from the repository, a query map and the listener, and cache loaded pages in
 * viewModelScope so that all collectors share them. The listener must be set before any flow is
 * first collected, and context must also be set before tagPages is collected, because the
 * factories dereference them with !!.
 */
package app.DrateTor.android.ui.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.DrateTor.android.network.response.Categories
import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.DrateTor.android.network.response.InitApiResponse
import app.DrateTor.android.network.response.MasterTokenResponse
import app.DrateTor.android.network.response.Tags
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import app.DrateTor.android.ui.adapters.PostPagingSource
import app.DrateTor.android.ui.adapters.TagspagingSource
import app.data.SplashRepository
import app.network2.Result
import app.listeners.TagItemListener
import app.viewmodel.GetAllCategoriesJob
import app.viewmodel.GetAllPagesJob
import app.viewmodel.GetAllTagsSearchJob
import app.viewmodel.GetInitApiJob
import app.viewmodel.GetPagesDetailsJob
import kotlinx.coroutines.launch

class SplashViewModel(val repository: SplashRepository) : ViewModel() {

    /* ---------- LiveData ---------- */
    val masterTokenLiveData = MutableLiveData<Result<MasterTokenResponse>>()
    val settingsLiveData = MutableLiveData<Result<SettingsResponse>>()
    val initLiveData = MutableLiveData<Result<InitApiResponse?>>()
    val allPagesLiveData = MutableLiveData<Result<GetAllPagesResponseList>>()
    val allPagesListLiveData = MutableLiveData<Result<List<GetAllPagesResponseList>>>()
    val singlePageLiveData = MutableLiveData<Result<GetAllPagesResponseList?>>()
    val categoriesLiveData = MutableLiveData<Result<List<Categories>?>>()
    val tagsLiveData = MutableLiveData<Result<List<Tags>?>>()
    val tagsListLiveData = MutableLiveData<Result<List<Tags?>>>()
    @JvmField // setListener(listener) is declared below
    var listener: TagItemListener? = null
    @SuppressLint("StaticFieldLeak")
    var context: Context? = null
    /**
     * The factory lambdas read this property each time they create a paging source, so a map
     * assigned here reaches only sources created afterwards.
     */
    var queryParams: HashMap<String, String> = HashMap<String,String>()

    /* ---------- Paging ---------- */
    val postPages =Pager(config = PagingConfig(pageSize = 2),
        pagingSourceFactory = {
            PostPagingSource(
                repository,
                queryParams,
                listener!!
            )
        }).flow.cachedIn(viewModelScope)

    /**
     * With pageSize 2, later loads ask for two items and the first load asks for six, which is
     * PagingConfig's default initial size of three pages. Only this factory also needs context.
     */
    val tagPages =Pager(config = PagingConfig(pageSize = 2),
        pagingSourceFactory = {
            TagspagingSource(
                repository,
                queryParams,
                listener!!,
                context!!
            )
        }).flow.cachedIn(viewModelScope)





     fun setListener(listener: TagItemListener){
         this.listener=listener
      }

    /* ---------- Network Calls ---------- */

    fun getSettings(masterToken: String) {
        // Assigning value directly is allowed because viewModelScope runs its coroutines on the
        // main thread.
        viewModelScope.launch {
        settingsLiveData.value=repository.getSettings(masterToken)
        }
    }

    fun getToken() {
        viewModelScope.launch {
            masterTokenLiveData.value = repository.getToken()
        }
    }

    fun getPostDetails(pageId: String, masterToken: String) {
        viewModelScope.launch {
            allPagesLiveData.value = repository.getPostDetails(pageId, masterToken)
        }
    }

    /* ---------- Names the screens call ---------- */

    var postQueryMap: HashMap<String, String> = HashMap<String,String>()

    /** The post list, filtered by postQueryMap (queryParams drive postPages, the related posts). */
    val blogTransactions =Pager(config = PagingConfig(pageSize = 2),
        pagingSourceFactory = {
            PostPagingSource(
                repository,
                postQueryMap,
                listener!!
            )
        }).flow.cachedIn(viewModelScope)

    /**
     * Alias for postPages, the flow over queryParams, not for blogTransactions.
     */
    val getPostPages get() = postPages

    fun fetchToken() = getToken()

    fun fetchSettings(masterToken: String) = getSettings(masterToken)

    fun getInitApi(masterToken: String) {
        // Each job receives this view model and its arguments and runs inside the coroutine
        // launched in viewModelScope.
        viewModelScope.launch { GetInitApiJob(this@SplashViewModel, masterToken).run() }
    }

    fun getAllPagesList(masterToken: String) {
        viewModelScope.launch { GetAllPagesJob(this@SplashViewModel, masterToken).run() }
    }

    fun getPageDetails(masterToken: String, pageId: String) {
        viewModelScope.launch { GetPagesDetailsJob(this@SplashViewModel, masterToken, pageId).run() }
    }

    fun getAllCategories(masterToken: String) {
        viewModelScope.launch { GetAllCategoriesJob(this@SplashViewModel, masterToken).run() }
    }

    fun getAllTagsSearch(masterToken: String, queryParams: Map<String, String>) {
        viewModelScope.launch { GetAllTagsSearchJob(this@SplashViewModel, masterToken, queryParams).run() }
    }
}
