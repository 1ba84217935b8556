/*
 * Loads the list of apps one page at a time for the Paging library, asking the user API for 20
 * apps per page filtered by the search text. Each load builds headers from the stored token, sends
 * the request, maps every returned item to an AppInfo with a readable technology label, and works
 * out the neighbouring page keys. An unauthorized answer, either a 401 HTTP status or a 401 code
 * in the body, is passed to the listener, and every path that yields no page ends in a
 * LoadResult.Error.
 */
package app.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.DrateTor.android.network.models.AllAppsModel
import app.ads.AppLog
import app.network2.AppConstants
import app.network2.UserApi
import auth.AuthListener
import myapps.ui.AppInfo

class AllAppsPagingSource(
    private val apiService: UserApi,
    private val search: String,
    private val listener: AuthListener?
) : PagingSource<Int, AppInfo>() {
    override
        suspend fun load(params: LoadParams<Int>): LoadResult<Int, AppInfo> {
        try {
            // Paging passes a null key on the first load, so paging starts at page 1.
            val currentPage = params.key ?: 1
            val appData = AllAppsModel(currentPage, 20, search, "custom")
            val headers = buildHeaders()
            val response = apiService.allApps(headers, appData)
            if (response.isSuccessful) {
                if (response.body() != null && response.body()!!.code == 200) {
                    val list = ArrayList<AppInfo>()
                    for (data in response.body()!!.data.orEmpty()) {
                        val appInfo = AppInfo()
                        appInfo.title = data.app_name
                        appInfo.appId = data.id
                        appInfo.packageName = data.client_id
                        appInfo.description = data.client_secret
                        appInfo.iconUrl = data.image
                        appInfo.technology =
                            when (data.website_technology) {
                                2 -> "Web to App"
                                3 -> "Custom App"
                                4 -> "WordPress"
                                5 -> "WooCommerce"
                                else -> "Unspecified"
                            }
                        list.add(appInfo)
                    }
                    AppLog.logCustomApp("All Apps Code ${response.body()!!.code}")
                    val prevKey = if (currentPage == 1) null else currentPage - 1
                    // A full page of 20 means more may follow: on page 3, 20 items give nextKey 4
                    // and prevKey 2, while 7 items give a null nextKey and end paging.
                    val nextKey = if (response.body()!!.data.isNotEmpty() && response.body()!!.data.size >= 20) currentPage + 1 else null
                    return LoadResult.Page(
                        list,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                } else if (response.body() != null && response.body()!!.code == 401) {
                    listener!!.onUnauthorized()
                }
            } else if (response.code() == 401) {
                // A 401 HTTP status is reported as unauthorized.
                listener!!.onUnauthorized()
            }
        } catch (e: Exception){
            e.printStackTrace()
            AppLog.logCustomApp("Error Inside All Apps")
            return LoadResult.Error(e)
        }
        // Reached when the response was unsuccessful or its body code was not 200, including after
        // the unauthorized callback has run.
        return LoadResult.Error(Exception("Null Pointer"))
    }

    override fun getRefreshKey(state: PagingState<Int, AppInfo>): Int? {
        // Every refresh restarts from page 1 instead of near the current scroll position.
        return 1
    }

    companion object {
        /**
         * Request headers sent with every all-apps call.
         */
        @JvmStatic
        fun buildHeaders(): HashMap<String, String> {
            return HashMap<String, String>().apply {
                put("Authorization", "${AppConstants.tokenType} ${AppConstants.accessToken}")
                put("key", "YOUR_API_KEY")
                put("Content-Type", "application/json")
                put("X-App-Device-Type", "android")
            }
        }
    }
}
