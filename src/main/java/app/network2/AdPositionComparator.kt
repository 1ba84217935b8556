/*
 * Sorts AppMonetizationData entries by ad_position converted to Int, ascending; elements of any
 * other type fail the cast.
 */
package app.network2

import app.DrateTor.android.network.response.settingsResponse.AppMonetizationData
import java.util.Comparator

class AdPositionComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return (o1 as AppMonetizationData).ad_position.toInt()
            .compareTo((o2 as AppMonetizationData).ad_position.toInt())
    }
}
