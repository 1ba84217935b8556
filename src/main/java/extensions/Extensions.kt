package extensions

/** A settings flag is on when the server sends 1. */
fun Int?.isEnabled(): Boolean = this == 1

/** A list that is there and not empty. */
fun List<*>?.hasItems(): Boolean = !isNullOrEmpty()
