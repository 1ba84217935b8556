package app.sort.ui

/** A sort choice made with its name first, as the post list writes it. */
fun SortOption(sortName: String, sortId: Int, sortCheck: Boolean) = SortOption(sortId, sortName, sortCheck)
