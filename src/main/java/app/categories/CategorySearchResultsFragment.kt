/*
 * Renders one Text chip per node, in list order, styled from the tag view's background brush, text
 * colour and text style. A null title shows as an empty chip. Each chip's click runs a
 * TagClickAction built for that node. SearchFragment passes this object as the content of its flow
 * row, so the chips are laid out there.
 */
package app.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.pagedetail.PageNode2
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView

// Draws one rounded, clickable chip per tag.
class CategorySearchResultsFragment(val view: AMSTagComposeView, val categories: List<PageNode2>) : @Composable () -> Unit {
    /**
     * Emits no container of its own: every chip goes straight into the caller's layout, and an
     * empty list draws nothing.
     */
    @Composable
    override fun invoke() {
        categories.forEach {
            // The background is painted with the rounded shape before the clip, and both use the
            // same 20dp radius so they line up. Ellipsis only takes effect when the parent limits
            // the chip's width.
            Text(
                text = it.title ?: "",
                modifier = Modifier
                    .background(view.tagBackgroundBrush, RoundedCornerShape(20.dp))
                    .clip(RoundedCornerShape(20.dp))
                    .padding(horizontal = 18.dp, vertical = 7.dp)
                    .clickable(onClick = TagClickAction(view, it)),
                color = view.textColor,
                overflow = TextOverflow.Ellipsis,
                style = view.textStyle
            )
        }
    }

    // The Compose compiler gives a hand-written composable function type no erased bridge: this is it.
    fun invoke(composer: Any?, changed: Any?): Any? =
        javaClass.getMethod("invoke", Composer::class.java, Int::class.java).invoke(this, composer, changed)
}
