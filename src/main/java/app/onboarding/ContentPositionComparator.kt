/*
 * Orders Content items by ascending position; compareValues places null positions before any
 * value.
 */
package app.onboarding

import app.DrateTor.android.network.response.Content

class ContentPositionComparator : Comparator<Content> {
    override fun compare(first: Content, second: Content): Int {
        return compareValues(first.position, second.position)
    }

}
