package utils

/** Names the ad loaders are called with. */
object AdConstants {
    /** The completion of a banner placed inside a page's blocks: nothing follows it. */
    @JvmField val CATEGORY_LIST: () -> Unit = {}
}
