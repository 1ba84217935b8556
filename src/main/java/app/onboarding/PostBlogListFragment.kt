/*
 * Shows a paged list of blog posts, in a two-column grid or a single column, and rebuilds the post
 * query whenever sort, filter, refresh or network state changes. onViewCreated reads the cached
 * settings and the fragment arguments, wires two PostListAdapter2 instances into the view's
 * recycler views, starts the first load, and configures the title bar, banner ads and sort
 * options. Every load goes through getPostDataSort, which turns categoryIds, tagIds, searchValue,
 * sortOrder and activeFilter into queryParams for SplashViewModel. It then restarts the coroutines
 * that collect blogTransactions. Pages passed to cachePage are kept in pagesById so that
 * onPostClick can hand the tapped post's page to PageDetailFragment.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.DrateTor.android.network.models.AttributeValues
import app.DrateTor.android.network.models.ValueListFilter
import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.DrateTor.android.ui.activities.HomeActivity

import com.appmysite.baselibrary.custompost.AMSPostListComposeView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import ads.AdInitListener
import ads.BannerAdListener
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import app.data.SplashRepository
import databinding.PostListBinding
import decoration.GridSpacingItemDecoration
import filter.FilterListener
import filter.TagItemListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ads.AppLog
import app.network2.ApiClient
import app.network2.SettingsCache
import app.post.list.LoadStateHandler
import app.post.list.LoadStateListener
import app.post.list.PostClickAction
import app.post.list.PostListAdapter2
import app.post.list.PostListItemState
import app.post.list.PostListListener
import app.post.list.PostSelectAction
import app.post.list.ProductCardSingletons
import app.post.list.SwipeRefreshScrollCallback
import app.post.list.SwipeRefreshScrollListener
import app.search.SearchListener
import app.sort.ui.SortBottomSheet
import app.sort.ui.SortListener
import app.sort.ui.SortOption
import app.sort.ui.SortState
import app.ads.AdManager
import app.ads.ColorUtils
import utils.common
import app.viewmodel.SplashViewModel

/**
 * Acts as the listener for search, tags, the post list view, the filter screen and the sort sheet,
 * so all of those callbacks end up in this one fragment.
 */
