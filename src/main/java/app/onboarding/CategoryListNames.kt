package app.onboarding

import androidx.lifecycle.viewModelScope
import app.DrateTor.android.network.response.Categories
import app.DrateTor.android.network.response.settingsResponse.AppData
import app.ads.AppLog
import app.ads.ColorUtils
import app.network2.SettingsCache
import app.pagedetail.PageNode2
import app.theme2.TileStyle
import app.viewmodel.GetAllCategoriesJob
import app.DrateTor.android.base.AppDatabase
import app.network2.ApiService
import app.network2.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Names CategoryListFragment and PostTagsComposeFragment call for members that stand under other names.

/** Runs the categories request (GetAllCategoriesJob) in the view model's scope. */
internal fun CoroutineScope.launch(block: GetAllCategoriesJob): Job = launch { block.run() }

var Categories.id: String?
    get() = Id
    set(value) { Id = value }

/** Every category node of the last category list loaded (the search results filter it), kept as the cache's page items. */
var SettingsCache.categoriesData: MutableList<PageNode2>?
    get() = pageItems
    set(value) { pageItems = value }

val ColorUtils.Companion.offlineMode: Boolean get() = offlineModeEnabled

fun ColorUtils.Companion.tileStyleOf(data: AppData?): TileStyle? = toGradient(data)

fun ColorUtils.Companion.textStyleOf(data: AppData?): TileStyle? = toGradient(data)

fun ColorUtils.Companion.defaultStyle(hex: String, alpha: String): TileStyle = solidColor(hex, alpha)

fun ColorUtils.Companion.parseColor(data: AppData?): TileStyle? = toGradient(data)

fun ColorUtils.Companion.parseColorList(data: AppData?): TileStyle? = toGradient(data)

fun ColorUtils.Companion.colorListOf(hex: String, alpha: String): TileStyle = solidColor(hex, alpha)


/** SplashRepository's constructor under the parameter names the tags screen passes. */
fun SplashRepository(api: ApiService, db: AppDatabase?, networkManager: NetworkChecker?) =
    app.data.SplashRepository(api, database = db, prefs = networkManager)
