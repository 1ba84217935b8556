/*
 * A fragment that shows a list of post tags, backed by SplashViewModel and a SplashRepository.
 * onViewCreated needs a stored master token; with one, it sets up the title bar from the arguments
 * and cached settings, calls loadTagList and starts observing two LiveData results. loadTagList
 * reads the tags settings into the shared viewState and then takes one of two paths: a Compose
 * paging list, or a one-shot request whose JSON result getPageResponseList turns into PageNode2
 * items. Picking a tag opens PostBlogListFragment for that tag id.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.compose.collectAsLazyPagingItems
import app.DrateTor.android.network.models.ValueListFilter
import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.DrateTor.android.network.response.Tags
import app.DrateTor.android.ui.activities.HomeActivity
import app.ads.AppLog
import app.ads.ColorUtils
import app.categories.CategoryListener
import app.categories.CategoryValue
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.ApiService
import app.network2.Result
import app.network2.SettingsCache
import app.pagedetail.PageNode2
import app.tags.TagItemListener
import app.theme.ErrorStates
import app.theme.ThemeConfig
import app.theme2.ColorValue
import app.titlebar.TitleBarListener
import app.viewmodel.SplashViewModel
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import databinding.TagsBinding
import logging.Logger
import java.lang.reflect.Type

class PostTagsComposeFragment : BaseFragment<SplashViewModel, TagsBinding, BaseRepository>(),
    CategoryListener, TagItemListener, TitleBarListener {

    /**
     * The string template always gives a non-null String, so the !! checks on this field cannot
     * fail; "0" is the default when no token is stored.
     */
    var masterToken: String? = null
    /**
     * Rebuilt from scratch on every response and keyed by tag id.
     */
    var tagsById: HashMap<String, Tags> = HashMap()
    /**
     * Display items passed to the tags view, with title set to the tag name and link set to the
     * tag id.
     */
    var tagItems: ArrayList<PageNode2> = arrayListOf()
    var tagItemsById: HashMap<String, PageNode2> = hashMapOf()
    /**
     * The only key ever set is "search", taken from the searchValue argument; loadTagList passes
     * this map on as the query parameters.
     */
    val searchParams: HashMap<String, String> = hashMapOf()
    /**
     * Shared with the tags view through setTags and setPagingData; loadTagList overwrites its
     * layout type and colours on each call.
     */
    val viewState = CategoryValue(0)

    override fun getViewModelClass() = SplashViewModel::class.java

    override fun createRepository(): BaseRepository {
        val api = ApiClient.createApiService() as ApiService
        return SplashRepository(
            api = api,
            db = database,
            networkManager = networkManager
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TagsBinding {
        return TagsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPrefereneces = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        masterToken = "${sharedPrefereneces.getString("masterToken", "0")}"
        // Without a usable token nothing below runs: no listener is attached, no load starts and
        // no observers are added.
        if (masterToken!!.isNotEmpty() && masterToken != "0") {
            binding.titleBarPage.setTitleBarHeading("Tags")
            binding.titleBarPage.setTitleBarListener(this)
            try {
                val bundle = this@PostTagsComposeFragment.arguments
                try {
                    // The heading is reset to "Tags" and then replaced by postTitle only when that
                    // argument is present and non-null.
                    binding.titleBarPage.setTitleBarHeading("Tags")
                    if (bundle != null && bundle.containsKey("postTitle")) {
                        val postTitle = bundle.getString("postTitle")
                        if (postTitle != null) {
                            binding.titleBarPage.setTitleBarHeading(postTitle)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // MENU is set first and then overwritten by the side-menu check. If the activity
                // is not a HomeActivity, the cast throws and the outer catch skips the settings
                // step below.
                if (bundle != null && bundle.containsKey("fromBottom") && bundle.getBoolean("fromBottom")) {
                    binding.titleBarPage.setLeftButton(AMSTitleBar.LeftButton.MENU)
                    val isSideMenuEnabled = (requireActivity() as HomeActivity).hasSideMenu()
                    if (isSideMenuEnabled) binding.titleBarPage.setLeftButton(AMSTitleBar.LeftButton.MENU) else binding.titleBarPage.setLeftButton(AMSTitleBar.LeftButton.NONE)
                }
                if (SettingsCache.instance == null) {
                    SettingsCache.instance = SettingsCache()
                }
                // The elvis fallback only matters if the shared instance is cleared between the
                // two lines; otherwise the cached instance is used.
                val cached = SettingsCache.instance ?: SettingsCache()
                val settings = cached.loadSettings(requireContext())
                // When loadSettings returns null, the right button stays as it was and the
                // searchValue argument is never read, so searchParams stays empty.
                settings?.let {
                    if (it.tagsSettings != null) {
                        if (it.tagsSettings?.showSearchInHeader != null) {
                            // Only the value 1 shows the search button; any other value or a
                            // missing one sets NONE, while a missing tagsSettings leaves the
                            // button unchanged.
                            val isEnabled = it.tagsSettings?.showSearchInHeader == 1
                            if (isEnabled) {
                                binding.titleBarPage.setRightButton(AMSTitleBar.RightButton.SEARCH)
                            } else {
                                binding.titleBarPage.setRightButton(AMSTitleBar.RightButton.NONE)
                            }
                        } else {
                            binding.titleBarPage.setRightButton(AMSTitleBar.RightButton.NONE)
                        }
                    }
                    try {
                        if (bundle != null && bundle.containsKey("fromSearch")) {
                            bundle.getBoolean("fromSearch")
                        }
                        if (bundle != null && bundle.containsKey("searchValue")) {
                            val searchValue = bundle.getString("searchValue")
                            searchParams.put("search", "$searchValue")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Routes the view's refresh, retry and item-select callbacks back to this fragment.
            binding.custAllTagsView.setListener(this)
            // The first load starts before the observers attach; LiveData still hands its latest
            // value to an observer once it becomes active.
            loadTagList(false)
            viewModel.tagsListLiveData.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Success -> {
                        // The value is written to JSON and read back in getPageResponseList as a
                        // list of Tags, whatever its runtime type. Here onDataLoaded then runs a
                        // second time.
                        val pagesValue = Gson().toJson(result.value)
                        getPageResponseList(pagesValue)
                        binding.custAllTagsView.onDataLoaded("From Main")
                    }

                    is Result.Failure -> {
                        binding.custAllTagsView.showErrorView(ErrorStates.generalError(), true)
                    }

                    else -> {
                        binding.custAllTagsView.showErrorView(ErrorStates.generalError(), true)
                    }
                }
            }
            // Handled the same way as the list result, except onDataLoaded is only called inside
            // getPageResponseList.
            viewModel.tagsLiveData.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Success -> {
                        val pagesValue = Gson().toJson(result.value)
                        getPageResponseList(pagesValue)
                    }

                    is Result.Failure -> {
                        binding.custAllTagsView.showErrorView(ErrorStates.generalError(), true)
                    }

                    else -> {
                        binding.custAllTagsView.showErrorView(ErrorStates.generalError(), true)
                    }
                }
            }
        }
    }

    /**
     * For input [{"id":"5","name":"News"}], tagsById maps "5" to that tag, and one PageNode2 is
     * built with title "News" and link "5". A tag with a null id throws at item.id!!, which skips
     * setTags and leaves the maps partly filled. A duplicate id overwrites the map entries, but
     * the list keeps both items.
     */
    fun getPageResponseList(pagesValue: String) {
        try {
            val gson = Gson()
            val collectionType: Type = object : TypeToken<Collection<Tags?>?>() {}.type
            val items: List<Tags> = gson.fromJson(pagesValue, collectionType)
            tagsById = hashMapOf()
            tagItems = arrayListOf()
            tagItemsById = hashMapOf()
            for (i in items.indices) {
                val item = items[i]
                tagsById.put(item.id!!, item)
                val listItem = PageNode2()
                listItem.title = item.name
                listItem.link = item.id
                tagItems.add(listItem)
                try {
                    tagItemsById.put(item.id!!, listItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.custAllTagsView.setTags(tagItems, viewState)
            binding.custAllTagsView.onDataLoaded("From Main")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTitleBarClicked() {
    }

    override fun onTextChanged(textValue: String) {
    }

    override fun setOnTagSelected(positionItem: PageNode2) {
    }

    override fun onEmptyAction() {
    }

    /**
     * A view refresh reloads with isRefresh true, so an existing paging list is refreshed.
     */
    override fun onRefresh() {
        loadTagList(true)
    }

    override fun onLeftButtonClicked(button: AMSTitleBar.LeftButton) {
        addFragmentWithLeftButton(button, this)
    }

    /**
     * Reports whether ThemeConfig is initialized, not whether any tags are loaded.
     */
    override fun hasItems(): Boolean {
        return ThemeConfig.isInitialized
    }

    override fun onRightButtonClicked(button: AMSTitleBar.RightButton) {
        if (button == AMSTitleBar.RightButton.SEARCH) {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putBoolean("fromSearch", true)
            bundle.putBoolean("fromTags", true)
            fragment.arguments = bundle
            addFragment(fragment)
        }
    }

    /**
     * A timeout retry reloads without refresh, while a restored network reloads with refresh.
     */
    override fun onTimeout() {
        AppLog.log("On Time out clicked")
        loadTagList(false)
    }

    override fun onNetworkAvailable() {
        Logger.debug("Base Library", "--------Tag List Network monitor")
        loadTagList(true)
    }

    override fun onItemSelected(positionItem: PageNode2) {
        val id = positionItem.link
        val tagId = ArrayList<String>()
        // link holds the tag id set in getPageResponseList; a null link throws here.
        tagId.add(id!!)
        val fragment = PostBlogListFragment()
        val bundle = Bundle()
        bundle.putStringArrayList("tagId", tagId)
        bundle.putString("postTitle", positionItem.title)
        fragment.arguments = bundle
        addFragment(fragment)
    }

    override fun onFilterApplied(filter: ValueListFilter) {
    }

    override fun onFilterReset() {
    }

    /**
     * With settings present, "layout-1" maps to uiType 0, "layout-2" to 1 and anything else to 0.
     * With no tagsSettings, uiType is 2 and the text is black. If loadSettings returns null,
     * viewState keeps its earlier values.
     */
    fun loadTagList(isRefresh: Boolean) {
        AppLog.log("- " + isRefresh)
        viewModel.listener = this
        if (SettingsCache.instance == null) {
            SettingsCache.instance = SettingsCache()
        }
        val cached = SettingsCache.instance ?: SettingsCache()
        val response = cached.loadSettings(requireContext())
        response?.let {
            if (response.tagsSettings != null) {
                val tagsSettings = response.tagsSettings
                if (tagsSettings?.layout == "layout-1") {
                    viewState.uiType = 0
                } else if (tagsSettings?.layout == "layout-2") {
                    viewState.uiType = 1
                } else {
                    viewState.uiType = 0
                }
                viewState.backgroundColor =
                    ColorUtils.parseColor(tagsSettings?.backgroundColorObject?.app_data)
                // Only the first colour of the parsed list is used; if parsing gives nothing, a
                // default ColorValue is used.
                viewState.textColor = ColorUtils.parseColorList(tagsSettings?.textColorObject?.app_data)?.colors?.get(0)
                    ?: ColorValue()
                viewState.imageOverlayColor =
                    ColorUtils.parseColor(tagsSettings?.textBgColorObject?.app_data)
            } else {
                viewState.uiType = 2
                viewState.textColor =
                    ColorUtils.colorListOf("#000000", "1").colors?.get(0) ?: ColorValue()
            }
        }
        val uiType = viewState.uiType
        val q = searchParams
        // Only uiType 0 uses the paging source; uiTypes 1 and 2 both take the one-shot request
        // below.
        if (uiType == 0) {
            viewModel.queryParams = q
            if (isRefresh) {
                // The refresh only happens when a paging list from an earlier call already exists.
                binding.custAllTagsView.lazyPagingItems?.refresh()
            }
            viewModel.context = requireContext()
            // Each call replaces the Compose content, so the paging items are collected again and
            // handed back to the tags view.
            binding.custView.setContent {
                val tagPages = viewModel.tagPages.collectAsLazyPagingItems()
                binding.custAllTagsView.setPagingData(tagPages, viewState)
            }
        } else {
            // The no-internet view appears only when the device is offline and ThemeConfig is not
            // yet initialized.
            if (!AppLog.isNetworkAvailable(requireContext()) && !ThemeConfig.isInitialized) {
                binding.custAllTagsView.showErrorView(ErrorStates.noInternet(), true)
            } else {
                val sharedPrefereneces = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                masterToken = "${sharedPrefereneces.getString("masterToken", "0")}"
                // The token is read again here; if it is missing, no request is sent and no
                // loading state is shown, but queryParams is still assigned.
                if (masterToken!!.isNotEmpty() && masterToken.toString() != "0") {
                    binding.custAllTagsView.showLoading(true)
                    viewModel.getAllTagsSearch(
                        masterToken!!,
                        q
                    )
                }
                viewModel.queryParams = q
            }
        }
    }

    override fun onPagesLoaded(posts: GetAllPagesResponseList) {
    }
}
