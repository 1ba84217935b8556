package app.post.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** ProductTheme's row: the item's title text in the adapter's colors and h6 style; a tap runs PostItemClickAction. */
@Composable
fun ProductCardContent(item: PostListItemState, adapter: ProductTheme) {
    val (title, _) = ProductTheme.buildHtmlTexts(item, adapter)
    Text(
        title,
        modifier = Modifier.fillMaxWidth().background(Color(adapter.backgroundColor.toULong()))
            .clickable(onClick = PostItemClickAction(item, adapter)).padding(10.dp),
        color = Color(adapter.titleColor.toULong()),
        style = adapter.typography.h6
    )
}
