package app.theme

/** An error page of a list view: its image and its message. */
class ErrorState(val imageRes: Int, val message: String)

/** The error pages the list screens show. */
object ErrorStates {
    fun generalError() = ErrorState(AppColors.getTimeoutImageRes(), "Something went wrong. Please try again.")

    fun noInternet() = ErrorState(AppColors.getNoInternetImageRes(), "No internet connection.")
}
