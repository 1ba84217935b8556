/*
 * Gson maps a settings block in which each screen kind (page lists, blog lists, blog categories,
 * page or blog detail, web view) has a toggle integer paired with a list of WebViewAds.
 */
package app.DrateTor.android.network.response.settingsResponse

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; keys missing from the JSON
 * then keep toggles at 0 and ad lists empty.
 */
data class Android(
    @SerializedName("page_lists_toggle")
    var pageListsToggle: Int?=0,
    @SerializedName("page_lists_ads")
    var pageListsAds: ArrayList<WebViewAds> = ArrayList(),
    @SerializedName("blog_lists_page_toggle")
    var blogListsPageToggle: Int?=0,
    @SerializedName("blog_lists_page_ads")
    var blogListsPageAds: ArrayList<WebViewAds> = ArrayList(),
    @SerializedName("blog_categories_page_toggle")
    var blogCategoriesPageToggle: Int?=0,
    @SerializedName("blog_categories_page_ads")
    var blogCategoriesPageAds: ArrayList<WebViewAds> = ArrayList(),
    @SerializedName("page_or_blog_detail_page_toggle")
    var pageOrBlogDetailPageToggle: Int?=0,
    @SerializedName("page_or_blog_detail_page_ads")
    var pageOrBlogDetailPageAds: ArrayList<WebViewAds> = ArrayList(),
    @SerializedName("web_view_toggle")
    var webViewToggle : Int?=0,
    @SerializedName("web_view_ads")
    var web_view_ads : ArrayList<WebViewAds> = ArrayList()
)
