/*
 * Adapts a list of strings to grid cells. Each cell is a view inflated from a layout, whose
 * ComposeView receives an ItemComposable for the bound position. Item clicks reach the caller
 * through onItemClick, and textSize, shape and editable are read by the composable when it
 * renders.
 */
package app.translation.ui

import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.R
import app.util2.Logger
import androidx.compose.ui.graphics.Shape

class ItemListAdapter(
    val items: List<String>,
    val textSize: Float,
    val shape: Shape,
    val editable: Boolean,
    val onItemClick: (Int, View) -> Unit,
) : GalleryGridAdapter<ItemListAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each bind logs the position at error level and replaces the ComposeView content, so a
     * recycled holder shows only its newest item.
     */
    override fun onBindViewHolder(holder: ItemListAdapter.ItemViewHolder, position: Int) {
        val text = items[position]
        val message = "Position ---- ${position}"
        Logger.logError("Base Library", message)
        val content = ItemComposable(text, this, position, holder)
        holder.composeView.setContent(a1.a_2(-1454804996, content, true))
    }

    /**
     * The layout is inflated without attaching it to the parent, and the new view is wrapped in an
     * ItemViewHolder.
     */
    override fun d(parent: RecyclerView): ItemListAdapter.ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ams_detail_layout, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once, when the holder is created, and is reused across binds.
         */
        val composeView: ComposeView = view.findViewById(R.id.cv_main)
    }

}
