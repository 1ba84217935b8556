package app.filter

import app.DrateTor.android.network.models.AttributeValues
import app.DrateTor.android.network.models.ValueListFilter

/** What the filter screen reports its result to and reads its filters from. */
interface FilterListener {
    fun onFilterUpdated(updatedAttributes: ArrayList<AttributeValues>?)
    fun getAppliedFilter(): ValueListFilter
    fun getTempFilter(): ValueListFilter
}
