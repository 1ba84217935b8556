/*
 * Shows the stored search history for posts, tags or categories and opens the matching results
 * list for a query. Boolean arguments read in onViewCreated choose the kind; with none set, post
 * search is used. loadSearchHistory fetches that kind's cached list and binds it to the recycler,
 * and tapping an entry reruns that query. Submitting new text adds it to the history, saves the
 * list back under the same kind, then opens the results fragment. onRefresh and onRetry both just
 * reload the history from the cache.
 */
package app.onboarding

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.DrateTor.android.ui.activities.HomeActivity
import app.ads.AppLog
import app.data.SplashRepository
import app.databinding.SearchBinding
import app.list.SearchAdapter
import app.network2.ApiClient
import app.network2.SettingsCache
import app.search.SearchListener
import app.theme.AppColors
import app.theme.ThemeConfig
import app.viewmodel.SplashViewModel
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import app.viewmodel2.BaseFragment

class SearchFragment : BaseFragment<SplashViewModel, SearchBinding, SplashRepository>(), SearchListener {
    /**
     * These three flags pick both the history list used and the results fragment opened; all stay
     * false unless set in the arguments.
     */
    private var fromSearch: Boolean = false
    private var fromTags: Boolean = false
    private var fromCategory: Boolean = false
    private var searchText: String = ""
    /**
     * Most recent entry is kept at index 0; null until loadSearchHistory or the first submit fills
     * it.
     */
    private var searchHistory: ArrayList<String>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SearchBinding {
        return SearchBinding.inflate(inflater, container, false)
    }

    override fun createRepository(): SplashRepository {
        val apiService = ApiClient.createApiService()
        return SplashRepository(apiService, null, null)
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun onRefresh() {
        loadSearchHistory()
    }

    override fun onTitleBarButtonClick(button: AMSTitleBar.LeftButton) {
        addFragmentWithLeftButton(button, this)
    }

    override fun onTitleBarRightClick(button: AMSTitleBar.RightButton) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each flag is read in its own try block, so a failure on one leaves the others readable;
        // a missing key keeps the default false.
        try {
            if (arguments?.containsKey("fromSearch") == true)
                fromSearch = arguments?.getBoolean("fromSearch") ?: false
        } catch (e: Exception) {
            AppLog.tag
            e.printStackTrace()
        }
        try {
            if (arguments?.containsKey("fromTags") == true)
                fromTags = arguments?.getBoolean("fromTags") ?: false
        } catch (e: Exception) {
            AppLog.tag
            e.printStackTrace()
        }
        try {
            if (arguments?.containsKey("fromCategory") == true)
                fromCategory = arguments?.getBoolean("fromCategory") ?: false
        } catch (e: Exception) {
            AppLog.tag
            e.printStackTrace()
        }
        // Only when opened from a search does the title bar become a search field with no right
        // button.
        if (fromSearch) {
            binding.titleBar.setRightButton(AMSTitleBar.RightButton.NONE)
            binding.titleBar.setCenterType(AMSTitleBar.CenterType.SEARCH)
        }
        // setting Titlebar Listener
        binding.titleBar.setTitleBarListener(this)
        binding.container.setBackgroundColor(
            AppColors.themeMode.let {
                // Dark mode uses gray30 and every other mode uses white; the color is converted to
                // an ARGB int for the view.
                if (AppColors.themeMode == ThemeConfig.ThemeMode.DARK) {
                    AppColors.gray30
                } else {
                    AppColors.white
                }
            }.toArgb()
        )
        loadSearchHistory()
    }

    override fun onSearchTextSubmitted(textValue: String) {
        searchText = textValue
        // New text is inserted at the front and a duplicate keeps its old position. For example,
        // ["b","a"] plus "c" gives ["c","b","a"], while plus "a" stays ["b","a"]. With no list
        // yet, a one-item list is created.
        if (searchHistory != null) {
            if (!searchHistory!!.contains(searchText))
                searchHistory!!.add(0, searchText)
        } else {
            searchHistory = ArrayList<String>()
            searchHistory?.add(searchText)
        }
        // Tags are checked before category here, the same order as in loadSearchHistory, so the
        // next reload shows the saved entry.
        if (fromTags) {
            SettingsCache.saveTagsSearch(
                requireContext(),
                searchHistory!!
            )
        } else if (fromCategory) {
            SettingsCache.saveCategorySearch(
                requireContext(),
                searchHistory!!
            )
        } else {
            SettingsCache.savePostSearch(
                requireContext(),
                searchHistory!!
            )
        }
        openSearchResults()
    }

    override fun onRetry() {
        loadSearchHistory()
    }

    private fun openSearchResults() {
        // The query is used both as the search value and as the results title. fromSearch is set
        // to true so the results screen knows it came from a search.
        searchText.let {
            val parent = requireActivity() as HomeActivity
            parent.showFragment(this)
            // Category is checked before tags here, the reverse of the save order, which matters
            // only when both flags are set.
            if (fromCategory) {
                val fragment: Fragment = CategoryListFragment()
                val bundle = Bundle()
                bundle.putString("searchValue", it)
                bundle.putBoolean("fromSearch", true)
                bundle.putString("postTitle", it)
                fragment.arguments = bundle
                addFragment(fragment)
            } else if (fromTags) {
                val fragment: Fragment = TagListFragment()
                val bundle = Bundle()
                bundle.putString("searchValue", it)
                bundle.putBoolean("fromSearch", true)
                bundle.putString("postTitle", it)
                fragment.arguments = bundle
                addFragment(fragment)
            } else {
                val fragment: Fragment = PostBlogListFragment()
                val bundle = Bundle()
                bundle.putString("searchValue", it)
                bundle.putBoolean("fromSearch", true)
                bundle.putString("postTitle", it)
                fragment.arguments = bundle
                addFragment(fragment)
            }
        }
    }

    private fun loadSearchHistory() {
        binding.searchListRecycler.visibility = View.VISIBLE
        // Type tells the adapter which kind of history it shows; tags take precedence over
        // category, and post is the fallback.
        var type = ""
        searchHistory = if (fromTags) {
            type = "tag"
            SettingsCache.getTagsSearch(requireContext())
        } else if (fromCategory) {
            type = "category"
            SettingsCache.getCategorySearch(requireContext())
        } else {
            type = "post"
            SettingsCache.getPostSearch(requireContext())
        }
        // A null cache result becomes an empty list, so the recycler shows nothing and a later
        // submit appends to this same list.
        if (searchHistory == null)
            searchHistory = ArrayList()
        val adapter =
            SearchAdapter(
                searchHistory ?: ArrayList(),
                requireContext(),
                type,
                onSearchClickListener = {
                    Log.i("Base Library", "Inside on search click")
                    searchText = it
                    openSearchResults()
                })
        binding.searchListRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.searchListRecycler.adapter = adapter
    }
}
