package filter

import app.DrateTor.android.network.models.AttributeValues
import app.DrateTor.android.network.models.ValueListFilter

/**
 * The filter screen's listener (app.filter.FilterListener) under the member names the post list
 * implements: the filter screen reports its result to updateData and reads getDefaultFilter and
 * getActiveFilter.
 */
interface FilterListener : app.filter.FilterListener {
    fun updateData(attributeList: ArrayList<AttributeValues>)
    fun onFilterApplied(filter: ValueListFilter)
    fun getDefaultFilter(): ValueListFilter
    fun getActiveFilter(): ValueListFilter
    fun onFilterDismissed()

    override fun onFilterUpdated(updatedAttributes: ArrayList<AttributeValues>?) = updateData(updatedAttributes ?: ArrayList())
    override fun getAppliedFilter(): ValueListFilter = getDefaultFilter()
    override fun getTempFilter(): ValueListFilter = getActiveFilter()
}
