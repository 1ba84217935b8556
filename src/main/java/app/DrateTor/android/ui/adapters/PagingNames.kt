package app.DrateTor.android.ui.adapters

import android.content.Context
import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.ads.AppLog
import app.ads.ColorUtils
import app.post.list.PostListItemState

// Names the paging sources use for members that stand under other names.

fun AppLog.logInfo(message: String) = logCustomApp(message)

fun AppLog.isOnline(context: Context): Boolean = isNetworkConnected(context)

val ColorUtils.Companion.isOfflineAllowed: Boolean get() = ColorUtils.offlineModeEnabled

fun GetAllPagesResponseList.getId(): String? = id

fun GetAllPagesResponseList.getTitle(): String? = title

fun GetAllPagesResponseList.getCreatedAt(): String? = createdAt

fun GetAllPagesResponseList.isFeatured(): Boolean = isFeatured

var PostListItemState.index: String?
    get() = title
    set(value) { title = value }

/** The post id the item opens. */
var PostListItemState.url: String?
    get() = postId
    set(value) { postId = value }

var PostListItemState.fallbackText: String?
    get() = fallbackDescription
    set(value) { fallbackDescription = value }

/** The publish date: subtitle is the formatted one, author the raw one (formatted by the adapter). */
var PostListItemState.subtitle: String?
    get() = footerText
    set(value) { footerText = value }

var PostListItemState.author: String?
    get() = footerText
    set(value) { footerText = value }

var PostListItemState.featured: Boolean
    get() = isFeatured
    set(value) { isFeatured = value }

/** The author row (avatar and name); PostListItemState always shows it (showAvatar is fixed). */
var PostListItemState.showIcon: Boolean
    get() = showAvatar
    set(@Suppress("UNUSED_PARAMETER") value) {}

var PostListItemState.caption: String?
    get() = authorName
    set(value) { authorName = value }
