/*
 * Grid adapter for the apps screen. Each cell shows an app's icon and title, and a tap passes the
 * app to the given AppClickForwarder. d() builds the cells and onBindViewHolder fills them from
 * g(position). GridAppDiffCallback is passed to the base class.
 */
package myapps.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.DrateTor.android.R

import com.bumptech.glide.Glide

import o4.d2_2
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class AppsGridAdapter(
    val context: Context,
    val onItemClick: AppClickForwarder
) : d2_2<AppInfo, RecyclerView.ViewHolder>(GridAppDiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because d() returns only GridViewHolder instances.
        val mHolder = holder as GridViewHolder
        Glide.with(context).asBitmap()
            .apply(
                d9.h_2().u(RoundedCorners(40), true)
            ).load(g(position)?.iconUrl)
            .into(mHolder.logoImage)
        mHolder.nameText.text = g(position)?.title

        // g(position) is read again when the tap happens, and a null result makes the tap do
        // nothing.
        mHolder.rootView.setOnClickListener { g(position)?.let { onItemClick.invoke(it) } }
    }

    override fun d(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.ams_apps_grid_background,
            parent, false
        )
        return GridViewHolder(view)
    }

    // The search was cleared (AMSMyAppsView's close-search, ClickDispatcher2 case 2). The adapter holds no
    // search state of its own: the listener's onRetry resets the query and the unfiltered pages come in
    // through i(), so there is nothing more to reset here.
    fun resetSearch() {
    }

    class GridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logoImage: ImageView = view.findViewById(R.id.img_app_logo)
        val nameText: TextView = view.findViewById(R.id.txt_app_name_grid)
        val rootView: ConstraintLayout = view.findViewById(R.id.grid_root)
    }

    object GridAppDiffCallback : DiffUtil.ItemCallback<AppInfo>() {
        override fun a(oldItem: AppInfo, newItem: AppInfo): Boolean {
            // AppInfo does not override equals, so this is true only when both are the same
            // instance.
            return oldItem == newItem
        }

        override fun b(oldItem: AppInfo, newItem: AppInfo): Boolean {
            // Items match on appId alone, so two items whose appId is null also match.
            return oldItem.appId == newItem.appId
        }


    }
}
