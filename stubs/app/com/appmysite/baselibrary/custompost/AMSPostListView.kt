// Stand-in for the maker's older View post list AMSPostListView (not served): a row with the list and grid icons
// over a RecyclerView, a retry and a load-more row, with only the members the first commit's merged click listeners
// read: app.onboarding.ClickDispatcher2 (case 1, the list icon), app.post.list.MenuClickListener (case 0, the grid
// icon), app.onboarding.NavigationClickListener (case 1, retry) and app.post.list.ViewGroupClickListener (case 0,
// load more), which hand retry and load more to postListListener. No screen of the app shows it (the post list is
// AMSPostListComposeView).
package com.appmysite.baselibrary.custompost

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.R
import android.widget.TextView
import app.onboarding.ClickDispatcher2
import app.onboarding.NavigationClickListener
import app.post.list.MenuClickListener
import app.post.list.PostListListener
import app.post.list.ViewGroupClickListener

class AMSPostListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField var isGridView = false
    @JvmField var listIcon: ImageView? = ImageView(context)
    @JvmField var gridIcon: ImageView? = ImageView(context)
    @JvmField var postListListener: PostListListener? = null
    private val list = RecyclerView(context)

    init {
        orientation = VERTICAL
        val row = LinearLayout(context)
        listIcon?.setImageDrawable(loadDrawable(R.drawable.menu_list_select))
        listIcon?.setOnClickListener(ClickDispatcher2(this, 1))
        gridIcon?.setImageDrawable(loadDrawable(R.drawable.menu_grid))
        gridIcon?.setOnClickListener(MenuClickListener(this, 0))
        row.addView(listIcon)
        row.addView(gridIcon)
        addView(row)
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(TextView(context).apply {
            setText(R.string.post_list_retry)
            setOnClickListener(NavigationClickListener(this@AMSPostListView, 1))
        })
        addView(TextView(context).apply {
            setText(R.string.post_list_load_more)
            setOnClickListener(ViewGroupClickListener(this@AMSPostListView, 0))
        })
        updateLayout()
    }

    fun loadDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    /** MenuClickListener's name for loadDrawable. */
    fun getIconDrawable(resId: Int): Drawable? = loadDrawable(resId)

    /** After retry or load more: the list shows its rows again. */
    fun reload() {
        list.adapter?.notifyDataSetChanged()
    }

    // Lays the posts out as a grid or a list, as isGridView says.
    fun updateLayout() {
        list.layoutManager = if (isGridView) GridLayoutManager(context, 2) else LinearLayoutManager(context)
    }

    companion object {
        @JvmField
        val CLASS_INIT = 0
    }
}
