/*
 * Draws the category view's main content over the theme's surface color, passing false as its
 * flag.
 */
package app.categories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.theme.AppColors
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

@Composable
fun CategoryDefaultContent(categoryView: AMSCategoryComposeView) {
    val bgColor = AppColors.getSurfaceColor()
    AMSCategoryComposeView.mainContent(categoryView, bgColor, false, currentComposer, 560)
}
