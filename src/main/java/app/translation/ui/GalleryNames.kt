package app.translation.ui

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

// Names the gallery grid's adapter and spacing use for RecyclerView members that stand under R8 names.

/** RecyclerView.Adapter as the gallery adapter extends it: d = onCreateViewHolder. */
abstract class GalleryGridAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    abstract fun d(parent: RecyclerView): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = d(parent as RecyclerView)
}

/** The holder's RecyclerView (r) and the holder's position in it (G). */
val RecyclerView.ViewHolder.r: RecyclerView? get() = itemView.parent as? RecyclerView

fun RecyclerView.G(holder: RecyclerView.ViewHolder): Int = getChildAdapterPosition(holder.itemView)

/** ComposeView.setContent for a composable lambda instance (its block composed by a_2.Content). */
fun ComposeView.setContent(content: a1.a_2) = setContent { content.Content() }
