/*
 * Pages posts from a remote list for the Paging library, 20 at a time, and turns each published
 * entry into a PostListItemState. load reads display switches and the token from SettingsCache,
 * writes the offset into the shared query map, and runs the query through
 * BaseRepository.safeApiCall. It then maps the result into a page. Along the way it reports each
 * kept post and the attribute filters to the TagItemListener, and it also tells the listener about
 * a network failure on the first page. getRefreshKey sends any refresh back to the first page.
 */
package app.DrateTor.android.ui.adapters

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import app.DrateTor.android.network.models.AttributeValues
import app.DrateTor.android.network.models.ValueListFilter
import app.DrateTor.android.network.response.GetAllPostResponse

import app.viewmodel2.BaseRepository
import app.network2.Result
import app.network2.SettingsCache
import app.data.GetAllPostsQuery
import data.SplashRepository
import app.post.list.PostListItemState
import app.ads.AppLog

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import listener.TagItemListener


class PostPagingSource(
    private val apiService: SplashRepository,
    private val queryMap: HashMap<String, String>,
    private val callback: TagItemListener
) :
    PagingSource<Int, PostListItemState>() {

    /**
     * Ignores the saved PagingState, so a refresh or invalidation always reloads from page 1
     * rather than near the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, PostListItemState>): Int? {
        AppLog.logInfo("In refresh Listener")
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PostListItemState> {
        return try {
            // The first load has no key and starts at page 1; later keys come from the nextKey and
            // prevKey returned below.
            val page = params.key ?: 1
            val currentPage = SettingsCache.getInstance().currentPage
            val iPerpage = SettingsCache.getInstance().perPage
            val settings = SettingsCache.getInstance().settings
            // Excerpts stay on unless the settings set showExcerpt to 0; missing settings or a
            // missing value keep them on.
            var excerptLength = true
            if (settings != null) {
                val postSettings = settings.post_settings
                if (postSettings != null) {
                    val showExcerpt = postSettings.showExcerpt
                    if (showExcerpt != null && showExcerpt.toInt() == 0) {
                        excerptLength = false
                    }
                }
            }
            val masterToken = SettingsCache.getInstance().masterToken
            // The offset assumes 20 posts per page: page 1 gives skip 0 and page 3 gives skip 40.
            // The map is shared and mutated, so each load overwrites the previous skip before the
            // query runs.
            queryMap["skip"] = ((page - 1) * 20).toString()
            val prevKey = if (page == 1) null else page - 1
            // A null master token makes the !! throw, which the outer catch turns into
            // LoadResult.Error.
            when (val responses = BaseRepository.safeApiCall(
                GetAllPostsQuery(apiService = apiService, masterToken!!, queryMap)
            )) {
                is Result.Success -> {

                    // The success value is serialised back to JSON and parsed as
                    // GetAllPostResponse, so its shape must match that model's fields.
                    val gson = Gson()
                    val convertJson = gson.toJson(responses.value)
                    val type = object : TypeToken<GetAllPostResponse>() {}.type
                    val postResponse = gson.fromJson<GetAllPostResponse>(convertJson, type)
                    val postList = ArrayList<PostListItemState>()
                    val items = postResponse.listposts
                    val listItems: MutableList<PostListItemState> = mutableListOf()
                    items?.let {
                        it.forEachIndexed() { _, data ->
                            val listDataState1 =
                                SettingsCache.getInstance().getPostListingSettings()
                            // Only entries whose status is "publish", in any letter case, are
                            // shown, and an entry whose id equals the cached searchQuery is left
                            // out.
                            if (data.status != null && data.status.equals(
                                    "publish",
                                    false
                                ) && !SettingsCache.getInstance().searchQuery.equals(
                                    data.getId(), false
                                )
                            ) {
                                listDataState1.index = data.getTitle()
                                listDataState1.url = data.getId()
                                // Uses the excerpt when present; otherwise it takes the first 180
                                // characters of the description, or an empty string when both are
                                // empty.
                                val mobileBodyShortText = if (data.excerpt.isNullOrEmpty()) {
                                    val body = if (data.description.isNullOrEmpty()) {
                                        ""
                                    } else {
                                        data.description
                                    }
                                    body.orEmpty().take(180)
                                } else {
                                    data.excerpt
                                }
                                listDataState1.description =
                                    if (excerptLength) mobileBodyShortText else "";

                                // IMPORTANT: Use createdAt date for subtitle
                                listDataState1.fallbackText = if (excerptLength) {
                                    mobileBodyShortText
                                } else {
                                    ""
                                }
                                listDataState1.author = data.getCreatedAt();
                                listDataState1.subtitle = AppLog.formatDate(data.getCreatedAt()) ?: ""
                                listDataState1.imageUrl =
                                    SettingsCache.getInstance().getCustomCmsUrl(data.sourceFile)
                                listDataState1.featured = data.isFeatured()
                                // Subtitle and icon visibility follow the cached currentPage and
                                // perPage values, not the page being loaded.
                                listDataState1.showSubtitle = currentPage == 1;
                                listDataState1.showIcon = (iPerpage == 1)
                                // Author caption and avatar are filled only in the perPage == 1
                                // layout; a missing author gives an empty name and an empty user
                                // id.
                                if (iPerpage == 1) {
                                    listDataState1.caption = data.authorData?.name ?: ""
                                    listDataState1.avatarUrl = SettingsCache.getInstance()
                                        .getProfileImageUrl(data.authorData?.userId ?: "",
                                            data.authorData?.profileImage)

                                }
                                listItems.add(listDataState1)
                                // The listener sees every kept post in list order, before the page
                                // is returned.
                                callback.onPostAdded(data)
                            }
                        }
                        // Builds filter data from the response attributes. "category" and
                        // "post_tag" also fill their own lists, and every attribute, including
                        // those two, goes into attributeList.
                        val valueList: ArrayList<AttributeValues> = ArrayList()
                        val filterList1 = ValueListFilter()
                        if (!postResponse.getAttributes().isEmpty()) {
                            postResponse.getAttributes().forEach { attributes ->
                                val attributesValues = AttributeValues()
                                if (attributes.id.equals("category", false)) {
                                    filterList1.categoriesList = attributes.values
                                } else if (attributes.id.equals("post_tag", false)) {
                                    filterList1.tagList = attributes.values
                                }
                                attributesValues.aId = attributes.id
                                attributesValues.aLabel = attributes.label
                                attributesValues.aIconName = attributes.icon_name
                                attributesValues.attributeList = attributes.values
                                valueList.add(attributesValues)
                            }
                            filterList1.attributeList = valueList
                        }

                        // Called once per successful load whenever the post list is non-null, even
                        // when there are no attributes and filterList1 keeps its defaults.
                        callback.onFilterLoaded(filterList1)
                    }

                    // The end of the list is judged from the raw item count before filtering, so a
                    // full page of 20 still asks for the next page even if some posts were
                    // dropped. Fewer than 20 items, or none, stops paging.
                    val nextKey = when {
                        items.isNullOrEmpty() -> null
                        items.size < 20 -> null
                        else -> page + 1
                    }

                    postList.addAll(listItems)

                    LoadResult.Page(
                        data = postList,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                }

                is Result.Failure -> {
                    // Only a network failure on the first page is reported to the listener; every
                    // failure still yields a generic error that the pager can retry.
                    if (responses.isNetworkError && page == 1) {
                        callback.onNetworkError()

                    }
                    LoadResult.Error(Exception("Please try again later"))
                }
            }
        } catch (e: Exception) {
            // Any exception, including a null token, a parse error or a listener failure, becomes
            // a load error instead of propagating.
            LoadResult.Error(e)
        }
    }


}
