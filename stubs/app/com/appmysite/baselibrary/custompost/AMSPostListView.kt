// Stand-in for the maker's older View post list AMSPostListView (not served): a row with the list and grid icons
// over a RecyclerView, with only the members the first commit's merged click listener app.onboarding.ClickDispatcher2
// (case 1, the list icon) reads. No screen of the app shows it (the post list is AMSPostListComposeView).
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
import app.onboarding.ClickDispatcher2

class AMSPostListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField var isGridView = false
    @JvmField var listIcon: ImageView? = ImageView(context)
    @JvmField var gridIcon: ImageView? = ImageView(context)
    private val list = RecyclerView(context)

    init {
        orientation = VERTICAL
        val row = LinearLayout(context)
        listIcon?.setImageDrawable(loadDrawable(R.drawable.menu_list_select))
        listIcon?.setOnClickListener(ClickDispatcher2(this, 1))
        gridIcon?.setImageDrawable(loadDrawable(R.drawable.menu_grid))
        row.addView(listIcon)
        row.addView(gridIcon)
        addView(row)
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        updateLayout()
    }

    fun loadDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    // Lays the posts out as a grid or a list, as isGridView says.
    fun updateLayout() {
        list.layoutManager = if (isGridView) GridLayoutManager(context, 2) else LinearLayoutManager(context)
    }

    companion object {
        @JvmField
        val CLASS_INIT = 0
    }
}
