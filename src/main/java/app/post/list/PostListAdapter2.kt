package app.post.list

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.R
import o4.d2_2
import o4.p_2

/**
 * The post list's paging adapter (list or grid): one row per PostListItemState with its title,
 * description and date; a tap hands the item to onClick.
 */
class PostListAdapter2(
    val context: Context,
    val isGrid: Boolean,
    val onClick: (Any) -> Any
) : d2_2<PostListItemState, RecyclerView.ViewHolder>(PostDiffCallback) {

    class PostViewHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val title = TextView(row.context).apply { id = R.id.post_item_title; textSize = 16f }
        val description = TextView(row.context).apply { maxLines = if (row.tag == true) 2 else 3 }
        val footer = TextView(row.context).apply { textSize = 12f }

        init {
            row.addView(title)
            row.addView(description)
            row.addView(footer)
        }
    }

    override fun d(parent: RecyclerView): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            tag = isGrid
            val pad = (10 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            layoutParams = RecyclerView.LayoutParams(-1, -2)
        }
        return PostViewHolder(row)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = g(position) ?: return
        val view = holder as PostViewHolder
        view.title.text = formatTitle(this, item.title.orEmpty())
        val description = item.description.orEmpty()
        view.description.text = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT).toString().trim()
        view.description.visibility = if (description.isEmpty()) View.GONE else View.VISIBLE
        view.footer.text = listOfNotNull(item.authorName?.takeIf { it.isNotEmpty() }, item.footerText?.takeIf { item.showFooterText })
            .joinToString("  ·  ")
        view.row.setOnClickListener { onClick(item) }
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
