package app.onboarding

import android.content.Context
import app.DrateTor.android.network.models.ValueListFilter
import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.DrateTor.android.network.response.Values
import app.DrateTor.android.network.models.AttributeValues
import app.ads.ColorUtils
import app.network2.SettingsCache
import app.sort.ui.SortBottomSheet
import app.sort.ui.SortListener
import app.sort.ui.SortOption
import app.sort.ui.SortState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Names the post list, filter and search screens call for members that stand under other names.

fun SettingsCache.getSettingResponse(context: Context) = loadSettings(context)

/** Whether the list shows publish dates: PostPagingSource reads it as currentPage (1 = shown). */
var SettingsCache.publishDateListing: Int
    get() = currentPage
    set(value) { currentPage = value }

/** Whether the list shows authors: PostPagingSource reads it as perPage (1 = shown). */
var SettingsCache.showAuthorStatus: Int
    get() = perPage
    set(value) { perPage = value }

/** The loaded posts by id, which the detail screen reads as postsById. */
var SettingsCache.pageResponses: HashMap<String, GetAllPagesResponseList>
    get() = postsById
    set(value) { postsById = value }

/** The post id PostPagingSource leaves out of a list (searchQuery); the post list clears it. */
var SettingsCache.postPageCursor: String
    get() = searchQuery
    set(value) { searchQuery = value }

fun SettingsCache.setAttributeData(map: HashMap<String, AttributeValues>) {
    attributeCache = map
}

fun SettingsCache.Companion.getPostSearch(context: Context) = readSearch(context, "postSearch")

fun SettingsCache.Companion.getTagsSearch(context: Context) = readSearch(context, "tagsSearch")

fun SettingsCache.Companion.getCategorySearch(context: Context) = readSearch(context, "CategorySearch")

/** A search history as saved by SettingsCache.save*Search, or null when none is saved. */
private fun readSearch(context: Context, key: String): ArrayList<String>? {
    val json = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString(key, null)
        ?: return null
    return Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
}

var ValueListFilter.formCategory: Boolean
    get() = isFormCategory
    set(value) { isFormCategory = value }

var ValueListFilter.formTags: Boolean
    get() = isFormTags
    set(value) { isFormTags = value }

var Values.id: String?
    get() = Id
    set(value) { Id = value }

var SortOption.sort_check: Boolean
    get() = sortCheck
    set(value) { sortCheck = value }

val SortOption.sort_id: Int get() = sortId

fun SortBottomSheet.setSortState(state: SortState) {
    sortData = state
}

var SortBottomSheet.sortList: SortState?
    get() = sortData
    set(value) { sortData = value }

val SortBottomSheet.optionsMap get() = optionCache

var SortBottomSheet.sortListener: SortListener?
    get() = listener
    set(value) { listener = value }

/** The post list reads the network when offline mode is on as well (it then reads the cache). */
val ColorUtils.Companion.skipNetworkCheck: Boolean get() = ColorUtils.offlineModeEnabled

/** The filter screen's listener, set under this name by the post list. */
var FilterFragment.listener: app.filter.FilterListener?
    get() = filterListener
    set(value) { filterListener = value }

fun app.viewmodel2.BaseFragment<*, *, *>.getAppDatabase() = database

fun app.viewmodel2.BaseFragment<*, *, *>.getNetworkChecker() = networkManager

fun app.ads.AppLog.debug(tag: String, message: String) = logDebug(tag, message)

/** The log tag the screens name (read and dropped where a failure is logged). */
val app.ads.AppLog.tag: String get() = "Base Library"
