package colors

import app.theme.AppColors

/** The post list's colors, packed: placeholderBackground behind a card's image while it loads. */
object PostListColors {
    val placeholderBackground: Long get() = AppColors.selectByTheme(AppColors.gray65, AppColors.gray235)
}
