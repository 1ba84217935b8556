package app.pagedetail

import android.view.View
import android.widget.LinearLayout
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import app.post.list.PostListItemState
import postlist.PostItem

interface PageEventListener {
    fun onBack()
    fun onClose()
    fun onReload()
    fun onFormSubmitted(item: PostListItemState)
    fun setTitleStyle(style: AMSTitleBar.Style)
    fun onTitleChanged(title: String)
    fun onUrlChanged(url: String)
    fun onBlocksInserted(finalHeight: Int, mainContainer: View?, pageBlocks: List<PageBlock>)
    fun addBlockView(type: String, value: String, blockType: PageBlock.BlockType, parent: LinearLayout)
    fun onPostSelected(block: PageBlock)
    fun onLinkClicked(link: String, title: String, isCategory: Boolean)
    // What the page view reports besides: an image tapped, a related post tapped, retry after a time-out.
    fun onImageClicked(position: Int, imageView: View, imageList: List<String>)
    fun onRelatedPostClicked(positionItem: PostItem)
    fun onRetry()
    // A category link or a tag of the page tapped (the page view's content reports it under this name).
    fun onItemClick(id: String, title: String, isCategory: Boolean) = onLinkClicked(id, title, isCategory)

}
