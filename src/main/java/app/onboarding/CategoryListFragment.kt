/*
 * Shows post categories as a tree and lets the user open a sub-category screen or a post list for
 * one category. The fragment arguments pick one of three modes. A top-level screen loads
 * categories through SplashViewModel and rebuilds the tree. A sub-category screen shows children
 * handed over in SettingsCache.filteredItems. A search screen filters the flat node list kept in
 * SettingsCache.categoriesData or SharedPreferences. On the network path, loadPosts launches
 * GetAllCategoriesJob and the result comes back through categoriesLiveData. addCategoryNode then
 * indexes each category by level, linkChildren hangs children on their parents, and showCategories
 * renders the roots using the viewValue that applyLayoutSettings builds from the category
 * settings.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.DrateTor.android.databinding.FragmentPostCategoryComposeBinding
import app.DrateTor.android.network.APIDataGetCategoriesDataClosure
import app.DrateTor.android.network.response.Categories
import app.DrateTor.android.ui.activities.HomeActivity
import app.DrateTor.android.ui.fragments.PostCategoryComposeFragmentGetPageResponseListCollectionTypeClosure
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import app.categories.CategoryListener
import app.categories.CategoryValue
import com.appmysite.baselibrary.custompages.AMSPageListValue
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.gson.Gson
import kotlinx.coroutines.launch
import logging.Logger
import app.network2.ApiClient
import app.network2.Result
import app.network2.SettingsCache
import app.data.SplashRepository
import app.theme2.ColorValue
import app.search.SearchListener
import app.ads.AppLog
import app.ads.ColorUtils
import app.viewmodel.GetAllCategoriesJob
import app.viewmodel.SplashViewModel
import java.lang.reflect.Type
import java.util.Locale

/**
 * Receives page-list callbacks from custAllPagesView and title-bar clicks. One class serves the
 * root list, each nested sub-category list and the search results, depending on its arguments.
 */
