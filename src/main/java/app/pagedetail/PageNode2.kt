/*
 * Mutable page record with optional title, link, content and children; summary defaults to an
 * empty string.
 */
package app.pagedetail

class PageNode2 {
    var title: String? = null
    var link: String? = null
    var content: String? = null
    var children: List<PageNode2>? = null
    var summary: String = ""
}
