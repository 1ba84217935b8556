package app.contrast

import b0.PairPacker
import e2.KeyLookup
import e2.RoleKeys
import e2.TranslationException
import j1.ColorDelta
import kotlin.math.abs

object ContrastChecker {

    /**
     * Sums the horizontal and vertical distances between the centers of adjacent
     * list items and returns whether the summed vertical distance is smaller than
     * the summed horizontal distance.
     *
     * @param list List of [TranslationException] items to compare
     * @return true if the list has fewer than two items or the items are spread wider than tall
     */
    @JvmStatic
    fun isDistanceAcceptable(list: ArrayList<TranslationException>): Boolean {
        // With fewer than two items there is no pair to measure.
        if (list.size < 2) return true

        // Distances between the centers of adjacent items
        val contrastList = list.zipWithNext { prev, curr ->
            val diffX = abs(ColorDelta.x(prev.bounds().center()) - ColorDelta.x(curr.bounds().center()))
            val diffY = abs(ColorDelta.y(prev.bounds().center()) - ColorDelta.y(curr.bounds().center()))
            // Both distances are absolute, so direction is ignored. Centers (0,0) and (30,10) give
            // (30,10).
            ColorDelta(PairPacker.pack(diffX, diffY))
        }

        // Sum of all distances
        val contrastPrimitive = if (contrastList.size == 1) {
            // A single pair needs no summing.
            contrastList.first().packedValue
        } else {
            // Summing is done on the packed values. reduce cannot see an empty list here, because
            // two or more items give at least one pair.
            contrastList.reduce { sum, delta ->
                ColorDelta(ColorDelta.plus(sum.packedValue, delta.packedValue))
            }.packedValue
        }

        val totalX = ColorDelta.x(contrastPrimitive)
        val totalY = ColorDelta.y(contrastPrimitive)

        // Strict comparison, so equal totals count as not acceptable. Totals (30,10) give true.
        return totalY < totalX
    }

    /**
     * Checks if either foreground or background color role is set.
     *
     * @param item item whose properties are checked
     * @return true if foreground or background role value is set
     */
    @JvmStatic
    fun isColorRoleSet(item: TranslationException): Boolean {
        return KeyLookup.find(item.properties(), RoleKeys.FOREGROUND) != null ||
               KeyLookup.find(item.properties(), RoleKeys.BACKGROUND) != null
    }
}