class CategoryListFragment : BaseFragment<SplashViewModel, FragmentPostCategoryComposeBinding, BaseRepository>(), CategoryListener,
    SearchListener {
    // ---- Core State ------------------------------------------------------
    var viewValue: CategoryValue = CategoryValue()
    /**
     * Read from SharedPreferences, where "0" is the default when no token is stored. Loading only
     * starts when the value is non-empty and not "0".
     */
    var masterToken: String? = null
    /**
     * True when this screen shows the children of a tapped category. It then skips all network
     * loading, including in notifyChanged.
     */
    var fromCategory = false
    /**
     * Maps category id to its raw response object. It is rebuilt on every successful load.
     */
    var categoriesById: HashMap<String, Categories> = HashMap()
    /**
     * Flat list of every node at every level. It is published to SettingsCache.categoriesData so
     * search can match any category, not only top-level ones.
     */
    var allNodes: ArrayList<AMSPageListValue> = ArrayList()
    /**
     * Level-0 nodes only, which are the ones shown on the root screen.
     */
    var rootNodes: ArrayList<AMSPageListValue> = ArrayList()
    /**
     * Level number mapped to (category id mapped to node). linkChildren uses it to find a node's
     * parent one level up.
     */
    var nodesByLevel: HashMap<Int, HashMap<String, AMSPageListValue>> = HashMap()
    /**
     * Set to false on sub-category screens. applyLayoutSettings copies it into
     * viewValue.showRefresh.
     */
    var refreshEnabled = true
    /**
     * Set from the "fromSearch" argument. It selects the local filtering branch instead of a
     * network load.
     */
    var fromSearch = false
    /**
     * Text that titles are matched against. It is compared case-insensitively with Locale.ROOT.
     */
    var searchValue: String? = ""
    /**
     * Children list read from SettingsCache.filteredItems for a sub-category screen.
     */
    var cachedCategories: List<AMSPageListValue>? = null

    // ---- Lifecycle -------------------------------------------------------

    // Constants
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Reads the arguments, sets up the title bar, then follows exactly one of three paths: search
     * filtering, showing passed-in children, or a network load with a LiveData observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        binding.custAllPagesView.setPageListener(this)
        // SettingsCache is a shared singleton that is created lazily. Each access below repeats
        // this null check so it works whichever screen touches it first.
        if (SettingsCache.instance == null) {
            SettingsCache.instance = SettingsCache()
        }
        (SettingsCache.instance ?: SettingsCache()).loadSettings(requireContext())

        // Title bar heading and nested category list from the arguments
        try {
            // "Category" is the fallback heading. A "postTitle" argument overrides it.
            binding.titleBarPage.setTitleBarHeading("Category")
            binding.titleBarPage.setTitleBarListener(this)
            if (bundle != null) {
                if (bundle.containsKey("postTitle")) {
                    val titleString = bundle.getString("postTitle")
                    if (titleString != null) {
                        binding.titleBarPage.setTitleBarHeading(titleString)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (bundle != null) {
                if (bundle.containsKey("fromCategory")) {
                    // On a sub-category screen the list comes from SettingsCache, which
                    // openCategory fills just before adding this fragment. That step must come
                    // first or this screen shows a stale or missing list.
                    fromCategory = bundle.getBoolean("fromCategory")
                    val category_name = bundle.getString("categoryTitle")
                    if (fromCategory) {
                        refreshEnabled = false
                        if (SettingsCache.instance == null) {
                            SettingsCache.instance = SettingsCache()
                        }
                        // If filteredItems is null, the !! throws and the catch below only prints
                        // it, so nothing is rendered.
                        cachedCategories = (SettingsCache.instance ?: SettingsCache()).filteredItems!!
                        showCategories(cachedCategories as MutableList<AMSPageListValue>)
                        // A missing "categoryTitle" throws here after the list is already shown,
                        // so the heading keeps its earlier value.
                        binding.titleBarPage.setTitleBarHeading(category_name!!)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        if (SettingsCache.instance == null) {
            SettingsCache.instance = SettingsCache()
        }
        // The settings are loaded again here because the search button depends on
        // categorySettings.showSearchInHeader being 1.
        val categoryData = (SettingsCache.instance ?: SettingsCache()).loadSettings(requireContext())
        if (categoryData != null) {
            if (categoryData.categorySettings != null) {
                if (categoryData.categorySettings?.showSearchInHeader == 1) {
                    binding.titleBarPage.setRightButton(AMSTitleBar.RightButton.SEARCH)
                } else {
                    binding.titleBarPage.setRightButton(AMSTitleBar.RightButton.NONE)
                }
            }

            try {
                if (bundle != null && bundle.containsKey("fromSearch")) {
                    fromSearch = bundle.getBoolean("fromSearch")
                }

                if (bundle != null && bundle.containsKey("searchValue")) {
                    searchValue = bundle.getString("searchValue")
                }

                // Search results never offer another search button, even when the settings enable
                // one.
                if (fromSearch) {
                    binding.titleBarPage.setRightButton(AMSTitleBar.RightButton.NONE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Search: filter the saved categories by the search value
        if (fromSearch) {
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            val settingsCache = SettingsCache.instance ?: SettingsCache()
            val context = requireContext()
            // The in-memory node list is empty after a cold start. The JSON saved under
            // "categoriesData" is parsed instead, and the "0" default means nothing was saved.
            if (settingsCache.categoriesData == null) {
                val categoriesJson = context.getSharedPreferences("CMS_SHARED_PREFERENCES", 0)
                    .getString("categoriesData", "0").toString()
                val gson = Gson()
                if (categoriesJson != "0") {
                    settingsCache.categoriesData =
                        gson.fromJson(categoriesJson, APIDataGetCategoriesDataClosure().type)
                }
            }
            val pageItems = settingsCache.categoriesData
            if (searchValue != null) {
                val list: List<AMSPageListValue>? = if (pageItems != null) {
                    val matches = ArrayList<AMSPageListValue>()
                    for (repoItems in pageItems) {
                        val string1 = repoItems.title ?: ""
                        val string2 = searchValue!!
                        // Matching is a substring test on lowercased text. For example,
                        // searchValue "Tech" matches a title "Technology News", and a node with a
                        // null title is treated as "".
                        if (string1.lowercase(Locale.ROOT).contains(string2.lowercase(Locale.ROOT))) {
                            matches.add(repoItems)
                        }
                    }
                    matches
                } else {
                    null
                }
                AppLog.log("Inside ---- ${list?.size}")
                // A null source list or zero matches both show the empty view rather than an empty
                // grid.
                if (!list.isNullOrEmpty()) {
                    showCategories(list as MutableList<AMSPageListValue>)
                } else {
                    binding.custAllPagesView.showEmptyView()
                }
            }
        } else if (!fromCategory) {
            masterToken = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", 0)
                .getString("masterToken", "0").toString()
            // With no stored token, no request is sent and the loading state set inside loadPosts
            // never starts.
            if (masterToken!!.length > 0 && masterToken != "0") {
                loadPosts(masterToken!!)
            }

            try {
                // With no arguments, the !! throws and the catch leaves the left button as it was.
                // The menu button is shown only when the host HomeActivity has a side menu.
                if (bundle!!.getBoolean("fromBottom")) {
                    binding.titleBarPage.setLeftButton(AMSTitleBar.LeftButton.MENU)
                    val activity = requireActivity() as HomeActivity
                    if (activity.hasSideMenu()) {
                        binding.titleBarPage.setLeftButton(AMSTitleBar.LeftButton.MENU)
                    } else {
                        binding.titleBarPage.setLeftButton(AMSTitleBar.LeftButton.NONE)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The observer is attached after loadPosts launches the job. LiveData delivers its
            // latest value to a new observer, so a result that is already posted is still
            // received.
            viewModel.categoriesLiveData.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Success -> {
                        // The typed response is serialized back to JSON and parsed as
                        // List<Categories>, using the type from the collection-type closure.
                        val pagesValue = Gson().toJson(result.value)
                        try {
                            val gson = Gson()
                            val collectionType: Type =
                                PostCategoryComposeFragmentGetPageResponseListCollectionTypeClosure().type
                            val pageResponse: List<Categories> = gson.fromJson(pagesValue, collectionType)
                            AppLog.log("${pageResponse.size}e")
                            // All indexes are replaced with fresh instances so a reload, for
                            // example after onNetworkAvailable, does not duplicate nodes.
                            categoriesById = HashMap()
                            allNodes = ArrayList()
                            rootNodes = ArrayList()
                            nodesByLevel = HashMap()

                            // Phase 1: index every item and add to nodesByLevel
                            for (i in pageResponse.indices) {
                                val cat = pageResponse[i]
                                // A category with a null id throws here, which sends the whole
                                // load to the catch and shows the empty view.
                                categoriesById[cat.id!!] = cat
                                addCategoryNode(cat, 0)
                            }
                            // Phase 2: link each child to its parent's children list
                            linkChildren()
                            // Every node, for the category search results
                            (SettingsCache.instance ?: SettingsCache()).categoriesData = allNodes
                            // Collect the top-level categories
                            val rootLevel = nodesByLevel[0]
                            if (rootLevel != null) {
                                for ((_, catData) in rootLevel) {
                                    rootNodes.add(catData)
                                }
                            }
                            // The level map is a HashMap with no order, so roots are sorted with
                            // ItemComparator before display.
                            if (rootNodes.size > 1) {
                                rootNodes.sortWith(ItemComparator())
                            }
                            showCategories(rootNodes)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.custAllPagesView.showEmptyView()
                        }
                    }

                    is Result.Failure -> {
                        // Both kinds of failure end in the empty view. Only the logged message
                        // differs.
                        if (result.isNetworkError) {
                            binding.custAllPagesView.showEmptyView()
                        } else {
                            requireActivity()
                            AppLog.log("Error - " + "Please try again later!")
                        }
                        binding.custAllPagesView.showEmptyView()
                    }
                    else -> {
                        requireActivity()
                        AppLog.log("Error - " + "Please try again later!")
                        binding.custAllPagesView.showEmptyView()
                    }
                }
                // Runs after every result branch, so the loading indicator is cleared whether the
                // load succeeded or not.
                binding.custAllPagesView.hideLoading()
            } // LiveData observer
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentPostCategoryComposeBinding =
        FragmentPostCategoryComposeBinding.inflate(inflater, container, false)

    /**
     * The view model's repository is built on the shared API service, the database and the network
     * manager from BaseFragment.
     */
    override fun createRepository(): BaseRepository =
        SplashRepository(ApiClient.createApiService(), database, networkManager)

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java
    override fun onRefresh() {
    }

    override fun onSearchTextSubmitted(textValue: String) {

    }

    /**
     * applyLayoutSettings runs first so that showLoading receives the current viewValue. When the
     * device is offline and ColorUtils.offlineMode is off, no job is launched. Otherwise the
     * result arrives later through categoriesLiveData.
     */
    fun loadPosts(token: String) {
        applyLayoutSettings()
        binding.custAllPagesView.showLoading(viewValue)
        if (!AppLog.isOnline(requireContext()) && !ColorUtils.offlineMode) {
            binding.custAllPagesView.showNoInternet()
            binding.custAllPagesView.hideLoading()
        } else {
            val vm = viewModel
            vm.viewModelScope.launch(block = GetAllCategoriesJob(vm, token))
        }
    }

    /**
     * When connectivity returns, the list is reloaded through notifyChanged, which does nothing on
     * sub-category screens.
     */
    override fun onNetworkAvailable() {
        Logger.debug("Base Library", "--------Category List Network monitor")
        notifyChanged()
    }

    override fun hasItems(): Boolean = true
    override fun onPostRefreshPlaceholder() {}

    override fun onArrowClick(positionItem: AMSPageListValue) {
        AppLog.log("Arrow click")
        openCategory(positionItem)
    }

    /**
     * The node's link holds the category id that addCategoryNode copied from cat.id, and it is
     * passed as a one-element id list.
     */
    override fun onItemSelected(positionItem: AMSPageListValue) {
        val catId = positionItem.link
        val strCat = ArrayList<String>()
        strCat.add(catId!!)

        val v = viewValue
        // Only layouts with uiType 1 (layout-2 and layout-3) or the inverted uiType 0 layout
        // (layout-5) drill into children. A node without children still opens its post list. Every
        // other layout always opens the post list.
        when {
            v.uiType == 1 ->
                if (positionItem.children == null || positionItem.children!!
                        .isEmpty()
                ) openPostList(
                    positionItem.title ?: "",
                    strCat
                ) else openCategory(positionItem)

            v.uiType == 0 && v.isInverted ->
                if (positionItem.children == null || positionItem.children!!
                        .isEmpty()
                ) openPostList(
                    positionItem.title ?: "",
                    strCat
                ) else openCategory(positionItem)
            else ->
                openPostList(positionItem.title ?: "", strCat)
        }
    }

    override fun clearSelection() {
        notifyChanged()
    }

    /**
     * Re-reads the token on each call so a token stored after the screen opened is picked up.
     */
    override fun notifyChanged() {
        if (!fromCategory) {
            val v = viewValue
            binding.custAllPagesView.showLoading(v)

            masterToken = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", 0)
                .getString("masterToken", "0").toString()
            if (masterToken!!.length > 0 && masterToken != "0") {
                loadPosts(masterToken!!)
            }
        }
    }

    override fun onTitleBarLeftClick(button: AMSTitleBar.LeftButton?) {
        addFragmentWithLeftButton(button, this)
    }

    override fun onTitleBarRightClick(button: AMSTitleBar.RightButton?) {
        if (button == AMSTitleBar.RightButton.SEARCH) {
            val fragment: Fragment = SearchFragment()
            val b = Bundle()
            b.putBoolean("fromSearch", true)
            b.putBoolean("fromPost", true)
            // All three flags are passed as true together.
            b.putBoolean("fromCategory", true) // SearchFragment reads this one for a category search
            fragment.arguments = b
            addFragment(fragment)
        }
    }

    // ---- Navigation ------------------------------------------------------
    fun openCategory(item: AMSPageListValue) {
        if (item.children != null && !item.children!!
                .isEmpty()
        ) {
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            (SettingsCache.instance ?: SettingsCache()).filteredItems = item.children!!.toMutableList()

            val fragment: Fragment = CategoryListFragment()
            val b = Bundle()
            b.putBoolean("fromCategory", true)
            b.putString("categoryTitle", item.title)
            fragment.arguments = b
            addFragment(fragment)
        }
    }
    /**
     * The category ids travel as a string list under "categoryId", and the title under
     * "postTitle".
     */
    fun openPostList(categoryTitle: String, categoryId: ArrayList<String>) {
        val fragment: Fragment = PostBlogListFragment()
        val b = Bundle()
        b.putStringArrayList("categoryId", categoryId)
        b.putString("postTitle", categoryTitle)
        fragment.arguments = b
        addFragment(fragment)
    }

    // ---- Bootstrap / Rendering ------------------------------------------
    fun showCategories(pageItems: List<AMSPageListValue>) {
        // The layout is recomputed before each render, so a change in cached settings shows on the
        // next showCategories call.
        applyLayoutSettings()
        val view = binding
        val v = viewValue
        view.custAllPagesView.setConfig(pageItems, v)
        // The listener is set again after setConfig, pointing custAllPagesView back at this
        // fragment.
        binding.custAllPagesView.setPageListener(this)
    }

    fun applyLayoutSettings() {
        // Starts from a fresh CategoryValue so flags set by an earlier layout, such as
        // isTextInSide or isInverted, do not carry over. If loadSettings returns null, viewValue
        // stays at these defaults.
        this.viewValue = CategoryValue()
        if (SettingsCache.instance == null) {
            SettingsCache.instance = SettingsCache()
        }
        val data =
            (SettingsCache.instance ?: SettingsCache()).loadSettings(requireContext())

        if (data != null) {
            if (data.categorySettings != null) {
                val categorySettings = data.categorySettings
                viewValue.isInverted = false
                // Each layout key maps to a set of flags. For example, "layout-5" gives uiType 0
                // with a background and isInverted true, and onItemSelected uses that to drill
                // into children. An unknown key falls back to uiType 0 and uiLayout 1.
                when (categorySettings?.layout) {
                    "layout-1" -> {
                        viewValue.uiType = 0
                        viewValue.uiLayout = 1
                        viewValue.hasBackground = false
                    }

                    "layout-2" -> {
                        viewValue.uiType = 1
                        viewValue.uiLayout = 1
                    }

                    "layout-3" -> {
                        viewValue.uiType = 1
                        viewValue.uiLayout = 1
                        viewValue.isTextInSide = true
                    }

                    "layout-4" -> {
                        viewValue.uiType = 0
                        viewValue.uiLayout = 1
                        viewValue.hasBackground = true
                    }

                    "layout-5" -> {
                        viewValue.uiType = 0
                        viewValue.uiLayout = 1
                        viewValue.hasBackground = true
                        viewValue.isInverted = true
                    }

                    else -> {
                        viewValue.uiType = 0
                        viewValue.uiLayout = 1
                    }
                }

                viewValue.backgroundColor =
                    ColorUtils.tileStyleOf(categorySettings?.backgroundColorObject?.app_data)
                // Only the first colour of the text style is used. A missing style falls back to
                // an empty ColorValue.
                viewValue.textColor =
                    ColorUtils.textStyleOf(categorySettings?.textColorObject?.app_data)?.colors?.get(
                        0
                    ) ?: ColorValue()
                // The overlay colour is set only when configured, so otherwise the CategoryValue
                // default remains.
                if (categorySettings?.imageOverlayColorObject?.app_data != null) {
                    viewValue.imageOverlayColor = ColorUtils.tileStyleOf(
                        categorySettings.imageOverlayColorObject?.app_data
                    )
                }
                viewValue.tileBackColor =
                    ColorUtils.tileStyleOf(categorySettings?.tileBackColorObject?.app_data)
                viewValue.imageRatio = categorySettings?.imageRatio
                viewValue.imageShape = categorySettings?.imageShape
                viewValue.colCount = categorySettings?.columnCount
                viewValue.showImage = categorySettings?.showCategoryImage == 1
                viewValue.showRefresh = refreshEnabled
                // Center crop is on by default. Only an explicit showCenterCrop value decides it,
                // and only 1 means on.
                if (categorySettings?.showCenterCrop != null) viewValue.isCenterCrop =
                    categorySettings.showCenterCrop == 1
                else viewValue.isCenterCrop = true
            } else {
                // Without category settings, a plain list is shown with black text and no images.
                viewValue.uiType = 0
                viewValue.uiLayout = 1
                viewValue.hasBackground = false
                viewValue.showImage = false
                viewValue.showRefresh = refreshEnabled
                viewValue.textColor =
                    ColorUtils.defaultStyle("#000000", "1").colors?.get(0) ?: ColorValue()
            }
        }
    }

    // Finds the category's level by trying each level from the given one upwards
    fun addCategoryNode(cat: Categories, level: Int) {
        try {
            val item = AMSPageListValue()
            if (cat.level != null && cat.level == level) {
                item.title = cat.name
                item.link = cat.id
                // The parent id is stored in content so linkChildren can look the parent up one
                // level higher.
                item.content = cat.parent
                if (cat.image != null) {
                    if (SettingsCache.instance == null) {
                        SettingsCache.instance = SettingsCache()
                    }
                    // The image path is turned into a full URL by SettingsCache and kept in
                    // summary.
                    val imageUrl = (SettingsCache.instance
                        ?: SettingsCache()).getCustomCmsUrl(cat.image?.sourceFile)
                    item.summary = imageUrl
                }

                allNodes.add(item)

                // Add to level map
                var levelMap = HashMap<String, AMSPageListValue>()
                try {
                    if (nodesByLevel.containsKey(level)) {
                        levelMap = nodesByLevel[level]!!
                    }
                    // A repeated id at the same level replaces the earlier node in the map, but
                    // both nodes stay in allNodes.
                    levelMap[cat.id!!] = item
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                nodesByLevel[level] = levelMap
            } else if ((cat.level ?: -1) > level) {
                addCategoryNode(cat, level + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Walks from the deepest level up, appending each node to its parent's children
    fun linkChildren() {
        try {
            for (level in (nodesByLevel.keys.maxOrNull() ?: 0) downTo 1) {
                val currentLevel = nodesByLevel[level] ?: continue
                val parentLevel = nodesByLevel[level - 1] ?: continue
                for ((itemId, item) in currentLevel) {
                    val parentId = item.content
                    // The lookup only searches the level directly above, so a parent recorded more
                    // than one level away is not found.
                    if (parentLevel.containsKey(parentId)) {
                        val parent = parentLevel[parentId]
                        if (parent?.children != null) {
                            val arrayItems = parent.children!!
                            if (!arrayItems.isEmpty()) {
                                // A new list is built from the old children plus this item,
                                // because the existing children list may be read-only.
                                val itemTree: ArrayList<AMSPageListValue> =
                                    ArrayList()
                                itemTree.addAll(arrayItems as MutableList<AMSPageListValue>)
                                itemTree.add(item)
                                parent.children = itemTree
                                parentLevel[parentId!!] = parent
                            }
                        } else {
                            // The first child creates a one-element list. Later children are
                            // appended by the branch above.
                            parent!!.children = listOf(item)
                            parentLevel[parentId!!] = parent
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