class PostBlogListFragment : BaseFragment<SplashViewModel, PostListBinding, BaseRepository>(),
    SearchListener, TagItemListener, PostListListener, FilterListener, SortListener {

    // Blog Post Details
    private var allPosts = false
    /**
     * Filled from the "categoryId" argument only when allPosts is false, and sent as a
     * comma-joined filter[category] value, so ["3","9"] becomes "3,9".
     */
    var categoryIds: java.util.ArrayList<String>? = null
    /**
     * Filled from the "tagId" argument like categoryIds, and sent as filter[post_tag] when the
     * list is non-empty.
     */
    var tagIds: java.util.ArrayList<String>? = null
    /**
     * Starts true, and onViewCreated overrides it only when the settings give a postsViewStyle.
     */
    private var gridView = true
    /**
     * The "postTitle" argument replaces this and may set it to null, so the heading is written
     * with orEmpty and then shows an empty string.
     */
    private var title: String? = "Blogs"

    // Search Option
    private var queryParams: HashMap<String, String> = HashMap()
    /**
     * Holds a non-null "" by default, so queryParams always gets a "search" key unless the
     * argument sets this to null.
     */
    private var searchValue: String? = ""

    // Pages of the loaded posts, keyed by id
    private var pagesById: HashMap<String, GetAllPagesResponseList> = HashMap()

    // Set when the filter sheet is opened; updateData only applies results while it is set
    private var awaitingUpdate = false

    // Ads
    private lateinit var adTopView: LinearLayout
    /**
     * Like adTopView, this is assigned in onViewCreated before any ad code reads it, and the
     * custom-ads branch passes both views to AdManager.
     */
    private lateinit var adBottomView: LinearLayout

    /**
     * Nullable holder for binding.postListView; the callbacks work through it with safe calls.
     */
    var postListView: AMSPostListComposeView? = null

    // Filter
    private val defaultFilter = ValueListFilter()
    /**
     * Renames the Kotlin getter so that it does not clash on the JVM with the getActiveFilter()
     * override below, which both properties would otherwise compile to.
     */
    @get:JvmName("activeFilterValue")
    var activeFilter = ValueListFilter()
    /**
     * Maps each attribute's aId, as text, to its AttributeValues; it is rebuilt in onFilterApplied
     * and published to SettingsCache.
     */
    var attributeMap: HashMap<String, AttributeValues> = HashMap()
    /**
     * Created anew on each onRetry call; the reference is kept here only so the sheet can be
     * configured before it is shown.
     */
    private var sortDialog: SortBottomSheet? = null
    /**
     * Holds the sort options shown in the sheet; setupSortOptions fills it, and onOptionClick
     * moves the check mark within it.
     */
    val sortList = SortState()

    /**
     * Sent as the "skip" query value, so every query built here asks for the first page.
     */
    private val defaultPage = 0

    // 1 = oldest (asc), 2 = latest (desc), 3 = featured
    private var sortOrder = 2
    /**
     * True when at least one attribute in the latest filter result has selections; the view uses
     * it to mark the filter as active.
     */
    private var hasSelectedAttributes = false
    /**
     * Chooses the refresh collector in getPostDataSort. The refresh, sort and filter paths set it
     * to true and nothing resets it, so after the first of them every load takes the refresh
     * branch.
     */
    private var needsReload = false
    /**
     * Collector jobs from the last getPostDataSort call, kept so that the next call can cancel
     * them before it starts new ones.
     */
    private val collectJobs = mutableListOf<Job>()

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    /**
     * Builds the repository from the shared API service, the app database and the network checker
     * provided by BaseFragment.
     */
    override fun createRepository(): BaseRepository =
        SplashRepository(ApiClient.getApiService(), getAppDatabase(), getNetworkChecker())

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PostListBinding =
        PostListBinding.inflate(inflater, container, false)

    /**
     * Does nothing here; posts are loaded through getPostDataSort and the view model's paging
     * flow.
     */
    override fun getPostResponse() {}

    /**
     * The steps run in a fixed order. Settings and arguments set the fields first, the adapters
     * must exist before they are attached to the recycler views, and only then is the first load
     * started. The title bar, ads and sort options come last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // Starts each view with an empty page cache, so pages from an earlier view are not reused.
        pagesById = HashMap()

        postListView = binding.postListView
        postListView?.setListener(this)
        val lv = postListView

        val settingsResponse = SettingsCache.getInstance()
            .getSettingResponse(requireContext())

        // Both flags default to 0 when post_settings omits them, and they are stored on the shared
        // SettingsCache where the list items can read them.
        if (settingsResponse != null && settingsResponse.post_settings != null) {
            SettingsCache.getInstance().publishDateListing =
                settingsResponse.post_settings?.showPublishDateListing ?: 0
            SettingsCache.getInstance().showAuthorStatus =
                settingsResponse.post_settings?.showAuthor ?: 0

            if (settingsResponse.post_settings?.postsViewStyle != null) {
                // The match is case-sensitive because ignoreCase is false: "grid" selects the
                // grid, while "Grid" or "list" select the single-column list.
                gridView = settingsResponse.post_settings?.postsViewStyle.equals(
                    "grid",
                    false
                )
            }

            if (settingsResponse.post_settings?.enablePostSearch != null) {
                val flag =
                    settingsResponse.post_settings?.enablePostSearch == 1
                // The search button is added only when enablePostSearch is exactly 1; any other
                // value leaves the title bar as it was.
                if (flag) binding.titleBarPosts.setRightButton(AMSTitleBar.RightButtonType.SEARCH)
            }
        }

        adTopView = binding.postListView.getTopAdView()
        adBottomView = binding.postListView.getBottomAdView()

        (viewModel as SplashViewModel).listener = this

        // A failed read of "allPost" falls back to false, which lets the category and tag
        // arguments below apply.
        if (bundle != null) {
            try {
                if (bundle.containsKey("allPost")) allPosts = bundle.getBoolean("allPost")
            } catch (e: Exception) {
                e.printStackTrace()
                allPosts = false
            }
        }

        try {
            if (bundle != null && bundle.containsKey("postTitle")) {
                title = bundle.getString("postTitle")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Category, tag and search arguments are read only for a filtered list; an all-posts list
        // ignores them.
        if (!allPosts) {
            try {
                if (bundle != null && bundle.containsKey("categoryId")) {
                    categoryIds = bundle.getStringArrayList("categoryId")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (bundle != null && bundle.containsKey("tagId")) {
                    tagIds = bundle.getStringArrayList("tagId")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (bundle != null && bundle.containsKey("fromSearch")) {
                    bundle.getBoolean("fromSearch")
                }
                if (bundle != null && bundle.containsKey("searchValue")) {
                    searchValue = bundle.getString("searchValue")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Categories take priority: when both lists are given, only formCategory is set on
            // defaultFilter, even though both ids still go into the query.
            val categoryEnabled = categoryIds != null && !categoryIds!!.isEmpty()
            if (categoryEnabled) {
                defaultFilter.formCategory = true
            } else {
                val tagsEnabled = tagIds != null && !tagIds!!.isEmpty()
                if (tagsEnabled) defaultFilter.formTags = true
            }
        }

        // Without a view, adapter and recycler setup is skipped, but the load and title bar setup
        // below still run.
        if (lv != null) {
            lv.gridView = gridView
            lv.refreshView()
            try {
                AppLog.debug("Base Library", "Inside Set Up Grid")
                val viewContext = lv.viewContext
                if (viewContext != null) {
                    try {
                        // The list adapter is built with false and the grid adapter with true, and
                        // each gets its own click action and load-state listener, so both layouts
                        // can switch without being rebuilt.
                        lv.listAdapter = PostListAdapter2(
                            viewContext, false,
                            PostClickAction(lv)
                        )
                        lv.gridAdapter = PostListAdapter2(
                            viewContext, true,
                            PostSelectAction(lv)
                        )
                        lv.listAdapter?.addLoadStateListener(LoadStateHandler(lv))
                        lv.gridAdapter?.addLoadStateListener(LoadStateListener(lv))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        lv.hideProgress()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                lv.hideProgress()
            }

            try {
                // Two spans give the grid layout, and the spacing decoration is passed the same
                // span count so that its gaps match the columns.
                val gridLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(lv.context, 2)
                gridLayoutManager.isAutoMeasureEnabled = true
                lv.gridRecyclerView?.layoutManager = gridLayoutManager
                lv.gridRecyclerView?.adapter = lv.gridAdapter
                lv.gridRecyclerView?.addItemDecoration(GridSpacingItemDecoration(17, 2))
                lv.gridRecyclerView?.setHasFixedSize(false)
                lv.gridRecyclerView?.addOnScrollListener(SwipeRefreshScrollListener(lv))

                // The list also uses a GridLayoutManager, with a single span, and a different
                // scroll callback from the grid.
                val listLayoutManager = GridLayoutManager(lv.context, 1)
                lv.listRecyclerView?.layoutManager = listLayoutManager
                lv.listRecyclerView?.adapter = lv.listAdapter
                lv.listRecyclerView?.addOnScrollListener(SwipeRefreshScrollCallback(lv))

                lv.hideProgress()
                lv.showList()
            } catch (e: Exception) {
                e.printStackTrace()
                lv.hideProgress()
            }
        }

        // Loads at once when online or when ColorUtils.skipNetworkCheck is set; otherwise it shows
        // the no-internet view, and onNetworkAvailable later triggers a refresh.
        if (common.isNetworkAvailable(requireContext()) || ColorUtils.skipNetworkCheck) {
            getPostDataSort()
        } else {
            binding.postListView.noInternetView?.setContent(ProductCardSingletons.noInternetContent)
            binding.postListView.showNoInternetView()
        }

        binding.titleBarPosts.setTitleBarHeading(
            title.orEmpty()
        )
        binding.titleBarPosts.setTitleBarListener(this)

        if (bundle != null) {
            try {
                // Only a screen opened from the bottom bar changes the left button: it shows MENU
                // when HomeActivity has the menu enabled and NONE otherwise. A host that is not a
                // HomeActivity throws here and is caught.
                if (bundle.containsKey("fromBottom") && bundle.getBoolean("fromBottom")) {
                    if ((requireActivity() as HomeActivity).isMenuEnabled()) {
                        binding.titleBarPosts.setLeftButton(AMSTitleBar.LeftButtonType.MENU)
                    } else {
                        binding.titleBarPosts.setLeftButton(AMSTitleBar.LeftButtonType.NONE)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            // Custom ads take priority. Otherwise each missing setting ends the ad setup early,
            // and every exit path, including the last line, calls setupSortOptions.
            val adManager = AdManager(requireActivity())
            if (adManager.isCustomAdsEnabled()) {
                adManager.loadBannerAds(
                    "post_list",
                    adTopView,
                    adBottomView,
                    ""
                )
                setupSortOptions()
                return
            } else {
                if (settingsResponse == null) {
                    setupSortOptions()
                    return
                }

                if (settingsResponse.app_monetization?.android?.blogListsPageToggle == null) {
                    setupSortOptions()
                    return
                }

                // A blogListsPageToggle of 0 turns off list-page ads, just as a missing value
                // does.
                if (settingsResponse.app_monetization?.android?.blogListsPageToggle == 0) {
                    setupSortOptions()
                    return
                }

                val pageAdsList = settingsResponse.app_monetization?.android?.blogListsPageAds
                if (pageAdsList == null || pageAdsList.size <= 0) {
                    setupSortOptions()
                    return
                }

                // Only the first entry of blogListsPageAds is used, and it needs a non-empty
                // ad_unit_id.
                if (settingsResponse.app_monetization?.android?.blogListsPageAds?.get(0)?.ad_unit_id.isNullOrEmpty()) {
                    setupSortOptions()
                    return
                }

                val pageAds = pageAdsList[0]
                val unitId = pageAds.ad_unit_id ?: ""
                val position = pageAds.ad_position ?: ""

                val topAdView = postListView?.getTopAdView()
                val bottomAdView = postListView?.getBottomAdView()
                val context = requireContext()

                // The banner is created here, but the unit id and position are given to
                // AdInitListener. Placing the view at the top or bottom is left to that listener
                // and to BannerAdListener.
                try {
                    val adView = AdView(context)
                    adView.setAdSize(AdSize.BANNER)

                    try {
                        MobileAds.initialize(context,
                            AdInitListener(adView, unitId, position, topAdView, bottomAdView))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    adView.setAdListener(BannerAdListener(position, topAdView, bottomAdView))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setupSortOptions()
    }

    /**
     * Builds three options with ids 0, 1 and 2 and marks Latest as checked. The ids match the
     * positions that onOptionClick maps to sortOrder.
     */
    private fun setupSortOptions() {
        val list = mutableListOf<SortOption>()
        list.add(SortOption("Latest", 0, true))
        list.add(SortOption("Featured", 1, false))
        list.add(SortOption("Oldest", 2, false))

        sortList.options = list.toMutableList()
    }

    override fun onPostSelected(post: PostListItemState) {

    }

    /**
     * Copies the tapped post's cached page into SettingsCache.pageResponses under its postId
     * before opening PageDetailFragment with "postId" and "fromPost". Posts missing from pagesById
     * are still opened, just without a cached page.
     */
    override fun onPostClick(post: PostListItemState) {
        try {
            val pageDetailFragment = PageDetailFragment()
            val bundle = Bundle()
            var blogPage: HashMap<String, GetAllPagesResponseList> =
                SettingsCache.getInstance().pageResponses

            val pageList = pagesById[post.postId]

            // An empty shared map is replaced with a new HashMap before this post's entry is
            // added.
            if (blogPage.size == 0) blogPage = HashMap()

            if (pageList != null) {
                val postId = post.postId
                if (postId != null) {
                    blogPage[postId] = pageList
                }
            }

            SettingsCache.getInstance().pageResponses = blogPage
            bundle.putString("postId", post.postId)
            bundle.putBoolean("fromPost", true)
            pageDetailFragment.arguments = bundle
            addFragment(pageDetailFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSearchTextChanged(textValue: String) {
    }

    override fun onOptionRowSelected() {
    }

    /**
     * Checks only the option whose sort_id equals position, then sets sortOrder and reloads. For
     * example, position 1 (Featured) gives sortOrder 3, and getPostDataSort sends "featured". A
     * position outside 0 to 2 leaves sortOrder unchanged but still reloads.
     */
    override fun onOptionClick(name: String, position: Int) {
        AppLog.debug("Base Library", "ItemClicked")
        sortList.options?.let { options ->
            for (i in options.indices) {
                options[i].sort_check = options[i].sort_id == position
            }

            // Option 0 = latest, 1 = featured, 2 = oldest
            when (position) {
                0 -> sortOrder = 2
                1 -> sortOrder = 3
                2 -> sortOrder = 1
            }

            needsReload = true
            common.printLog("Latest Sort Called")
            getPostDataSort()

            postListView?.let {
                it.sortDialogVisible = true
                it.refreshView()
            }
        }
    }

    /**
     * Coming back online is treated like a pull-to-refresh.
     */
    override fun onNetworkAvailable() {
        AppLog.debug("Base Library", "-------Post List Network monitor")
        onRefresh()
    }

    /**
     * Clears the page cursor and gives the view model the previous query first; getPostDataSort
     * then builds and sets a fresh query.
     */
    override fun onRefresh() {
        SettingsCache.getInstance().postPageCursor = ""
        (viewModel as SplashViewModel).postQueryMap = queryParams
        needsReload = true
        getPostDataSort()
    }

    /**
     * Despite its name, this opens FilterFragment. The awaitingUpdate flag makes updateData accept
     * the next result.
     */
    override fun onLoadMore() {
        // Open the filter sheet; its result is applied in updateData
        awaitingUpdate = true
        val filterFragment = FilterFragment()
        filterFragment.listener = this
        addFragment(filterFragment)
    }

    override fun onTitleBarLeftClick(left_button: AMSTitleBar.LeftButtonType) {
        addFragmentWithLeftButton(left_button, this)
    }

    override fun onTitleBarRightClick(right_button: AMSTitleBar.RightButtonType) {
        if (right_button == AMSTitleBar.RightButtonType.SEARCH) {
            val searchFragment = SearchFragment()
            val bundle = Bundle()
            bundle.putBoolean("fromSearch", true)
            searchFragment.arguments = bundle
            addFragment(searchFragment)
        }
    }

    /**
     * Shows the no-internet view and stops when offline. Otherwise it clears pagesById, builds
     * queryParams, resets the page cursor and restarts the blogTransactions collectors, then asks
     * the view to start loading.
     */
    fun getPostDataSort() {
        if (!common.isNetworkAvailable(requireContext()) && !ColorUtils.skipNetworkCheck) {
            binding.postListView.noInternetView?.setContent(ProductCardSingletons.noInternetContent)
            binding.postListView.showNoInternetView()
            return
        }

        pagesById = HashMap()
        common.printLog("Inside Post")

        val sharedPref = requireContext().getSharedPreferences(
            "CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE
        )
        // A missing key reads as "0", so the query block below is skipped only when an empty
        // string is stored.
        val masterToken = sharedPref.getString("masterToken", "0").toString()

        if (masterToken.length != 0) {
            // sortOrderIndex is sortOrder minus 1, so the default sortOrder 2 gives index 1 and
            // "desc", 1 gives "asc", and 3 gives "featured". Any other sortOrder throws.
            val sortingOrder = when (sortOrderIndex) {
                0 -> "asc"
                1 -> "desc"
                2 -> "featured"
                else -> throw NoWhenBranchMatchedException()
            }

            val categoryId =
                if (categoryIds != null && categoryIds!!.size > 0) categoryIds!!.joinToString(",") else ""
            val tagId = if (tagIds != null && tagIds!!.size > 0) tagIds!!.joinToString(",") else ""

            queryParams = HashMap()
            queryParams["sorting"] = sortingOrder
            val search = searchValue
            if (search != null) {
                queryParams["search"] = search
            }
            queryParams["limit"] = 20.toString()
            queryParams["skip"] = defaultPage.toString()

            // Each attribute with selections adds one filter entry. For example, selected ids "4"
            // and "7" under aId 12 produce filter[12] = "4,7", and attributes with nothing
            // selected add no key.
            for (attributes in activeFilter.attributeList) {
                val selected = attributes.selectedAttributeList
                if (selected.isNotEmpty()) {
                    var attrCSV = ""
                    for (i in selected.indices) {
                        attrCSV = if (i == 0) {
                            selected[i].id ?: ""
                        } else {
                            attrCSV + "," + selected[i].id
                        }
                    }
                    val filterParam = "filter[" + attributes.aId + "]"
                    queryParams[filterParam] = attrCSV
                }
            }

            if (tagIds?.isNotEmpty() == true) {
                queryParams["filter[post_tag]"] = tagId
            }

            if (categoryIds?.isNotEmpty() == true) {
                queryParams["filter[category]"] = categoryId
            }

            (viewModel as SplashViewModel).listener = this
            (viewModel as SplashViewModel).postQueryMap = queryParams

            SettingsCache.getInstance().postPageCursor = ""

            // Cancelling the earlier collectors first stops an older query's results from reaching
            // the list after the new query starts.
            collectJobs.forEach { it.cancel() }
            collectJobs.clear()
            // A first load runs two collectors, for submitting data and submitting the list. A
            // reload runs a single refresh collector instead.
            if (!needsReload) {
                collectJobs += lifecycleScope.launch {
                    (viewModel as SplashViewModel).blogTransactions.collect(SubmitDataObserver(this@PostBlogListFragment))
                }
                collectJobs += lifecycleScope.launch {
                    (viewModel as SplashViewModel).blogTransactions.collect(SubmitListObserver(this@PostBlogListFragment))
                }
            } else {
                collectJobs += lifecycleScope.launch {
                    (viewModel as SplashViewModel).blogTransactions.collect(RefreshDataObserver(this@PostBlogListFragment))
                }
            }
        }

        // This runs on both the offline-skipped and the normal path, but the offline path returns
        // earlier, so it is reached only when online.
        postListView?.startLoading(needsReload)
    }

    // Zero-based position of sortOrder in the order asc, desc, featured
    private val sortOrderIndex: Int
        get() = sortOrder - 1

    override fun onRetryClicked() {
        binding.postListView.reload()
    }

    /**
     * Opens the sort sheet with the current sortList. If that list is empty, the sheet gets its
     * own four fallback options instead. Each option is then indexed by sort_id in the sheet's
     * optionsMap.
     */
    override fun onRetry() {
        sortDialog = SortBottomSheet()
        sortDialog?.setSortState(sortList)

        if (sortList.options.isNullOrEmpty()) {
            // Fallback options when no sort list has been set up
            sortDialog?.sortList = SortState()
            sortDialog?.sortList?.options = mutableListOf(
                SortOption("Latest", 0, false),
                SortOption("Latest", 1, false),
                SortOption("Price low to high", 2, false),
                SortOption("Price high to low", 3, false)
            )
        }

        if (!sortDialog?.sortList?.options.isNullOrEmpty()) {
            for (option in sortDialog?.sortList?.options!!) {
                sortDialog?.optionsMap?.put(option.sort_id, option)
            }
        }

        sortDialog?.sortListener = this
        sortDialog?.show(requireActivity().supportFragmentManager, sortDialog?.tag)
    }

    /**
     * Ignores results unless onLoadMore opened the filter. Submitting empty PagingData clears the
     * list on lifecycleScope, and then the new attributes become activeFilter and a reload starts.
     * The attribute badge is on when any attribute has a selection.
     */
    override fun updateData(attributeList: java.util.ArrayList<AttributeValues>) {
        if (awaitingUpdate) {
            AppLog.debug("Base Library", "-----${attributeList.size}")
            // Clear the list before reloading with the new filter
            lifecycleScope.launch {
                val empty: PagingData<PostListItemState> = PagingData.empty()
                postListView?.submitData(empty)
            }
            activeFilter.attributeList = attributeList
            needsReload = true
            getPostDataSort()
            awaitingUpdate = false
            hasSelectedAttributes = false

            for (attributes in attributeList) {
                if (attributes.selectedAttributeList.size > 0) {
                    hasSelectedAttributes = true
                }
            }

            postListView?.let {
                it.attributeSelected = hasSelectedAttributes
                it.refreshView()
            }
        }
    }

    /**
     * Stores the categories, tags and attributes from the filter screen in defaultFilter.
     * attributeMap is rebuilt only for a non-empty attribute list; an empty list leaves the
     * previous map in place, and that map is published again.
     */
    override fun onFilterApplied(filter: ValueListFilter) {
        val categoriesList = filter.categoriesList
        defaultFilter.categoriesList = categoriesList
        defaultFilter.tagList = filter.tagList
        defaultFilter.attributeList = filter.attributeList

        if (!defaultFilter.attributeList.isEmpty()) {
            attributeMap = HashMap()
            for (i in defaultFilter.attributeList.indices) {
                attributeMap[defaultFilter.attributeList[i].aId.toString()] =
                    defaultFilter.attributeList[i]
            }
        }

        SettingsCache.getInstance().setAttributeData(attributeMap)
    }

    override fun getDefaultFilter(): ValueListFilter {
        return defaultFilter
    }

    /**
     * An activeFilter with no attributes is replaced with defaultFilter.deepCopy(), so the filter
     * screen first opens with the default categories and tags.
     */
    override fun getActiveFilter(): ValueListFilter {
        return if (activeFilter.attributeList.isNotEmpty()) {
            activeFilter
        } else {
            activeFilter = ValueListFilter()
            activeFilter = defaultFilter.deepCopy()
            activeFilter
        }
    }

    override fun onFilterDismissed() {}

    /**
     * Pages without an id are dropped. Every getPostDataSort call clears this cache before new
     * pages arrive.
     */
    override fun cachePage(pageResponse: GetAllPagesResponseList) {
        val id = pageResponse.id
        if (id != null) {
            pagesById[id] = pageResponse
        }
    }

    override fun onSheetClosed() {}
}
