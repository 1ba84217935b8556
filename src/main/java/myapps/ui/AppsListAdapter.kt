/*
 * List adapter for the apps screen. Each row shows an app's icon, title, ID and technology, and a
 * tap passes the app to any (AppInfo) -> Unit callback. d() builds the rows and onBindViewHolder
 * fills them from g(position). ListAppDiffCallback is passed to the base class.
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

class AppsListAdapter(
    val context: Context,
    val onItemClick: (AppInfo) -> Unit
) : d2_2<AppInfo, RecyclerView.ViewHolder>(ListAppDiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because d() returns only ListViewHolder instances.
        val mHolder = holder as ListViewHolder
        Glide.with(context).asBitmap()
            .apply(
                d9.h_2().u(RoundedCorners(40), true)
            ).load(g(position)?.iconUrl)
            .into(mHolder.logoImage)
        mHolder.nameText.text = g(position)?.title
        // An appId of 17 shows "ID: 17", while a null appId or a null item shows "ID: null".
        mHolder.idText.text = "ID: ${g(position)?.appId}"
        mHolder.technologyText.text = g(position)?.technology
        // g(position) is read again when the tap happens, and a null result makes the tap do
        // nothing.
        mHolder.rootView.setOnClickListener { g(position)?.let { onItemClick(it) } }
    }

    override fun d(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.ams_apps_list_background,
            parent, false
        )
        return ListViewHolder(view)
    }

    // The search was cleared (AMSMyAppsView's close-search, ClickDispatcher2 case 2). The adapter holds no
    // search state of its own: the listener's onRetry resets the query and the unfiltered pages come in
    // through i(), so there is nothing more to reset here.
    fun resetSearch() {
    }

    class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logoImage: ImageView = view.findViewById(R.id.img_logo)
        val nameText: TextView = view.findViewById(R.id.txt_app_name)
        val idText: TextView = view.findViewById(R.id.txt_app_id)
        val technologyText: TextView = view.findViewById(R.id.txt_technology)
        val rootView: ConstraintLayout = view.findViewById(R.id.root_view)
    }

    object ListAppDiffCallback : DiffUtil.ItemCallback<AppInfo>() {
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
