package app.list

import android.content.Context

/** The search history adapter, made with its click handler under the name the search screen gives it. */
fun SearchAdapter(items: ArrayList<String>, context: Context, type: CharSequence, onSearchClickListener: (String) -> Unit) =
    SearchAdapter(items, context, type.toString(), onItemClick = onSearchClickListener)

/** The adapter's observers under the name the remove button calls: f = notifyItemRangeRemoved. */
class AdapterRows(private val adapter: SearchAdapter) {
    fun f(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
    }
}
