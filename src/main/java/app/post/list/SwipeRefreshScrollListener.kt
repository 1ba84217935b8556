/*
 * On each scroll event, enables swipeRefreshLayout only while the RecyclerView sits at its top,
 * since canScrollVertically(-1) is false only there; a null layout is ignored.
 */
package app.post.list

import androidx.recyclerview.widget.RecyclerView

import com.appmysite.baselibrary.custompost.AMSPostListComposeView

class SwipeRefreshScrollListener(val view: AMSPostListComposeView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val canScrollVertically: Boolean = recyclerView.canScrollVertically(-1)
        val refreshLayout = view.swipeRefreshLayout
        if(refreshLayout != null){
            refreshLayout.setEnabled(!canScrollVertically)
        }
    }
}
