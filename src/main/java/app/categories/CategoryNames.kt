package app.categories

import android.content.Context
import app.ads.AppLog
import app.network2.AppConstants
import app.pagedetail.PageNode
import app.pagedetail.PageNode2
import app.theme.ErrorState
import app.theme.ErrorStates
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView

// Names the category and tag views' internals call for members that stand under other names.

/** The arrow of a row the view may hand over without a row: nothing to open then. */
fun CategoryListener.setOnTagSelected(node: PageNode2?) {
    if (node != null) setOnTagSelected(node)
}

fun AppConstants.isNetworkAvailable(context: Context): Boolean = AppLog.isNetworkConnected(context)

fun AppConstants.noInternetConfig(): ErrorState = ErrorStates.noInternet()

/** A tag chip's tap: the tag goes to the screen (TagSelectAction). */
typealias TagClickAction = TagSelectAction

/** The settings the grid tiles read their image scale from: useDefaultScale is the settings' centre crop. */
typealias CategoryFilter = AMSCategoryValue

val AMSCategoryValue.useDefaultScale: Boolean get() = isCenterCrop

/** The tag rows of the list layout (TagListBuilder) for the screen's tags: a row reads its tag's title. */
fun TagItemContent(view: AMSTagComposeView, tags: List<PageNode2>): TagItemContent =
    TagItemContent(view, tags.map { tag -> PageNode().also { it.title = tag.title } })
