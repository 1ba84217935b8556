/*
 * Draws one tag title in a lazy list. invoke reads the tag at index and shows its title (empty
 * when null) in tagView's colour and style, and a tap passes the whole tag list plus the tapped
 * tag to tagView.openTagContent.
 */
package app.categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.pagedetail.PageNode

import com.appmysite.baselibrary.tagsCat.AMSTagComposeView

class TagItemContent(
    private val tagView: AMSTagComposeView,
    private val tags: List<PageNode>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must be within tags; nothing here checks it.
        val title = tags[index].title ?: ""
        // Padding comes before clickable, so the 40 dp above and 11 dp below the text space out
        // the tags but don't respond to taps.
        Box(
            modifier = Modifier
                .padding(start = 0.dp, top = 40.dp, end = 0.dp, bottom = 11.dp)
                .clickable {
                    tagView.openTagContent(
                        tags,
                        tags[index]
                    )
                }
        ) {
            Text(
                text = title,
                color = tagView.textColour,
                style = tagView.titleStyle
            )
        }
    }

}
