package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The base of the legacy post list's adapter (app.post.list.PostListAdapter): a RecyclerView adapter over a list of
 * items (null: none), whose subclass makes its holders from the RecyclerView and reads its rows with getItem.
 */
abstract class BaseListAdapter<T>(items: List<T>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: List<T> = items ?: emptyList()

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    abstract fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent as RecyclerView)
}
