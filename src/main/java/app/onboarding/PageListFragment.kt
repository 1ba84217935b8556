/*
 * Shows a tree of published pages and opens either a deeper level of the list or a page's detail
 * screen. When the "fromPages" argument is true, the fragment shows nodes a parent instance left
 * in SettingsCache. Otherwise it reads a token from shared preferences and asks the view model for
 * all pages. The LiveData observer turns the result into GetAllPagesResponseList objects, which
 * buildPageTree groups by level and linkChildPages joins to their parents before the root nodes go
 * to the view. Ad setup runs last in onViewCreated, and every early return there only skips ads.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.DrateTor.android.R
import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.DrateTor.android.ui.activities.HomeActivity
import ads.AdInitListener
import ads.BannerAdListener
import app.viewmodel2.BaseFragment
import databinding.PageListComposeBinding
import logging.Logger
import app.network2.ApiClient
import app.network2.Result
import app.network2.SettingsCache
import pagelist.PageListener
import pagelist.PageNode
import pagelist.PageState
import app.data.SplashRepository
import app.ads.AdManager
import utils.AppConfig
import app.ads.AppLog
import app.viewmodel.SplashViewModel
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PageListFragment : BaseFragment<SplashViewModel, PageListComposeBinding, SplashRepository>(), PageListener {
    private val listState = PageState()
    /**
     * Maps page id to its published page, so openPage can resolve a node's link back to the full
     * page.
     */
    private var pageMap = HashMap<String, GetAllPagesResponseList>()
    private var allItems: ArrayList<PageNode> = ArrayList()
    private var rootItems: ArrayList<PageNode> = ArrayList()
    /**
     * Maps a level number to the nodes found at that level, in the order the response listed them.
     */
    private var levelMap: HashMap<Int, ArrayList<PageNode>> = HashMap<Int, ArrayList<PageNode>>()
    /**
     * Stays null when the list comes from the cache, so onRefresh and onNetworkAvailable do
     * nothing in that mode.
     */
    private var masterToken: String? = null

    private lateinit var topAdView: LinearLayout
    private lateinit var bottomAdView: LinearLayout

    private var pendingItems: List<PageNode>? = null
    private lateinit var adManager: AdManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets all collections each time the view is created, so data from an earlier view of
        // the same instance does not carry over.
        pageMap = HashMap<String, GetAllPagesResponseList>()
        allItems = ArrayList<PageNode>()
        rootItems = ArrayList<PageNode>()
        levelMap = HashMap<Int, ArrayList<PageNode>>()

        topAdView = binding.composeView.topAdView
        bottomAdView = binding.composeView.bottomAdView

        var fromPages = false
        try {
            binding.composeView.setTitleHeading("Pages")

            val arguments = requireArguments()
            val bottom = arguments.getBoolean("fromBottom")
            if (bottom) {
                // Assumes the host is HomeActivity, and the cast throws otherwise; the outer catch
                // then skips the rest of the title and argument setup.
                val hasSideMenu = (requireActivity() as HomeActivity).hasSideMenu()
                if (hasSideMenu) binding.composeView.setLeftButton(AMSTitleBar.LeftButton.MENU)
                else binding.composeView.setLeftButton(AMSTitleBar.LeftButton.NONE)
            }
            binding.composeView.setPageListener(this)
            listState.text = "1"
            try {
                if (arguments.containsKey("postTitle")) {
                    val title = arguments.getString("postTitle")
                    title?.let { binding.composeView.setTitleHeading(it) }
                }
                if (arguments.containsKey("fromPages")) {
                    fromPages = arguments.getBoolean("fromPages")
                    if (fromPages) {
                        pageMap = SettingsCache.getInstance().postsCache
                        // Reads the child nodes that showPage on the parent list stored just
                        // before opening this fragment; a null value throws here, and the inner
                        // catch swallows it, leaving the list empty.
                        pendingItems = SettingsCache.getInstance().sortedItems!!
                        binding.composeView.setPagesData(pendingItems as MutableList<PageNode>, listState, false)
                    }
                }
            } catch (e: Exception) {
                AppLog.TAG
                e.printStackTrace()
            }
        } catch (e: Exception) {
            AppLog.TAG
            e.printStackTrace()
        }
        // Any result other than Success marks the data as unavailable, and the loading indicator
        // stops in every branch.
        viewModel.allPagesListLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                try {
                    // Serializes the typed result back to JSON so that getPageResponseList can
                    // parse it into the local model.
                    val rawResponse = Gson().toJson(result.value)
                    getPageResponseList(rawResponse)
                } catch (e: Exception) {
                    binding.composeView.setDataUnavailable()
                }

            } else if (result is Result.Failure) {
                binding.composeView.setDataUnavailable()
            } else {
                binding.composeView.setDataUnavailable()
            }
            binding.composeView.stopLoading()
        }
        if (!fromPages) {
            // Reading with a default of "0" means a missing key still yields a non-null token;
            // only an empty stored value skips the fetch.
            masterToken = requireContext().getSharedPreferences(
                "CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE
            ).getString("masterToken", "0").toString()
            val baseUrl: String = masterToken!!
            if (baseUrl.isNotEmpty()) {
                binding.composeView.startLoading()
                fetchPages(baseUrl)
            }

        }

        // Ads Start
        try {
            adManager = AdManager(requireActivity())

            // The newer ad path hands both containers to AdManager and returns, which skips the
            // settings-driven banner setup below.
            if (adManager.isNewVersion()) {
                val screenName = "page_list"
                val contentType = ""

                adManager.showAds(screenName, topAdView, bottomAdView, contentType)
                return
            }

            val settingsResponse = SettingsCache.getInstance()
                .loadSettings(requireContext())
                ?: return

            val pageListsToggle =
                settingsResponse.app_monetization?.android?.pageListsToggle
                    ?: return
            // The legacy path shows a banner only if the toggle is non-zero and the first
            // configured entry has a non-empty unit id; only that first entry is used.
            if (pageListsToggle != 0) {
                val pageListsAds =
                    settingsResponse.app_monetization?.android?.pageListsAds
                        ?: return
                if (pageListsAds.isNotEmpty()) {
                    val adsResponse =
                        settingsResponse.app_monetization?.android?.pageListsAds
                            ?.get(0)?.ad_unit_id
                    if (adsResponse.isNullOrEmpty()) {
                        return
                    }
                    val adsResponse2 =
                        settingsResponse.app_monetization?.android?.pageListsAds
                    val adList = adsResponse2!![0]
                    val adManagerUnitId: String = adList.ad_unit_id!!
                    val position: String = adList.ad_position!!
                    // Ad size (regular banner)
                    val topAdView = binding.composeView.topAdView
                    val bottomAdView = binding.composeView.bottomAdView
                    val adView = AdView(requireContext())
                    adView.setAdSize(AdSize.BANNER)
                    try {
                        // The banner is placed through AdInitListener with the unit id and
                        // position, and BannerAdListener gets the same position and containers.
                        MobileAds.initialize(
                            requireContext(),
                            AdInitListener(
                                adView,
                                adManagerUnitId,
                                position,
                                topAdView,
                                bottomAdView
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        adView.setAdListener(
                            BannerAdListener(
                                position, topAdView, bottomAdView
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.TAG
            e.printStackTrace()
        }
    }

    override fun onClose() {
        AppLog.log("Time out")
        // A timeout is handled the same way as a manual refresh.
        onRefresh()
    }

    override fun showPage(positionItem: PageNode) {
        AppLog.log("Arrow clicked")
        val items = positionItem.children
        // Only nodes with children open a deeper list. The children pass through the SettingsCache
        // singleton, not the bundle, so they must be stored before addFragment.
        if (!items.isNullOrEmpty()) {
            val fragment = PageListFragment()
            val bundle = Bundle()
            bundle.putBoolean("fromPages", true)
            bundle.putString("postTitle", positionItem.title)
            fragment.setArguments(bundle)
            SettingsCache.getInstance().sortedItems = items
            addFragment(fragment)
        }
    }

    override fun openPage(positionItem: PageNode) {
        val postId = positionItem.link
        // A node's link holds the page id, so nodes whose id is not in pageMap do nothing when
        // tapped.
        if (pageMap.containsKey(postId)) {
            val post: GetAllPagesResponseList = pageMap.get(postId)!!
            val fragment = PageDetailFragment()
            val bundle = Bundle()
            var postsCache: HashMap<String, GetAllPagesResponseList> =
                SettingsCache.getInstance().postsCache
            if (postsCache.size == 0) {
                postsCache = HashMap<String, GetAllPagesResponseList>()
                postsCache[postId!!] = post
            } else {
                postsCache[postId!!] = post
            }
            // The detail screen receives only the page id, under "pageId".
            bundle.putString("pageId", postId)
            fragment.setArguments(bundle)
            addFragment(fragment)
        }
    }

    override fun goBack() {}

    override fun onRefresh() {
        // Clears the view and fetches again using the same token as the first load.
        if (masterToken != null) {
            binding.composeView.clearPage()
            fetchPages(masterToken!!)
        }
    }

    override fun clearPage() {

    }

    override fun setTitleStyle(b: AMSTitleBar.LeftButton) {
        AppLog.log("Left button clicked")
        addFragmentWithLeftButton(b, this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PageListComposeBinding {
        // Inflates without attaching to the container; attaching the view is left to the fragment
        // machinery.
        return PageListComposeBinding.bind(inflater.inflate(
            R.layout.fragment_page_list_compose,
            container,
            false
        ))
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun createRepository(): SplashRepository {
        // Builds the repository that the base class pairs with SplashViewModel.
        val api = ApiClient.createApiService()
        val db = getDatabase()
        val netWorkMgnr = getNetworkManager()
        return SplashRepository(api, db, netWorkMgnr)
    }

    override fun onNetworkAvailable() {
        Logger.debug("Base Library", "--------Page List Network monitor")
        onRefresh()
    }

    fun fetchPages(baseUrl: String) {
        AppLog.TAG
        // When offline, and unless AppConfig says to skip the check, the method shows the network
        // failure state and returns without a request. Otherwise the result arrives later through
        // the observer in onViewCreated.
        if (!AppLog.isOnline(requireContext()) && !AppConfig.skipNetworkCheck) {
            binding.composeView.setNetworkFailed()
            binding.composeView.stopLoading()
            return
        }
        binding.composeView.startLoading()
        viewModel.getAllPagesList(baseUrl)
    }

    private fun getPageResponseList(pagesValue: String) {
        try {
            val gson = Gson()
            // The TypeToken keeps the generic element type, so Gson builds GetAllPagesResponseList
            // objects rather than generic maps.
            val type: Type = object : TypeToken<Collection<GetAllPagesResponseList?>?>() {}.type

            val data: Collection<GetAllPagesResponseList> = gson.fromJson(pagesValue, type)

            // Rebuilding every collection keeps a refresh from stacking new nodes onto old ones.
            pageMap = HashMap<String, GetAllPagesResponseList>()
            allItems = ArrayList<PageNode>()
            rootItems = ArrayList<PageNode>()
            levelMap = HashMap<Int, ArrayList<PageNode>>()

            val zeroIndex = 0
            for (i in zeroIndex until data.size) {
                val page: GetAllPagesResponseList = data.elementAt(i)
                // The status match is case-sensitive, so a status such as "Publish" is dropped. A
                // published page with a null id throws at the put below, and that aborts the whole
                // parse without updating the view.
                if (page.status != null && page.status.equals(
                        "publish", ignoreCase = false
                    )
                ) {
                    pageMap.put(page.id!!, page)
                    buildPageTree(page, zeroIndex)
                }
            }
            // Shares this same map instance as the cache that a child list reads its pageMap from.
            SettingsCache.getInstance().postsCache = pageMap
            // Example: A has level 0 and id "1", B has level 1 and parent "1", and C is a draft.
            // Then C is dropped, levelMap becomes {0:[A], 1:[B]}, B becomes A's only child, and
            // only A goes to the view.
            linkChildPages()
            val dataCollection = levelMap[zeroIndex]
            dataCollection?.forEach { page ->
                rootItems.add(page)
            }
            binding.composeView.setPagesData(
                rootItems,
                listState,
                true
            )

        } catch (e: Exception) {
            AppLog.TAG
            e.printStackTrace()
        }
    }

    /**
     * Recurses upward from level 0 until it reaches the page's own level, so a page at level 3
     * makes calls for levels 0, 1, 2 and 3. It then stores a node with link set to the page id and
     * content set to the parent id. A null or negative level adds nothing.
     */
    private fun buildPageTree(page: GetAllPagesResponseList, level: Int) {
        try {
            val item = PageNode()
            if (page.level != null && page.level == level) {
                item.title = page.title
                item.link = page.id
                item.content = page.parent

                allItems.add(item)
                var dataCollection: ArrayList<PageNode> = ArrayList<PageNode>()

                try {
                    if (levelMap.containsKey(level)) {
                        dataCollection =
                            levelMap[level] as ArrayList<PageNode>
                    }
                    dataCollection.add(item)
                } catch (e: Exception) {
                    AppLog.TAG
                    e.printStackTrace()
                }
                // Writes the list back, which also covers the first node of a level, where a new
                // list was created.
                levelMap.put(level, dataCollection)
                return
            }
            if ((page.level ?: -1) > level) buildPageTree(page, level + 1)
        } catch (e: Exception) {
            AppLog.TAG
            e.printStackTrace()
        }
    }

    private fun linkChildPages() {
        try {
            val zeroIndex = 0
            // Walks from the deepest level down to 1 and attaches each child to a node one level
            // up whose link equals the child's parent id; a missing level is skipped. A child
            // whose parent is not exactly one level up stays unattached and is not shown, and a
            // child matching several parents is attached to each of them.
            for (childPosition in (levelMap.keys.maxOrNull() ?: 0) downTo 1) {
                val parentLevel = childPosition - 1
                val prevCollection = (levelMap[childPosition] as ArrayList<PageNode>?) ?: continue
                val currentCollection = (levelMap[parentLevel] as ArrayList<PageNode>?) ?: continue

                for (i in prevCollection!!.indices) {
                    val childItem : PageNode
                    childItem = prevCollection[i]
                    AppLog.TAG
                    AppLog.log("Level Parent ID------- " + childItem.content)
                    val childItemParentId = childItem.content

                    for (j in zeroIndex until currentCollection.size) {
                        val parentItem = currentCollection[j]
                        if (parentItem.link == childItemParentId) {
                            val item = currentCollection[j]
                            val items: List<PageNode>? = item.children
                            if (items != null) {
                                if (items.isNotEmpty()) {
                                    val newItems =
                                        ArrayList<PageNode>()
                                    // Copies the existing children into a new list before
                                    // appending, so the node ends up with a new list object.
                                    newItems.addAll(items)
                                    newItems.add(childItem)
                                    item.children = newItems
                                }
                            } else {
                                (item as PageNode).apply {
                                    children = listOf(childItem)
                                }
                                currentCollection[j] = item
                            }
                        }
                    }
                }
                // Level 1 is always the last one in the range, so this return ends the walk once
                // the root level has received its children.
                if (parentLevel <= 0) {
                    return
                }
            }
        } catch (e: Exception) {
            AppLog.TAG
            e.printStackTrace()
        }
    }
}
