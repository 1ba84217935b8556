package app.onboarding

import app.theme.AppColors

/** The theme values under the names ChatWebViewFragment reads. */
val AppColors.surfaceColor: Long get() = getSurfaceColor()
val AppColors.noInternetImageRes: Int get() = getNoInternetImageRes()
val AppColors.timeoutImageRes: Int get() = getTimeoutImageRes()
