/*
 * Shows a list of image references in a RecyclerView, one menu_gallery row per entry. Each row's
 * ImageView is filled by MediaUtils.loadImage, using the Context the adapter stores.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.R
import app.DrateTor.android.network.response.Categories
import app.theme.MediaUtils
import callbacks.AdapterListener

class GalleryAdapter(private val items: ArrayList<String>,listeners: AdapterListener,private val context: Context, private val onItemClicked: (Categories) -> Unit) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {
    class GalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.menu_gallery, parent, false)
        return GalleryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        // Rows map one-to-one onto the items list, so the adapter must be notified after that list
        // changes before the row count and the bound images match it.
        val image = items[position]

        MediaUtils.loadImage(context,image,holder.imageView,0)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
