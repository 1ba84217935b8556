package app.post.list

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.DrateTor.android.R
import app.theme.AppColors
import app.theme.ThemeConfig

/** Content the post list view shows in its slots. */
object ProductCardSingletons {
    /** The no-internet picture (dark or light). */
    val noInternetContent: @Composable () -> Unit = {
        Image(
            painterResource(if (AppColors.themeMode == ThemeConfig.ThemeMode.DARK) R.drawable.img_no_internet_dark else R.drawable.img_no_internet),
            contentDescription = null
        )
    }
}
