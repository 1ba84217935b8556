/*
 * Sorts items by their PageNode2 title with compareValues, which puts null titles first; any other
 * item type fails the cast.
 */
package app.onboarding

import app.pagedetail.PageNode2
import java.util.Comparator

class ItemComparator<T> : Comparator<T> {
    override fun compare(item1: T, item2: T): Int {
        val title1 = (item1 as PageNode2).title
        val title2 = (item2 as PageNode2).title
        return compareValues(title1, title2)
    }
}
