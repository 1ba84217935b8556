/*
 * Renders one CMS page or blog post as an ordered set of PageBlock entries inside the custom pages
 * view, and handles the events that view raises. onViewCreated reads pageId, postId and fromPost
 * from the arguments and looks for a cached response in SettingsCache. On a cache hit it renders
 * at once; otherwise it asks SplashViewModel to fetch the content, and two LiveData observers
 * convert the result and hand it to populateItems. populateItems first calls loadSettings to
 * decide which post extras to show. It then builds the block registry and passes it to the view,
 * and for posts with related posts enabled it starts getPostDataSort, which collects a
 * related-posts flow. The remaining callbacks open other fragments, the gallery, the dialer or a
 * mail app, and place banner or custom ads into the layouts the view supplies.
 */
package app.onboarding

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import ads.AdInitListener
import ads.AdLoader
import ads.BannerAdListener
import app.DrateTor.android.network.models.AttributeValues
import app.DrateTor.android.network.models.ValueListFilter
import app.DrateTor.android.network.response.AuthorData
import app.DrateTor.android.network.response.Content
import app.DrateTor.android.network.response.Gallery
import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.DrateTor.android.network.response.Values
import app.DrateTor.android.network.response.settingsResponse.AppMonetizationData
import app.DrateTor.android.ui.activities.GalleryActivity
import app.DrateTor.android.ui.activities.HomeActivity
import app.viewmodel2.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import databinding.FragmentPagesDetailBinding
import enums.EnumOrdinal
import app.sort.ui.FilterItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.TagItemListener
import logging.Logger
import app.network2.ApiService
import app.network2.Result
import app.network2.SettingsCache
import app.pagedetail.PageBlock
import app.pagedetail.PageBlock.BlockType
import app.pagedetail.PageEventListener
import app.pagedetail.PageNode
import app.pagedetail.PageRegistry
import postlist.PostItem
import app.data.SplashRepository
import utils.AdConstants
import app.ads.AdManager
import app.ads.AppLog
import utils.AppUtils
import app.viewmodel.SplashViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the PageEventListener for custPagesView and as the TagItemListener for tag chips, so
 * most public overrides are driven by that view rather than by the lifecycle.
 */
class PageDetailFragment : BaseFragment<SplashViewModel, FragmentPagesDetailBinding, SplashRepository>(), PageEventListener, TagItemListener {

    /**
     * Holds the response currently on screen. It is filled either from the cache in onViewCreated
     * or by an observer, and loadSettings reads its per-post overrides, categories, tags and
     * author.
     */
    var pageResponse: GetAllPagesResponseList? = null
    /**
     * When both ids are set, pageId takes precedence in onViewCreated and onRetry, so a page fetch
     * is attempted instead of a post fetch.
     */
    var pageId: String? = null
    var postId: String? = null
    /**
     * True when the fragment was opened for a blog post. It switches titles into a post header,
     * selects post image and gallery block types, applies section margins and allows related
     * posts.
     */
    var fromPost: Boolean = false
    /**
     * Read from the "CMS_SHARED_PREFERENCES" preferences with a default of "0" each time a page or
     * related-post request is built.
     */
    var masterToken: String? = null
    /**
     * Filled by loadSettings from the response's category ids when related posts are based on
     * categories; getPostDataSort joins them into a comma-separated filter.
     */
    var categoryIds: ArrayList<String>? = null
    /**
     * Filled by loadSettings from the response's tag ids when related posts are based on tags,
     * then joined the same way as categoryIds.
     */
    var tagIds: ArrayList<String>? = null
    /**
     * Starts empty and is replaced by the SettingsCache attribute cache the first time
     * findAttribute runs while it is still empty.
     */
    var attributeValues: HashMap<String, AttributeValues> = HashMap<String, AttributeValues>()
    // Related posts sort order; 3 requests featured posts
    var sortMode: Int = 2
    /**
     * The same map instance is reused by every getPostDataSort call, so keys written by an earlier
     * call, such as author or the featured filter, remain unless a later call overwrites them.
     */
    val queryParams: HashMap<String, String> = HashMap()
    /**
     * The global branch of loadSettings only ever sets these flags to true. When
     * overridePostMaster is on, the response's own values replace them, including with false.
     */
    var showCategories: Boolean = false
    var showTags: Boolean = false
    var showAuthor: Boolean = false
    var showRelatedPosts: Boolean = false
    /**
     * loadSettings understands "categories", "authors", "tags" and "featured"; any other non-null
     * value switches related posts off.
     */
    var relatedTo: String? = null
    var showPublishDate: Boolean = false
    var authorId: String? = null
    /**
     * Recomputed from the response on every loadSettings call, so the true default only survives
     * if that conversion throws.
     */
    var overridePostMaster: Boolean = true
    /**
     * Set only in onViewCreated and only for posts, so attribute blocks on plain pages are always
     * skipped.
     */
    var showAttributes: Boolean = false
    var showAttributeTermsAsList: Boolean = false
    /**
     * Becomes true only after allPagesLiveData delivers a result. From then on, attribute blocks
     * keep entries whose deletedAt is null instead of looking them up in the attribute cache.
     */
    var hasFilteredResults: Boolean = false
    /**
     * Assigned only on the new ad-manager path of onViewCreated; reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adTopView: LinearLayout
    /**
     * Copied into every image and gallery block; for posts it comes from the post settings in
     * onViewCreated.
     */
    var imageShape: String? = ""
    var centerCropImages = false
    /**
     * The four section margins keep these defaults unless post settings supply string values. They
     * are passed to the view only when fromPost is true.
     */
    var leftMargin = 16
    var rightMargin = 16
    var topMargin = 0
    var bottomMargin = 16
    /**
     * Tracks the current related-posts collection so getPostDataSort can cancel it before starting
     * another, keeping at most one collector alive.
     */
    private var relatedPostsJob: Job? = null

    /**
     * A load failure reported by the pages view goes through the same path as a failed fetch: the
     * loader is hidden and the error page is shown.
     */
    override fun onLoadFailed() {
        showError()
    }

