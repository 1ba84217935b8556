package app.pagedetail

import java.util.ArrayList

class PageNode {
    var title: String? = null
    var text: String? = null
    var children: ArrayList<PageNode>? = ArrayList()
    // An attribute (or one of its terms) of a post: label, icon URL and terms.
    var label: String? = null
    var icon: String? = null
    var terms: ArrayList<PageNode> = ArrayList()
}
