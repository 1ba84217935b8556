/*
 * Slot reuse policy for subcomposition. It groups slots by the content type keyProvider reports,
 * trims the retained slots of each type, and lets a slot reuse only one of the same type.
 */
package app.ui.state

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

class GroupCountFilter(val keyProvider: ItemContentFactory) : SubcomposeSlotReusePolicy {
    val countsByType: LinkedHashMap<Any?, Int> = LinkedHashMap()

    // Keeps at most 7 reusable slots per content type.
    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
        // Counts start from zero on every pass.
        countsByType.clear()
        val iterator = slotIds.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val type = keyProvider.getContentType(slotId)
            val count = countsByType[type] ?: 0
            // Example: with eight slots of type A, the first seven are kept and the eighth is
            // removed; each type is counted on its own.
            if (count == 7) {
                iterator.remove()
                continue
            }
            countsByType[type] = count + 1
        }
    }

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        return keyProvider.getContentType(slotId) == keyProvider.getContentType(reusableSlotId)
    }
}
