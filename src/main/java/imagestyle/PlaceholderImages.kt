package imagestyle

import app.theme.AppColors

/** The placeholder picture (dark or light) under the name the post card calls it by; it is AppColors'. */
object PlaceholderImages {
    fun placeholderRes(): Int = AppColors.getPlaceholderImageRes()
}
