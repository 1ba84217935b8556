/*
 * Orders bottom menu items by ascending item_position using compareValues, which puts a null
 * position before any non-null one.
 */
package app.onboarding

import app.DrateTor.android.network.response.settingsResponse.BottomMenuItem

class BottomMenuItemPositionComparator : Comparator<BottomMenuItem> {
    override fun compare(
        first: BottomMenuItem,
        second: BottomMenuItem
    ): Int {
        return compareValues(first.item_position, second.item_position)
    }

}
