/*
 * Orders bottom menu items by ascending item_position, comparing through compareValues, for use in
 * sorted collections or sorting calls.
 */
package app.DrateTor.android.ui.activities

import app.DrateTor.android.network.response.settingsResponse.BottomMenuItem

import java.util.Comparator

class BottomMenuComparator<T> : Comparator<BottomMenuItem> {
    override fun compare(o1: BottomMenuItem, o2: BottomMenuItem): Int {
        return compareValues(o1.item_position, o2.item_position)
    }
}
