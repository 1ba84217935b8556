package app.post.list

import android.content.Context
import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.theme.AppColors
import coil.compose.rememberAsyncImagePainter
import composition.DecompiledContent
import o4.d2_2
import o4.p_2
import s0.j_2

/**
 * The post list's paging adapter (list or grid): one ComposeView per row drawing the item through the first
 * commit's PostItemComposable (the card in the grid, postRow in the list); a tap hands the item to onClick.
 */
class PostListAdapter2(
    val context: Context,
    val isGrid: Boolean,
    val onClick: (Any) -> Any
) : d2_2<PostListItemState, RecyclerView.ViewHolder>(PostDiffCallback) {

    /** The grid shows each post as a card (image over the texts); the list as a row. */
    val useCardLayout: Boolean = isGrid

    // Packed colors, read from the theme when the adapter is built.
    val cardBackgroundColor: Long = AppColors.selectByTheme(AppColors.gray30, AppColors.white)
    val cardBorderColor: Long = AppColors.selectByTheme(AppColors.gray65, AppColors.gray228)
    val avatarBackgroundColor: Long = AppColors.selectByTheme(AppColors.gray65, AppColors.gray235)
    val authorTextColor: Long = AppColors.getTextColor()
    val footerTextColor: Long = AppColors.getTextColor()
    val featuredIconTint: Long = AppColors.getIconColor()

    val titleTextStyle = TextStyle(color = Color(AppColors.getPrimaryTextColor().toULong()), fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val descriptionTextStyle = TextStyle(color = Color(AppColors.getTextColor().toULong()), fontSize = 12.sp)
    val metaTextStyle = TextStyle(fontSize = 11.sp)

    class PostViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

    override fun d(parent: RecyclerView): RecyclerView.ViewHolder {
        val composeView = ComposeView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, -2) }
        return PostViewHolder(composeView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = g(position) ?: return
        (holder as PostViewHolder).composeView.setContent { DecompiledContent(PostItemComposable(this, item)) }
    }

    /** The list's row (image beside title, description and footer), run with the card's composer. */
    @Suppress("UNCHECKED_CAST")
    fun postRow(item: PostListItemState, composer: j_2, changed: Int) {
        val row: @Composable () -> Unit = { PostRow(this, item) }
        (row as (Composer, Int) -> Unit).invoke(composer.composer, changed)
    }

    /** Hands each load state on as the post list view reads it. */
    @JvmName("addLoadStateAction")
    fun addLoadStateListener(listener: (Any) -> Any) {
        addLoadStateListener { states: androidx.paging.CombinedLoadStates -> listener(p_2(states)) }
    }

    companion object {
        /** The title as plain text (titles may hold HTML entities). */
        @JvmStatic
        fun formatTitle(adapter: PostListAdapter2, title: String): String =
            Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT).toString()
    }

    object PostDiffCallback : DiffUtil.ItemCallback<PostListItemState>() {
        override fun areItemsTheSame(oldItem: PostListItemState, newItem: PostListItemState) = oldItem.postId == newItem.postId
        override fun areContentsTheSame(oldItem: PostListItemState, newItem: PostListItemState) = oldItem === newItem
    }
}

@Composable
private fun PostRow(adapter: PostListAdapter2, item: PostListItemState) {
    val description = Html.fromHtml(item.description.orEmpty(), Html.FROM_HTML_MODE_COMPACT).toString().trim()
    Row(Modifier.fillMaxWidth().clickable(onClick = PostCardClickAction(adapter, item)).padding(10.dp)) {
        Image(
            rememberAsyncImagePainter(item.imageUrl),
            contentDescription = null,
            contentScale = if (item.cropImage) ContentScale.Crop else ContentScale.Fit,
            modifier = Modifier.size(80.dp).clip(RoundedCornerShape(6.dp))
        )
        Column(Modifier.padding(start = 10.dp)) {
            Text(PostListAdapter2.formatTitle(adapter, item.title.orEmpty()), style = adapter.titleTextStyle, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (description.isNotEmpty()) Text(description, style = adapter.descriptionTextStyle, maxLines = 2, overflow = TextOverflow.Ellipsis)
            val footer = listOfNotNull(item.authorName?.takeIf { it.isNotEmpty() }, item.footerText?.takeIf { item.showFooterText })
            if (footer.isNotEmpty()) Text(footer.joinToString("  ·  "), style = adapter.metaTextStyle, color = Color(adapter.footerTextColor.toULong()))
        }
    }
}
