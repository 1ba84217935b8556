package social

/**
 * Supported social platforms; each carries a lowercase string, such as "facebook".
 */
enum class SocialPlatform(val value: String) {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    /**
     * Printing or string templates yield the lowercase value, not the constant name.
     */
    override fun toString(): String {
        return value
    }
}
