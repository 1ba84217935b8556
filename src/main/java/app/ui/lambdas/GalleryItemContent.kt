/*
 * Draws one gallery thumbnail in a lazy row. It is a padded, rounded, clickable box holding an
 * asynchronously loaded image, outlined when its index matches the activity's view position. A
 * click hands the index to GalleryPageSelectAction, which moves the pager and the stored position.
 * The invoke method first derives Compose change flags for the index to decide whether it may
 * skip, then builds the body and runs it with the supplied composer.
 */
package app.ui.lambdas

import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.GalleryActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

class GalleryItemContent(private val activity: GalleryActivity) :
    (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        i: Int
    ) {
        // When bits 0x70 of i are unset, the flag for index is filled in: 32 if the composer saw
        // it change, otherwise 16. For example, i = 0x80 with an unchanged index gives 0x90, and
        // 0x90 and 0x2d1 is 144, so it can skip. A changed index gives 0xA0, and 0xA0 and 0x2d1 is
        // 0x80, which forces recomposition.
        val changed = if ((i and 0x70) == 0) i or (if (composer.changed(index)) 32 else 16) else i
        // Skip recomposition when the index is unchanged and the composer allows skipping
        if ((changed and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // One radius is shared by the clip, the border shape and the image clip, so the
            // outline follows the cropped corners.
            val cornerRadius = 10.dp
            // Captured when the item composes. The selected thumbnail gets a 1 dp gray border, and
            // the others get a 0 dp border.
            val isSelected = activity.viewPosition == index
            // The body is composable: run with the composer this lambda is given.
            val content: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .clip(RoundedCornerShape(cornerRadius))
                    .clickable(onClick = GalleryPageSelectAction(activity, index))
                    .border(if (isSelected) 1.dp else 0.dp, Color.Gray, RoundedCornerShape(cornerRadius))
            ) {
                // The index comes from items(imageCount), so it lies below the list size read when
                // the row was built.
                val strRemember = activity.imageList[index]
                // The image is loaded asynchronously from the list entry. The same placeholder
                // drawable shows while loading and on failure, and the result is cropped to an 80
                // dp rounded square.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = strRemember,
                        placeholder = painterResource(R.drawable.img_placeholder),
                        error = painterResource(R.drawable.img_placeholder)
                    ),
                    contentDescription = "",
                    modifier = Modifier.size(80.dp).clip(RoundedCornerShape(cornerRadius)),
                    contentScale = ContentScale.Crop
                )
            }
            }
            // Invoked with change flags 0, so the body does not ask to skip and draws into the
            // caller's composer.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }

}
