/*
 * Pages tags for the Paging library, 100 at a time, and turns each non-null tag into a PageNode2
 * with its name as title and its id as link. load needs connectivity or the ColorUtils offline
 * flag before it does anything. It then writes skip and limit into the shared query map, runs the
 * query through BaseRepository.safeApiCall and converts the result into a page. The
 * TagItemListener is used only to report a network failure on the first page, and refreshes always
 * restart at page 1.
 */
package app.DrateTor.android.ui.adapters

import android.content.Context

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import app.DrateTor.android.network.response.TagsResponse

import app.viewmodel2.BaseRepository
import app.network2.Result
import app.network2.SettingsCache
import data.RoomDb
import data.SplashRepository
import app.pagedetail.PageNode2
import app.ads.AppLog
import app.ads.ColorUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import listener.TagItemListener

class TagspagingSource(
    private val apiService: SplashRepository,
    private val queryMap: HashMap<String, String>,
    private val callback: TagItemListener,
    private val context: Context
) :
    PagingSource<Int, PageNode2>() {

    /**
     * Any refresh reloads from page 1, ignoring the saved scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, PageNode2>): Int? {
        AppLog.logInfo("In refresh Listener")
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PageNode2> {
        return try {
            val page = params.key ?: 1
            val masterToken = SettingsCache.getInstance().masterToken
            // Page 1 gives skip 0 and page 3 gives skip 200; limit is pinned to 100 so the offset
            // and the end-of-list check below agree.
            queryMap["skip"] = ((page - 1) * 100).toString()
            queryMap["limit"] = 100.toString()

            // Despite its name, this is the previous-page key: null on page 1, so the pager stops
            // loading backward.
            val currentPage = if (page == 1) null else page - 1

            // With no connection and offline mode not allowed, no request is made and the load
            // fails with the generic message.
            if (AppLog.isOnline(context) || ColorUtils.isOfflineAllowed) {
                when (val responses = BaseRepository.safeApiCall(
                    RoomDb(apiService = apiService, masterToken!!, queryMap)
                )) {
                    is Result.Success -> {
                        val gson = Gson()
                        // Round-trips through JSON to read the success value as TagsResponse.
                        val convertJson = gson.toJson(responses.value)
                        val type = object : TypeToken<TagsResponse>() {}.type
                        val tagResponse = gson.fromJson<TagsResponse>(convertJson, type)
                        val tagList = ArrayList<PageNode2>()
                        val items = tagResponse.tagsList
                        val listItems: MutableList<PageNode2> = mutableListOf()
                        items?.let {
                            it.forEachIndexed() { _, data ->
                                val listDataState1 = PageNode2()
                                // Null entries are skipped entirely; only non-null tags are added.
                                if (data != null) {
                                    listDataState1.title = data.name
                                }
                                if (data != null) {
                                    listDataState1.link = data.id
                                    listItems.add(listDataState1)
                                }
                            }
                        }
                        // A page with fewer than 100 tags, or none, is treated as the last one.
                        val nextKey = when {
                            items.isNullOrEmpty() -> null
                            items.size < 100 -> null
                            else -> page + 1
                        }

                        tagList.addAll(listItems)

                        LoadResult.Page(
                            data = tagList,
                            prevKey = currentPage,
                            nextKey = nextKey
                        )
                    }

                    is Result.Failure -> {
                        // Only a network failure on the first page calls the listener; later pages
                        // just return the error.
                        if (responses.isNetworkError && page == 1) {
                            callback.onNetworkError()

                        }
                        LoadResult.Error(Exception("Please try again later"))
                    }
                }
            } else {
                LoadResult.Error(Exception("Please try again later"))
            }

        } catch (e: Exception) {
            // Covers a null master token from the !! as well as parse failures.
            LoadResult.Error(e)
        }
    }


}