    /**
     * Opens GalleryActivity with a shared-element transition from the tapped view under the name
     * "sharedTransition". The "viewPosition" extra selects the starting image.
     */
    override fun onImageClicked(position: Int, imageView: View, imageList: List<String>) {
        val activity = requireActivity()
        val options = ActivityOptions.makeSceneTransitionAnimation(activity, imageView, "sharedTransition")
        // putStringArrayListExtra needs an ArrayList, so the incoming List is copied into one.
        val images = ArrayList(imageList)
        val intent = Intent(activity, GalleryActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("viewPosition", position)
        intent.putStringArrayListExtra("imageList", images)
        activity.startActivity(intent, options.toBundle())
    }

    override fun onTitleChanged(newTitle: String) {

    }

    /**
     * Uses the same page-before-post precedence as onViewCreated. If neither id is set, the loader
     * stays visible and no request is made.
     */
    override fun onRetry() {
        binding.custPagesView.showLoader()
        if (!pageId.isNullOrEmpty()) {
            loadPageById(pageId ?: "")
        } else if (!postId.isNullOrEmpty())
            loadPostById(postId ?: "")
    }

    /**
     * Hides the soft keyboard first, using the page view's context and its root window token, then
     * reloads the view's listener and the bottom bar before adding the fragment with the chosen
     * left button.
     */
    override fun setTitleStyle(titleStyle: AMSTitleBar.LeftButton) {
        Logger.debug(
            "Base Library",
            "Inside Hide Keyboard -- " + binding.custPagesView.keyboardVisible + " --- " + binding.custPagesView.keyboardHeight
        )
        if (binding.custPagesView.isKeyboardOpen()) {
            (binding.custPagesView.pageContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                binding.custPagesView.mainPageRoot.windowToken, 0
            )
        }
        binding.custPagesView.pageListener?.onReload()
        onReload()
        addFragmentWithLeftButton(titleStyle, this)
    }

    /**
     * The cast assumes a HomeActivity host; a ClassCastException from any other host is caught and
     * only printed.
     */
    override fun onBack() {
        try {
            if (isAdded) {
                val activity = requireActivity() as HomeActivity
                activity.hideBottomBar()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes bottom bar visibility only while the fragment is attached, which avoids
     * requireActivity throwing after detachment.
     */
    override fun onReload() {
        try {
            if (isAdded) {
                val activity = requireActivity() as HomeActivity
                activity.updateBottomBarVisibility()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The binding is inflated without attaching it to the container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPagesDetailBinding =
        FragmentPagesDetailBinding.inflate(inflater, container, false)

    /**
     * Each fragment builds its own repository from a new API service plus the fragment's database
     * and networkManager.
     */
    override fun createRepository(): SplashRepository =
        SplashRepository(app.network2.ApiClient.createApiService(), database, networkManager)

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    /**
     * When connectivity returns, onRetry reruns the page or post request so content that failed
     * offline gets loaded.
     */
    override fun onNetworkAvailable() {
        Logger.debug("Base Library", "--------Details Network monitor")
        onRetry()
    }

    /**
     * Opens PostBlogListFragment filtered by a single category or tag. The argument key,
     * "categoryId" or "tagId", selects the filter, catName becomes the title, and an empty id does
     * nothing.
     */
    override fun onLinkClicked(catID: String, catName: String, isCategory: Boolean) {
        if (catID.isNotEmpty()) {
            val catIds: ArrayList<String> = ArrayList()
            catIds.add(catID)
            val fragment: Fragment = PostBlogListFragment()
            val args = Bundle()
            if (isCategory) {
                args.putStringArrayList("categoryId", catIds)
            } else {
                args.putStringArrayList("tagId", catIds)
            }
            args.putString("postTitle", catName)
            fragment.arguments = args

            addFragment(fragment)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.debug("Base Library", "OnHidden")
    }

    override fun onPause() {
        super.onPause()
        AppLog.log("Inside on Pause----")
    }

    /**
     * Argument parsing runs before the cache lookup, and the cache lookup runs before rendering,
     * because each step depends on the ids set by the previous one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            try {
                if (args.containsKey("pageId")) {
                    pageId = args.getString("pageId")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            if (args != null && args.containsKey("fromPost")) {
                fromPost = args.getBoolean("fromPost")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (args != null && args.containsKey("postId")) {
                postId = args.getString("postId")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The post cache is keyed by postId and the page cache by pageId. Since the page
            // lookup runs second, a pageId hit replaces a post hit.
            if (fromPost && postId != null) {
                pageResponse = SettingsCache.getInstance().postsById[postId!!]
            }
            if (pageId != null) {
                pageResponse = SettingsCache.getInstance().postsCache[pageId!!]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // For fragments opened from the bottom bar, the left title button becomes a menu
            // button when the activity has a side menu, and is hidden otherwise.
            if (args != null && args.containsKey("fromBottom") && args.getBoolean("fromBottom")) {
                if ((requireActivity() as HomeActivity).hasSideMenu()) {
                    binding.custPagesView.setLeftButton(
                        AMSTitleBar.LeftButton.MENU
                    )
                } else {
                    binding.custPagesView.setLeftButton(
                        AMSTitleBar.LeftButton.NONE
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener is registered before any loading so the view's retry, load and click
        // callbacks reach this fragment.
        binding.custPagesView.setPageListener(this)
        binding.custPagesView.showLoader()
        val settings =
            SettingsCache.getInstance().loadSettings(requireContext())
        // These post-detail display settings apply only when fromPost is true. A missing margin
        // falls back to its default string, and every margin value must parse as an Int.
        if (settings?.post_settings != null && fromPost) {
            showAttributes =
                settings.post_settings?.showAttributesOnDetailPage == 1
            val showAttrib: Int? =
                settings.post_settings?.showAttributesTermsAsListOnDetailPage
            showAttributeTermsAsList =
                settings.post_settings != null && showAttrib != null && showAttrib == 1
            imageShape = settings.post_settings?.imageShapeOnPostDetailPage
            settings.post_settings?.imageRatioOnPostDetailPage
            val centerCrop: Int? =
                settings.post_settings?.showCenterCropImagesOnPostDetailPage
            centerCropImages = settings.post_settings != null && centerCrop != null && centerCrop == 1
            leftMargin = (settings.post_settings?.sectionLeftMarginOnPostDetailPage
                ?: "16").toInt()
            rightMargin = (settings.post_settings?.sectionRightMarginOnPostDetailPage
                ?: "16").toInt()
            topMargin = (settings.post_settings?.sectionTopMarginOnPostDetailPage
                ?: "0").toInt()
            bottomMargin = (settings.post_settings?.sectionBottomMarginOnPostDetailPage
                ?: "16").toInt()
        }


        // With no cached response, a fetch is started. With a cached one, it is rendered
        // immediately and the matching id is realigned to the response's own id.
        if (pageResponse == null) {
            if (!pageId.isNullOrEmpty()) {
                loadPageById(pageId ?: "")
            } else if (!postId.isNullOrEmpty())
                loadPostById(postId ?: "")
        } else {
            populateItems(pageResponse!!)
            if (fromPost) {
                postId = pageResponse?.id
            } else {
                pageId = pageResponse?.id
            }
        }


        // The Success value is re-serialized with Gson and parsed back into
        // GetAllPagesResponseList. An empty content list, an empty JSON object, a Failure, any
        // other result or a parse exception all end in showError.
        viewModel.singlePageLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Result.Success<*> -> {
                    try {
                        val gson = Gson()
                        val dataString = gson.toJson(it.value)
                        if (dataString != null && dataString.isNotEmpty() && dataString.trim() != "{}".trim()) {
                            val page = gson.fromJson(dataString, GetAllPagesResponseList::class.java)
                            pageResponse = page
                            AppLog.log("Inside load value")
                            if (page.content.size > 0) {
                                populateItems(page)
                            } else
                                showError()
                        } else {
                            showError()
                        }
                    } catch (e: Exception) {
                        showError()
                    }
                }
                is Result.Failure -> {
                    AppLog.log("Inside Error")
                    showError()
                }
                else -> {
                    AppLog.log("Inside Error")
                    showError()
                }
            }
        })


        // Uses the same conversion as the single-page observer, but also sets hasFilteredResults
        // before populateItems, which changes how attribute blocks are filtered.
        viewModel.allPagesLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Result.Success<*> -> {
                    try {
                        val gson = Gson()
                        AppLog.log("Inside load value")
                        val dataString = gson.toJson(it.value)
                        if (dataString != null && dataString.isNotEmpty() && dataString.trim() != "{ }".trim()) {
                            val page = gson.fromJson(dataString, GetAllPagesResponseList::class.java)
                            pageResponse = page
                            hasFilteredResults = true
                            if (page.content.size > 0) {
                                populateItems(page)
                            } else
                                showError()
                        } else {
                            showError()
                        }
                    } catch (e: Exception) {
                        showError()
                    }
                }
                is Result.Failure -> {
                    AppLog.log("Inside Error")
                    showError()
                    requireActivity()
                    AppLog.log("Error - " + "Please try again later!")
                }
                else -> {
                    AppLog.log("Inside Error")
                    showError()
                    requireActivity()
                    AppLog.log("Error - " + "Please try again later!")
                }
            }
        })
        try {

            // The new ad manager handles both slots itself. It receives "post_details" with postId
            // or "page_details" with pageId, and the method returns right after.
            val admanager = AdManager(requireActivity())
            if (admanager.isNewVersion) {

                var screen = "post_details"
                var contentId: String? = postId
                if (!fromPost) {
                    screen = "page_details"
                    contentId = pageId
                }

                adTopView = binding.custPagesView.getTopAdView()
                val adBottomView: LinearLayout = binding.custPagesView.getBottomAdView()
                admanager.showAds(screen, adTopView, adBottomView, contentId
                        ?: "")
                return

            } else {

                // The legacy banner setup applies only when no monetization data list is configured
                if (settings?.app_monetization == null) {
                    return
                }
                if (!settings.appMonetizationData.isNullOrEmpty()) {
                    return
                }

                if (settings.app_monetization?.android?.pageOrBlogDetailPageToggle == null) {
                    return
                }

                if (settings.app_monetization?.android?.pageOrBlogDetailPageToggle?.toInt() == 0) {
                    return
                }

                if (settings.app_monetization?.android?.pageOrBlogDetailPageAds == null) {
                    return
                }
                if (settings.app_monetization?.android?.pageOrBlogDetailPageAds?.size!! <= 0) {
                    return
                }
                if (settings.app_monetization?.android?.pageOrBlogDetailPageAds?.get(0)?.ad_unit_id == null
                        || settings.app_monetization?.android?.pageOrBlogDetailPageAds?.get(0)?.ad_unit_id?.length == 0) {
                    return
                }

                // Only the first configured detail-page ad is used; its unit id and position feed
                // the banner set up below.
                val ads = settings.app_monetization?.android?.pageOrBlogDetailPageAds!![0]
                val topAdUnitId: String = ads.ad_unit_id ?: ""
                val topAdPosition: String = ads.ad_position ?: ""

                val topAdsLayout = binding.custPagesView.getTopAdView()
                val bottomAdsLayout = binding.custPagesView.getBottomAdView()

                val adContext = requireContext()
                // A standard BANNER-sized AdView is created. The initialization callback receives
                // the banner, its unit id, its position and both ad layouts, and failures in
                // initialization or listener setup are only printed.
                val adViewTop = AdView(adContext)
                adViewTop.setAdSize(AdSize.BANNER)
                try {
                    MobileAds.initialize(adContext, AdInitListener(adViewTop, topAdUnitId, topAdPosition, topAdsLayout, bottomAdsLayout))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    adViewTop.adListener = BannerAdListener(topAdPosition, topAdsLayout, bottomAdsLayout)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onFilterChanged(filter: ValueListFilter) {

    }

    /**
     * Resolves cached attribute data in one of two modes. With termId null, it returns a node
     * carrying the attribute's label and icon name. With termId set, it scans that attribute's
     * term list for a matching id and returns a node with the term name. It returns null when the
     * cache is empty, the id is absent, no term matches, or an exception such as a null term list
     * is caught.
     */
    fun findAttribute(attributeId: String?, termId: String?): PageNode? {
        var posts: PageNode? = null
        try {
            if (attributeValues.size == 0) {
                attributeValues = SettingsCache.getInstance().attributeCache
            }
            if (attributeValues.size > 0) {
                // Example: with the cache holding key "5", findAttribute("5", null) returns a node
                // labelled with that entry's aLabel and icon.
                if (attributeId != null && attributeValues.containsKey(attributeId) && termId == null) {
                    val values: AttributeValues? =
                        attributeValues[attributeId]
                    posts = PageNode()
                    values?.aId
                    posts.label = values?.aLabel
                    posts.icon = values?.aIconName
                } else if (termId != null && attributeValues.containsKey(attributeId)) {
                    val values: AttributeValues? =
                        attributeValues[attributeId]
                    val termlabel: ArrayList<Values>? = values?.attributeList
                    for (labels in termlabel!!) {
                        if (labels.id == termId) {
                            val value: Values = labels
                            posts = PageNode()
                            value.id
                            posts.label = value.name
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return posts
    }

    /**
     * If both AppLog.isOnline and AppUtils.isNetworkReady report no connection, the no-internet
     * screen is shown and no request is made. Otherwise the outcome arrives through the view model
     * rather than as a return value.
     */
    fun loadPageById(pageId: String) {
        masterToken = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("masterToken", "0").toString()

        binding.custPagesView.showLoader()

        if (!AppLog.isOnline(requireContext()) && !AppUtils.isNetworkReady) {
            binding.custPagesView.showNoInternet()
            return
        }
        viewModel.getPageDetails(masterToken ?: "", pageId)
    }

    /**
     * Builds the related-posts query and starts collecting it. It returns early only when the
     * stored token is an empty string, since a missing token defaults to "0".
     */
    fun getPostDataSort() {

        masterToken = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("masterToken", "0").toString()
        if (masterToken!!.isEmpty()) {
            return
        }

        // Example: categoryIds ["4", "9"] is joined into "4,9"; a null or empty list leaves the
        // string empty, so no category filter is added.
        var pickedCategories = ""
        categoryIds?.let { pickedList ->
            for (i in pickedList.indices) {
                pickedCategories = if (i == 0) {
                    pickedList[i]
                } else {
                    "$pickedCategories,${pickedList[i]}"
                }
            }
        }

        var pickedTags = ""
        tagIds?.let { pickedList ->
            for (i in pickedList.indices) {
                pickedTags = if (i == 0) {
                    pickedList[i]
                } else {
                    "$pickedTags,${pickedList[i]}"
                }
            }
        }

        // sortMode is mapped through EnumOrdinal.of; results 0, 1 and 2 choose the sorting string,
        // and any other result throws NoWhenBranchMatchedException.
        val sort = when (EnumOrdinal.of(sortMode)) {
            0 -> "asc"
            1 -> "desc"
            2 -> "featured"
            else -> throw NoWhenBranchMatchedException()
        }

        val queryMap = queryParams
        // A sortMode of 3 comes from relatedTo "featured" in loadSettings and adds the featured
        // filter on top of the sorting value.
        if (sortMode == 3) {
            queryMap["filter[is_featured]"] = "1"
        }

        queryMap["sorting"] = sort
        queryMap["search"] = ""
        // Related posts always request the first 20 results with an empty search string.
        queryMap["limit"] = 20.toString()
        queryMap["skip"] = "0"
        if (pickedCategories.isNotEmpty()) {
            queryMap["filter[category]"] = pickedCategories
        }
        if (pickedTags.isNotEmpty()) {
            queryMap["filter[post_tag]"] = pickedTags
        }
        if (authorId != null) {
            queryMap["author"] = authorId!!
        }
        viewModel.queryParams = (queryMap)
        // The current post id is stored as the shared search query before collecting.
        SettingsCache.getInstance().searchQuery = postId ?: ""

        // Cancelling first prevents repeated populateItems calls from stacking collectors. The new
        // job runs in the view lifecycle scope, so it stops when the view is destroyed.
        relatedPostsJob?.cancel()
        relatedPostsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getPostPages.collect(SubmitListCollector(this@PageDetailFragment))
        }
    }


    /**
     * Uses the same offline guard as loadPageById, but keeps the token in a local variable and
     * leaves masterToken unchanged.
     */
    fun loadPostById(postId: String) {
        val token =
            requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getString("masterToken", "0").toString()

        if (!AppLog.isOnline(requireContext()) && !AppUtils.isNetworkReady) {
            binding.custPagesView.showNoInternet()
            return
        }
        viewModel.getPostDetails(token, postId)
    }

    /**
     * Turns the response's content into a PageRegistry keyed by consecutive integers starting at
     * 0. loadSettings runs first because its flags decide which extra blocks are built. Example
     * for a post with a title and a paragraph: key 0 holds the POST_HEADING, key 1 an empty TITLE,
     * key 2 the TEXT block, and tags, when enabled, go at key 3.
     */
    @SuppressLint("SimpleDateFormat")
    fun populateItems(pageResponse: GetAllPagesResponseList?) {
        if (pageResponse != null) {
            loadSettings()
            val adapaterItems = PageRegistry()
            val items = pageResponse.content
            var counter = 0
            try {
                if (items.size > 1) {
                    // Sorting mutates the response's own content list in place; a comparator
                    // failure is logged and the original order is kept.
                    items.sortWith(ContentPositionComparator())
                }
            } catch (e: Exception) {
                AppLog.logError(e)
            }
            try {
                for (i in 0 until items.size) {
                    val item: Content = items[i]
                    // Only items with status 1 are rendered; other items consume no key.
                    if (item.status != 1) {
                        continue
                    }
                    var pageBlock = PageBlock()
                    when (item.itemType) {
                        "title" -> {
                            pageBlock.type = BlockType.TITLE
                            // For posts, the title item becomes a POST_HEADING header carrying the
                            // featured flag and, when enabled, the publish date, author and
                            // categories. It is stored at the current key, and the title block
                            // itself is then reset to an empty TITLE.
                            if (fromPost) {
                                val blogImage = PageBlock()
                                blogImage.type = BlockType.HEADING
                                blogImage.text = item.value?.title?.text ?: ""
                                try {
                                    val sample = PageBlock()
                                    val createdAt = pageResponse.createdAt
                                    // Each "Z" in createdAt is replaced with "+0000" so the
                                    // numeric Z pattern letter can parse it. The output pattern is
                                    // day, abbreviated month and year, followed by a trailing
                                    // space.
                                    val parser: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                                    val date: Date? = if (createdAt != null) parser.parse(createdAt.replace("Z", "+0000")) else null
                                    val formatter: DateFormat = SimpleDateFormat("d MMM yyyy ")
                                    val dateFormatted: String? = if (date != null) formatter.format(date) else null
                                    sample.type = BlockType.POST_HEADING
                                    sample.text = item.value?.title?.text ?: ""
                                    sample.featured = pageResponse.isFeatured
                                    if (showPublishDate) {
                                        sample.publishDate = dateFormatted
                                    }
                                    if (showAuthor) {
                                        try {
                                            if (pageResponse.authorData != null) {
                                                val pageAuthor = pageResponse.authorData as AuthorData
                                                if (!pageAuthor.name.isNullOrEmpty()) {
                                                    sample.authorName = pageAuthor.name
                                                }
                                                // The author image URL is built by SettingsCache
                                                // from the author's userId, or an empty string,
                                                // together with the profile image.
                                                sample.imageUrl = SettingsCache.getInstance().getAuthorImageUrl(pageAuthor.userId ?: "", pageAuthor.profileImage)
                                            }
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }
                                    }
                                    if (showCategories && pageResponse.categories.size > 0) {
                                        val cats = ArrayList<FilterItem>()
                                        for (cat in pageResponse.categories) {
                                            val posts = FilterItem()
                                            posts.name = cat.name
                                            posts.id = cat.id
                                            cats.add(posts)
                                        }
                                        sample.categories = cats
                                    }
                                    // If anything above throws, the header is not stored and its
                                    // key is not consumed.
                                    adapaterItems.pages[counter++] = sample
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                pageBlock = PageBlock()
                                pageBlock.type = BlockType.TITLE
                                pageBlock.text = ""

                            } else
                                pageBlock.text = item.value?.title?.text ?: ""
                        }
                        "paragraph" -> {
                            try {
                                pageBlock.type = BlockType.TEXT
                                // Strips empty strong and em pairs, and collapses paragraphs
                                // holding only a line break, optionally wrapped in em and strong,
                                // into a single br. Example: "<p><br></p>" becomes "<br>".
                                var text1 = item.value?.paragraph?.text ?: ""
                                text1 = text1.replace("<strong></strong>", "")
                                text1 = text1.replace("<em></em>", "")
                                text1 = text1.replace("<p><br></p>", "<br>")
                                text1 = text1.replace("<p><em><br></em></p>", "<br>")
                                text1 = text1.replace(
                                    "<p><em><strong><br></strong></em></p>",
                                    "<br>"
                                )
                                text1 = text1.replace(
                                    "<p><strong><em><br></em></strong></p>",
                                    "<br>"
                                )
                                text1 = text1.replace(
                                    "<p><strong><br></strong></p>",
                                    "<br>"
                                )
                                pageBlock.text = text1

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "button" -> {
                            pageBlock.type = BlockType.BUTTON
                            pageBlock.text = item.value?.button?.text ?: ""
                            val buttonLink = item.value?.button?.link
                            val linkTarget = item.value?.button?.target
                            // Button colour precedence: the colour object's app_data first, then
                            // the hex buttonColor with alpha "1". Text colour follows the same
                            // order, and when neither source exists the block keeps its default.
                            if (item.style?.buttonColorObject != null) {
                                if (item.style?.buttonColorObject?.app_data != null) {
                                    pageBlock.buttonColor =
                                        AppUtils.getColor(
                                            item.style?.buttonColorObject?.app_data!!
                                        )
                                } else if (item.style?.buttonColor != null) {
                                    pageBlock.buttonColor =
                                        AppUtils.getColorFromHex(item.style?.buttonColor!!, "1")
                                }
                            } else if (item.style?.buttonColor != null) {
                                pageBlock.buttonColor = AppUtils.getColorFromHex(item.style?.buttonColor!!, "1")
                            }
                            if (item.style?.textColorObject != null) {
                                if (item.style?.textColorObject?.app_data != null) {
                                    pageBlock.textColor =
                                        AppUtils.getTextColor(
                                            item.style?.textColorObject?.app_data!!
                                        )
                                } else if (item.style?.textColor != null) {
                                    pageBlock.textColor =
                                        AppUtils.getColorFromHex(item.style?.textColor!!, "1")
                                }
                            } else if (item.style?.textColor != null) {
                                pageBlock.textColor =
                                    AppUtils.getColorFromHex(item.style?.textColor!!, "1")
                            }
                            pageBlock.link = buttonLink
                            pageBlock.target = linkTarget
                        }
                        "heading" -> {
                            pageBlock.type = BlockType.HEADING
                            pageBlock.text = item.value?.heading?.text ?: ""
                            // Maps "center" to 3, "left" to 2 and "right" to 1; any other value
                            // leaves the block's default alignment.
                            if (!item.style?.textAlign.orEmpty().isNullOrBlank() && item.style?.textAlign.orEmpty().isNotEmpty()) {
                                when (item.style?.textAlign) {
                                    "center" -> {
                                        pageBlock.textAlignment = 3
                                    }
                                    "left" -> {
                                        pageBlock.textAlignment = 2
                                    }
                                    "right" -> {
                                        pageBlock.textAlignment = 1
                                    }
                                }
                            }
                        }
                        "custom_video" -> {
                            pageBlock.type = BlockType.VIDEO
                            // An uploaded video file is resolved through getImageUrl; otherwise
                            // the external source URL is used as-is; otherwise the link is empty.
                            val videoLink: String = if (item.value?.customVideo
                                    ?.videoSourceFile != null
                            ) {
                                SettingsCache.getInstance()
                                    .getImageUrl(item.value?.customVideo?.videoSourceFile?.sourceFile ?: "")
                            } else if (item.value?.customVideo?.videoSourceUrl != null) {
                                item.value?.customVideo?.videoSourceUrl?.sourceFile ?: ""
                            } else {
                                ""
                            }
                            pageBlock.link = videoLink

                            val imagelink: String = if (item.value?.customVideo?.imageThumbNail?.sourceFile != null) {
                                SettingsCache.getInstance()
                                    .getImageUrl(item.value?.customVideo?.imageThumbNail?.sourceFile ?: "")
                            } else {
                                ""
                            }
                            pageBlock.imageUrl = imagelink

                            // Height and width are strings parsed with toInt. A missing width
                            // becomes 0, and a missing height sets both dimensions to 0.
                            if (item.style?.height != null && item.style?.height?.length != 0) {
                                val height = item.style?.height?.toInt() ?: 0
                                pageBlock.videoHeight = height.toFloat()
                                val width = item.style?.width?.toInt() ?: 0
                                pageBlock.videoWidth = width.toFloat()
                            } else {
                                pageBlock.videoHeight = 0f
                                pageBlock.videoWidth = 0f
                            }

                            AppLog.log(SettingsCache.getInstance()
                                .getImageUrl(item.value?.customVideo?.imageThumbNail?.sourceFile ?: ""))
                            AppLog.log(SettingsCache.getInstance()
                                    .getImageUrl(item.value?.customVideo?.videoSourceFile?.sourceFile ?: ""))

                        }
                        "youtube_video" -> {
                            pageBlock.type = BlockType.YOUTUBE_VIDEO
                            // YouTube, Vimeo and Facebook items all share the YOUTUBE_VIDEO block
                            // type and differ only in the player URL placed in link.
                            val youtubeLink: String? = if (item.value?.youtubeVideo?.videoId != null) {
                               "https://www.youtube.com/embed/" + item.value?.youtubeVideo?.videoId
                            } else {
                                ""
                            }
                            pageBlock.link = youtubeLink
                        }
                        "vimeo_video" -> {
                            pageBlock.type = BlockType.YOUTUBE_VIDEO
                            val vimeoLink: String? = "https://player.vimeo.com/video/" + item.value?.vimeoVideo?.videoId
                            pageBlock.link = vimeoLink
                        }
                        "facebook_video" -> {
                            pageBlock.type = BlockType.YOUTUBE_VIDEO
                            val vimeoLink: String? = "https://www.facebook.com/plugins/video.php?href=" + item.value?.facebookVideo?.videoUrl
                            pageBlock.link = vimeoLink
                        }
                        "image" -> {
                            try {
                                // Pages use FEATURE_IMAGE and posts use IMAGE. Both receive the
                                // item's aspect ratio plus the shape and crop settings.
                                if (!fromPost) {
                                    pageBlock.type = BlockType.FEATURE_IMAGE
                                } else {
                                    pageBlock.type = BlockType.IMAGE
                                }
                                pageBlock.imageUrl =
                                    SettingsCache.getInstance()
                                        .getImageUrl(item.value?.image?.sourceFile)

                                AppLog.log(SettingsCache.getInstance()
                                    .getImageUrl(item.value?.image?.sourceFile))
                                pageBlock.aspectRatio = item.style?.aspectRatio
                                pageBlock.imageShape = imageShape
                                pageBlock.centerCrop = centerCropImages
                            } catch (e: Exception) {
                                AppLog.logError(e)
                            }
                        }
                        "code" -> {
                            pageBlock.type = BlockType.CODE

                            val codeText: String = item.value?.code?.text ?: ""

                            pageBlock.text = codeText
                        }
                        "separator" -> {
                            pageBlock.type = BlockType.SEPARATOR
                            pageBlock.height = item.style?.height
                            // Separator colour uses the same precedence as button colour: the
                            // colour object's app_data first, then the hex colour with alpha "1".
                            if (item.style?.colorObject != null) {
                                if (item.style?.colorObject?.app_data != null) {
                                    pageBlock.separatorColor =
                                        AppUtils.getColor(
                                            item.style?.colorObject?.app_data!!
                                        )
                                } else if (item.style?.color != null) {
                                    pageBlock.separatorColor =
                                        AppUtils.getColorFromHex(item.style?.color!!, "1")
                                }
                            } else if (item.style?.color != null) {
                                pageBlock.separatorColor = AppUtils.getColorFromHex(item.style?.color!!, "1")
                            }
                        }
                        "gallery" -> {
                            // Posts use GALLERYPOSTS instead of GALLERY. Entries with a null
                            // sourceFile are skipped, and the layout fields are set only when the
                            // gallery list is non-null.
                            pageBlock.type = BlockType.GALLERY
                            if (fromPost) {
                                pageBlock.type = BlockType.GALLERYPOSTS
                            }
                            val imagesList = ArrayList<String>()
                            val gallery: ArrayList<Gallery>? = item.value?.gallery
                            if (gallery != null) {
                                for (i in gallery.indices) {
                                    val galleryList = gallery[i]
                                    if (galleryList.sourceFile != null) {
                                        imagesList.add(
                                            SettingsCache.getInstance()
                                                .getImageUrl(gallery[i].sourceFile ?: "")
                                        )
                                    }
                                }
                                pageBlock.imageList = imagesList

                                pageBlock.columns = item.style?.column
                                pageBlock.aspectRatio = item.style?.aspectRatio
                                pageBlock.imageShape = imageShape
                                pageBlock.centerCrop = centerCropImages
                            }
                        }
                        "attribute" -> {
                            // The continue skips the whole item, so a hidden attribute block
                            // consumes no key.
                            if (!showAttributes) {
                                continue
                            }
                            pageBlock.type = BlockType.ATTRIBUTES
                            val values = pageResponse.attributesData
                            val attributes = ArrayList<PageNode>()
                            // Last attribute found in the cached attribute list
                            var pageNode: PageNode? = null
                            var iconAvailable = false
                            for (z in 0 until values.size) {
                                var attributeAvailable = false
                                // With filtered results, attributes that are not deleted are kept.
                                // Otherwise only attributes found in the cache are kept, and the
                                // cached node replaces the raw label and icon.
                                if (hasFilteredResults) {
                                    if (values[z].deletedAt == null) attributeAvailable = true
                                } else {
                                    val found = findAttribute(values[z].id, null)
                                    if (found != null) pageNode = found
                                    if (found != null) attributeAvailable = true
                                }
                                if (attributeAvailable) {
                                    var attribute = PageNode()
                                    if (pageNode != null) {
                                        // An empty icon name becomes null. A non-empty one is
                                        // resolved through getIconUrl and marks the block as
                                        // having icons.
                                        if (pageNode.icon == null
                                            || pageNode.icon?.length == 0
                                        ) {
                                            pageNode.icon = null
                                            attribute = pageNode
                                        } else {
                                            pageNode.icon =
                                                SettingsCache.getInstance()
                                                    .getIconUrl(pageNode.icon)
                                            AppLog.log(
                                                "----- " + SettingsCache.getInstance()
                                                    .getIconUrl(values[z].attributeIconName)
                                            )
                                            attribute = pageNode
                                            iconAvailable = true
                                        }
                                    } else {
                                        values[z].identifier
                                        attribute.label = values[z].label
                                        if (values[z].attributeIconName == null || values[z].attributeIconName?.isEmpty() == true) {
                                            attribute.icon = null
                                        } else {
                                            attribute.icon =
                                                SettingsCache.getInstance()
                                                    .getIconUrl(values[z].attributeIconName)
                                            AppLog.log(
                                                "----- " + SettingsCache.getInstance()
                                                    .getIconUrl(values[z].attributeIconName)
                                            )
                                            iconAvailable = true
                                        }
                                    }
                                    val labels = values[z].terms
                                    val terms = ArrayList<PageNode>()
                                    var termNode: PageNode? = null
                                    // Terms follow the same rule as attributes: not deleted when
                                    // results are filtered, otherwise present in the cached term
                                    // list, with the cached node used in place of the raw label.
                                    for (y in labels.indices) {
                                        var attributeTermsAvailable = false
                                        if (hasFilteredResults) {
                                            if (labels[y].deletedAt == null) attributeTermsAvailable = true
                                        } else {
                                            val found = findAttribute(values[z].id, labels[y].id)
                                            if (found != null) termNode = found
                                            if (found != null) attributeTermsAvailable = true
                                        }
                                        if (attributeTermsAvailable) {
                                            var term = PageNode()
                                            if (termNode != null) {
                                                term = termNode
                                            } else {
                                                labels[y].identifier
                                                term.label = labels[y].label
                                            }
                                            terms.add(term)
                                        }
                                    }
                                    attribute.terms = terms
                                    attributes.add(attribute)
                                }
                            }
                            pageBlock.attributes = attributes
                            pageBlock.showTermsAsList = showAttributeTermsAsList
                            pageBlock.iconAvailable = iconAvailable
                        }
                        "custom_ad" -> {
                            // Custom and banner ad blocks carry the item's ad id and name, with
                            // empty strings when absent.
                            pageBlock.type = BlockType.CUSTOMADS
                            pageBlock.adId = item.value?.adID ?: ""
                            pageBlock.adName = item.value?.adName ?: ""
                        }
                        "banner_ad" -> {
                            pageBlock.type = BlockType.BANNERADS
                            pageBlock.adId = item.value?.adID ?: ""
                            pageBlock.adName = item.value?.adName ?: ""
                        }
                        "spacer" -> {
                            pageBlock.type = BlockType.SPACER
                            pageBlock.height = item.style?.height
                        }
                    }
                    // An item whose itemType matches no branch is still stored here as a default
                    // PageBlock.
                    adapaterItems.pages[counter++] = pageBlock
                }
                // The tag list goes at the current key without advancing it, so it is always the
                // last block, and a post with no tags adds nothing.
                if (showTags && fromPost) {
                    val blogTags = PageBlock()
                    if (pageResponse.tags.size > 0) {
                        val tagPoastsList = ArrayList<FilterItem>()
                        for (tag in pageResponse.tags) {
                            val tagItem = FilterItem()
                            tagItem.name = tag.name
                            tagItem.id = tag.id
                            tagPoastsList.add(tagItem)
                        }
                        blogTags.type = BlockType.TAG_LIST
                        blogTags.tags = tagPoastsList
                        AppLog.log("Tag added --- $counter")
                        adapaterItems.pages[counter] = blogTags
                    }
                }
            } catch (e: Exception) {
                // On failure, the blocks built so far are still handed to the view below.
                AppLog.logError(e)
                binding.custPagesView.hideLoader()
            }
            // The registry is set before refreshPage, and margins apply to posts only. With
            // related posts enabled, the view model gets this listener and the related section is
            // shown before getPostDataSort starts the query.
            binding.custPagesView.setViewAdapter(adapaterItems)
            if (fromPost) {
                binding.custPagesView.setSectionMargins(
                    leftMargin, rightMargin, topMargin, bottomMargin
                )
            }
            binding.custPagesView.refreshPage()
            if (showRelatedPosts && fromPost) {
                viewModel.setListener(this)
                binding.custPagesView.showRelatedPostsSection()

                getPostDataSort()
            }
            binding.custPagesView.hideLoader()
        }
    }

    override fun onPageLoaded(pageItem: GetAllPagesResponseList) {

    }

    override fun onClose() {}

    override fun onFormSubmitted(item: app.post.list.PostListItemState) {}

    override fun onBlocksInserted(finalHeight: Int, mainContainer: View?, pageBlocks: List<PageBlock>) {}

    /**
     * Shared failure path for observers, load failures and exceptions: the loader is hidden first,
     * then the error page is shown.
     */
    fun showError() {
        binding.custPagesView.hideLoader()
        binding.custPagesView.showErrorPage()
    }

    /**
     * Routes by substring match on target, checking "page", "post", "url", "email" and "phone" in
     * that order, and the first match wins. For example, a target of "post_page" takes the page
     * route. An empty link ignores the click, and a missing handler app for email or dial is
     * caught.
     */
    override fun onPostSelected(item: PageBlock) {
        if (item.target != null && item.target?.contains("page") == true) {
            if (item.link.isNullOrEmpty())
                return
            AppLog.log("button clicked")
            val fragment: Fragment = PageDetailFragment()
            val args = Bundle()
            args.putString("pageId", item.link)
            fragment.arguments = args
            addFragment(fragment)
        } else if (item.target != null && item.target?.contains("post") == true) {
            if (item.link.isNullOrEmpty())
                return
            AppLog.log("post button clicked")
            val fragment: Fragment = PageDetailFragment()
            val args = Bundle()
            args.putString("postId", item.link)
            args.putBoolean("fromPost", true)
            fragment.arguments = args
            addFragment(fragment)
        } else if (item.target != null && item.target?.contains("url") == true) {
            if (item.link.isNullOrEmpty())
                return
            AppLog.log("button clicked")
            val fragment: Fragment = WebViewFragment()
            val args = Bundle()
            args.putString("url", item.link)
            fragment.arguments = args
            addFragment(fragment)
        } else if (item.target != null && item.target?.contains("email") == true) {
            if (item.link.isNullOrEmpty())
                return
            AppLog.log("button clicked - email")
            try {
                val emailIntent = Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("mailto:" + item.link)
                )
                requireActivity().startActivity(emailIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (item.target != null && item.target?.contains("phone") == true) {
            if (item.link.isNullOrEmpty())
                return
            AppLog.log("button clicked - email")
            // ACTION_DIAL opens the dialer with the number filled in without placing the call.
            val number: Uri = Uri.parse("tel:" + item.link)
            val openPhoneIntent = Intent(Intent.ACTION_DIAL, number)
            try {
                startActivity(openPhoneIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Applies two layers of post settings. Global post settings can switch each flag on, and when
     * the response's overridePostMaster is 1, the response's own values replace all five flags.
     * relatedTo then resolves which ids the related-posts query filters by. Example: relatedTo
     * "tags" with an empty tag list sets showRelatedPosts to false.
     */
    fun loadSettings() {
        try {
            val settings = SettingsCache.getInstance().loadSettings(requireContext())
            if (settings?.post_settings != null) {

                if (settings.post_settings?.showCategories != null) {
                    val value = settings.post_settings?.showCategories
                    if (value != null && value == 1) {
                        showCategories = true
                    }
                }

                if (settings.post_settings?.showTags != null) {
                    val value1 = settings.post_settings?.showTags
                    if (value1 != null && value1 == 1) {
                        showTags = true
                    }
                }

                if (settings.post_settings?.showAuthor != null) {
                    val value2 = settings.post_settings?.showAuthor
                    if (value2 != null && value2 == 1) {
                        showAuthor = true
                    }
                }

                if (settings.post_settings?.showRelatedPosts != null) {
                    val value3 = settings.post_settings?.showRelatedPosts
                    if (value3 != null && value3 == 1) {
                        val cm =
                            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // Related posts are shown only on a Wi-Fi or cellular connection
                        var connected = false
                        // A network with neither transport, such as an Ethernet-only connection,
                        // leaves the flag unchanged.
                        val network = cm.activeNetwork
                        if (network != null) {
                            val nwInfo = cm.getNetworkCapabilities(network)
                            if (nwInfo != null && (nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                        || nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                            ) {
                                connected = true
                            }
                        }
                        if (connected) {
                            showRelatedPosts = true
                        }
                    }
                }

                if (settings.post_settings?.showPublishDate != null) {
                    val value4 = settings.post_settings?.showPublishDate
                    if (value4 != null && value4 == 1) {
                        showPublishDate = true
                    }
                }

                if (settings.post_settings?.relatedTo != null) {
                    relatedTo = settings.post_settings?.relatedTo
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // A value that fails to convert is caught here, and overridePostMaster keeps its
            // previous value.
            overridePostMaster = pageResponse?.overridePostMaster?.toInt() == 1
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (overridePostMaster) {
            showCategories = pageResponse?.showCategories?.toInt() == 1
            showTags = pageResponse?.showTags?.toInt() == 1
            showAuthor = pageResponse?.showAuthor?.toInt() == 1
            showRelatedPosts = pageResponse?.showRelatedPost?.toInt() == 1
            showPublishDate = pageResponse?.showPublishDate?.toInt() == 1
            if (pageResponse?.relatedTo != null) {
                relatedTo = pageResponse?.relatedTo
            }
        }
        if (relatedTo != null && showRelatedPosts) {
            when (relatedTo) {
                "categories" -> {
                    // A missing or empty category list turns related posts off; otherwise every
                    // non-null category id is collected.
                    if (pageResponse?.categories == null || pageResponse?.categories!!.isEmpty()) {
                        showRelatedPosts = false
                    } else {
                        categoryIds = ArrayList()
                        for (category in pageResponse?.categories!!) {
                            showRelatedPosts = true
                            if (category.id != null) {
                                categoryIds?.add(category.id!!)
                            }
                        }
                    }
                }
                "authors" -> {
                    // The author case only records authorId for the query; a missing author does
                    // not turn related posts off.
                    try {
                        val author: AuthorData? =
                            pageResponse?.authorData

                        if (author?.id != null && author.id!!.isNotEmpty()) {
                            authorId = author.id!!
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                "tags" -> {
                    if (pageResponse?.tags == null || pageResponse?.tags!!.isEmpty()) {
                        showRelatedPosts = false
                    } else {
                        tagIds = ArrayList()
                        for (tag in pageResponse?.tags!!) {
                            showRelatedPosts = true
                            if (tag.id != null) {
                                tagIds?.add(tag.id!!)
                            }
                        }
                    }
                }
                "featured" -> {
                    // Switches the sort so getPostDataSort adds the featured filter.
                    sortMode = 3
                }
                else -> {
                    showRelatedPosts = false
                }
            }
        }
    }

    /**
     * Fills an ad slot supplied by the view. It scans active ads, except app_open ones, whose name
     * equals adPosition. Banner ads load through AdLoader into parentLayout, and custom ads render
     * their script in a WebView. The ad list comes from SettingsCache when available, otherwise
     * from the ad manager's settings.
     */
    override fun addBlockView(
        adUnitId: String,
        adPosition: String,
        type: BlockType,
        parentLayout: LinearLayout
    ) {
        Logger.debug("Base Library", "Inside the PageDetail")
        // The slot is made non-scrolling and disabled before any ad view is added to it.
        parentLayout.setNestedScrollingEnabled(false)
        parentLayout.setEnabled(false)

        val mActivity = requireActivity()
        val adManager = AdManager(mActivity)
        try {
            AppLog.log("Ads - $adUnitId")
            adManager.isFitBannerAdInFullScreen = adManager.loadSettings().appMonetizationSettings?.fitBannerAdInFullScreen == 1
            val adList = ArrayList<AppMonetizationData>()
            val pageDetailsAds =
                SettingsCache.getInstance().getAdsData(mActivity.baseContext)
                    ?: adManager.settings?.appMonetizationData
            if (pageDetailsAds != null) {
                for (adItem in pageDetailsAds) {
                    if (adItem.adStatus == "active" && adItem.type != "app_open") {
                        if (adItem.name == adPosition) {
                            if (adItem.type == "banner") {
                                AppLog.log("Inside Banner Ads")
                                val adLoader = AdLoader()
                                adLoader.loadBanner(
                                    adManager.activity,
                                    adItem.androidAdUnitId ?: "",
                                    "top",
                                    parentLayout,
                                    parentLayout,
                                    adManager.isFitBannerAdInFullScreen,
                                    AdConstants.CATEGORY_LIST
                                )
                            } else if (adItem.type == "custom") {
                                val adLayout = LinearLayout(mActivity.getBaseContext())
                                val width: Int = mActivity.getResources().getDisplayMetrics().widthPixels
                                // The custom ad keeps its configured aspect ratio at full screen
                                // width. Example: with a 1080-pixel-wide screen and the defaults
                                // 60 and 320, the height is 1080 × 60 / 320 = 202.5, truncated to
                                // 202.
                                val adHeight = (width * (adItem.custom_ad_height ?: "60").toFloat())
                                val adWidth = (adItem.custom_ad_width ?: "320").toFloat()
                                val finalHeight: Int = (adHeight / adWidth).toInt()
                                adLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, finalHeight)

                                val webView = WebView(mActivity.getBaseContext())
                                val adNewHeight = (adItem.custom_ad_height ?: "60").toInt()
                                AppLog.log(
                                    "-- Ads -- " + (adNewHeight * Resources.getSystem()
                                        .getDisplayMetrics().density).toInt() + " --- " + AdManager.toDp(
                                        adNewHeight
                                    )
                                )
                                // Scrolling and scrollbars are turned off on the WebView, and the
                                // height passed to the loader is converted with AdManager.toDp.
                                webView.setNestedScrollingEnabled(false)
                                webView.isVerticalScrollBarEnabled = false
                                webView.isHorizontalScrollBarEnabled = false
                                adLayout.addView(webView)
                                parentLayout.addView(adLayout)
                                val html: String = adItem.androidAdCustomScript ?: ""
                                AdLoader.loadCustomAd(
                                    webView,
                                    html,
                                    AdManager.toDp(finalHeight)
                                )
                            }
                        }
                    }
                }
            }
            if (!adList.isEmpty()) {
                adManager.showNextAd(adList, 0)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens VideoFragment with the URL under the "DataUrl" key.
     */
    override fun onUrlChanged(url: String) {
        val fragment: Fragment = VideoFragment()
        val args = Bundle()
        args.putString("DataUrl", url)
        fragment.arguments = args
        addFragment(fragment)
    }

    /**
     * Opens a new post-detail fragment for the tapped related post; an empty post id is ignored.
     */
    override fun onRelatedPostClicked(positionItem: PostItem) {
        if (!positionItem.postId.isNullOrEmpty()) {
            AppLog.log("post Blog clicked")
            val fragment: Fragment = PageDetailFragment()
            val args = Bundle()
            args.putString("postId", positionItem.postId)
            args.putBoolean("fromPost", true)
            fragment.arguments = args
            addFragment(fragment)
        }
    }
}
