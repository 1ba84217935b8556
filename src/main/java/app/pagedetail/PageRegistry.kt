/*
 * Holds a single mutable map from Int keys to PageBlock objects.
 */
package app.pagedetail

import java.util.HashMap

class PageRegistry {
    val pages = HashMap<Int, PageBlock>()
}
