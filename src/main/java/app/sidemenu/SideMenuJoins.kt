package app.sidemenu

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.theme2.Node
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.ViewTarget

// Glide's calls under the shrunk names the menu adapters use: c = asDrawable, E = load(url), C = into(view).
fun RequestManager.c(): RequestBuilder<Drawable> = asDrawable()

fun <T> RequestBuilder<T>.E(url: String?): RequestBuilder<T> = load(url)

fun <T> RequestBuilder<T>.C(view: ImageView): ViewTarget<ImageView, T> = into(view)

/** The adapter's change notice as SideMenuClickListener calls it: b = notifyDataSetChanged. */
class AdapterChanges(private val adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>) {
    fun b() = adapter.notifyDataSetChanged()
}

/**
 * The menu rows' item listener as the side menu views set it: an item's tap is the adapter's navigation
 * (its onSubItemClicked); an expand needs nothing more, the row toggles its children itself.
 */
class MenuItemClicks(private val navigate: (Node) -> Unit) : MenuItemClickListener {
    override fun onItemClicked(menu: Node) = navigate(menu)
    override fun onItemExpanded(menu: Node) {}
}
