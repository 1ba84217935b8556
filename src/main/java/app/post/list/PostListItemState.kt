/*
 * Serializable per-post data that the list renders: text, image and author fields plus display
 * switches. Defaults include a shown footer and subtitle, cropped images, a soft_corner shape and
 * a 1:1 ratio.
 */
package app.post.list

import java.io.Serializable
import java.util.ArrayList

class PostListItemState : Serializable {
    var avatarUrl: String? = null
    var fallbackDescription: String? = null
    var title: String? = null
    var postId: String? = null
    var imageUrl: String? = null
    var link: String? = null
    var isFeatured: Boolean = false
    var description: String? = null
    var authorName: String? = null
    var footerText: String? = null
    var showFooterText: Boolean = true
    var showSubtitle: Boolean = true
    /**
     * This is fixed at true, so the avatar is drawn whenever the subtitle row is.
     */
    val showAvatar: Boolean = true
    var cropImage: Boolean = true
    val slug: String = ""
    val language: String = ""
    val timestamp: String = ""
    val category: String = ""
    val postType: String = ""
    val status: String = ""

    init {
        ArrayList<String>()
    }

    val format: String = ""
    val visible: Boolean = true
    var imageShape: String = "soft_corner"
    var aspectRatio: String = "1:1"
    /**
     * The list starts empty and, being a val, changes only through its own list methods.
     */
    val tags: ArrayList<String> = ArrayList()

    // The product fields ProductTheme reads (price text, extra, cart flag; its url is the post id).
    var source: String? = null
    var extra: String? = null
    var enabled: Boolean = false
}
