package app.pagedetail

import java.util.ArrayList

class PageNode {
    var title: String? = null
    var text: String? = null
    var children: ArrayList<PageNode>? = ArrayList()
}
