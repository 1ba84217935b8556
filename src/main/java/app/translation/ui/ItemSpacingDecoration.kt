/*
 * Spaces grid items so that each column gets the same total horizontal inset. For example, with
 * spacing 12 and spanCount 3, columns 0, 1 and 2 get left/right offsets of 0/8, 4/4 and 8/0. Every
 * row after the first also gets a top offset.
 */
package app.translation.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.theme.ThemeConfig

class ItemSpacingDecoration(
    val spacing: Int,
    val spanCount: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val holder = parent.getChildViewHolder(view)
        // If no position is available, -1 is used, and that value flows into the column and row
        // checks below.
        val position = holder?.r?.G(holder) ?: -1
        val column = position % spanCount

        // When the flag is set, the horizontal offsets are swapped
        if (ThemeConfig.isLoaded) {
            outRect.right = column * spacing / spanCount
            outRect.left = spacing - (column + 1) * spacing / spanCount
            // Only positions from spanCount onward, meaning the second row and later, get a top
            // gap, so the first row stays flush.
            if (position >= spanCount) outRect.top = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
