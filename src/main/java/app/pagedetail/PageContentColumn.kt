package app.pagedetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tags.TagItem
import app.theme.FlowLayout
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import java.util.ArrayList

/**
 * ===========================
 *  CUSTOM COLUMN
 * ===========================
 */
class PageContentColumn(private val pageView: AMSPageDetailView, private val items: ArrayList<TagItem>) {

    @Composable
    fun render() {
        // Only the bottom padding goes on the column, and the flow row below takes the other
        // three, so the page view's four paddings are split between the two.
        Column(modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = pageView.bottomPadding)) {
            // The row aligns its items to the start edge and is given two 10.dp gaps.
            FlowLayout.FlowRow(
                Modifier.padding(start = pageView.startPadding, top = pageView.topPadding, end = pageView.endPadding, bottom = 0.dp),
                Alignment.Start,
                10.dp,
                10.dp
            ) {
                // The renderer emits one "#" chip per TagItem directly inside this row's content
                // lambda, so the row lays out every chip.
                val itemsRenderer = PageItemsRenderer(pageView, items)
                itemsRenderer.render()
            }
        }
    }
}
