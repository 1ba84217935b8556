/*
 * Shows attribute filters as parent rows with selectable child values and turns the user's picks
 * back into attribute data. On view creation it reads the filter from filterListener, keeps a
 * deepCopy as tempFilter and builds rows through populateFilters. When the list reports a
 * selection, onFilterSelected rebuilds AttributeValues, stores them in selectedFilter, sends them
 * to filterListener and asks HomeActivity to show this fragment. A reset, from a right title bar
 * click or onResetClick, reloads the listener's applied filter and redraws the rows.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.DrateTor.android.network.models.AttributeValues
import app.DrateTor.android.network.models.ValueListFilter
import app.DrateTor.android.network.response.Values
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.SplashRepository
import app.databinding.FilterBinding
import app.filter.FilterListener
import app.network2.ApiClient
import app.search.SearchListener
import app.sort.ui.FilterItem
import app.sort.ui.FilterSelectionListener
import app.viewmodel.SplashViewModel
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class FilterFragment : BaseFragment<SplashViewModel, FilterBinding, BaseRepository>(),
    SearchListener, FilterListener, FilterSelectionListener {



    /**
     * Host that supplies the filters to show and receives updated attributes; while null,
     * onViewCreated keeps the default empty filter and onFilterSelected notifies no one.
     */
    var filterListener: FilterListener? = null
    @JvmField
    var appliedFilter: ValueListFilter? = ValueListFilter()
    @JvmField
    var tempFilter: ValueListFilter? = ValueListFilter()
    var selectedFilter: ValueListFilter? = ValueListFilter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FilterBinding {
        return FilterBinding.inflate(inflater, container, false)
    }

    override fun getViewModelClass() = SplashViewModel::class.java

    override fun createRepository(): BaseRepository {
        return SplashRepository(ApiClient.createApiService(), null, null)
    }

    override fun onTextSubmit(textValue: String) {
    }
    override fun onTitleBarLeftClick(buttonType: AMSTitleBar.LeftButtonType?) {
        addFragmentWithLeftButton(buttonType,this)
    }
    override fun onTitleBarRightClick(buttonType: AMSTitleBar.RightButtonType?) {
        resetFilters()
    }
    override fun onFilterUpdated(updatedAttributes: ArrayList<AttributeValues>?) {
    }
    /**
     * Each FilterItem becomes one AttributeValues: attributeList gets every child and
     * selectedAttributeList only the selected ones, so a row Colour with Red selected and Blue not
     * yields [Red, Blue] and [Red].
     */
    override fun onFilterSelected(flattened: List<FilterItem>) {

        val updatedAttributes = ArrayList<AttributeValues>()
        selectedFilter = ValueListFilter()

        for (filterItem in flattened) {
            val attributeValues = AttributeValues().apply {
                aId = filterItem.id
                aLabel = filterItem.label
            }

            val selectedAttributes = ArrayList<Values>()
            val allAttributes = ArrayList<Values>()

            // Iterate children
            for (child in filterItem.children ?: emptyList()) {
                val valueItem = Values()
                // A selected child's Values object is added here and again below, so both lists
                // hold the same instance for it; an unselected child appears only in the full
                // list.
                if (child.isSelected) {
                    valueItem.id = child.id
                    valueItem.name = child.label
                    selectedAttributes.add(valueItem)
                }
                valueItem.id = child.id
                valueItem.name = child.label
                allAttributes.add(valueItem)
            }
            attributeValues.selectedAttributeList = selectedAttributes
            attributeValues.attributeList = allAttributes
            updatedAttributes.add(attributeValues)
        }

        selectedFilter?.attributeList = updatedAttributes

        filterListener?.onFilterUpdated(updatedAttributes)

        // The cast needs a HomeActivity host; under any other activity, or when detached, it
        // throws and is only logged, after the listener has already been notified.
        try {
            val activity = requireActivity() as HomeActivity
            activity.showFragment(this)
        } catch (e : Exception){
            e.printStackTrace()
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.setTitleBarListener(this)

        binding.titleBar.setTitleBarHeading("Filter")

        binding.titleBar.setRightButton(AMSTitleBar.RightButtonType.NONE)

        // The listener's temp filter, not its applied one, becomes appliedFilter here; a null
        // attributeList throws on !! and is caught, leaving the list unpopulated.
        try {
            filterListener?.let {
                appliedFilter = it.getTempFilter()
                tempFilter = appliedFilter!!.deepCopy()
            }
            if(appliedFilter != null) {
                binding.categoryItems.setFilterListener(this)


                populateFilters(appliedFilter?.attributeList!!)

            }
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onTitleBarPause() {

    }
    override fun onBackPressedStub() {

    }
    override fun getAppliedFilter(): ValueListFilter {
        return appliedFilter!!

    }

    override fun getTempFilter(): ValueListFilter {
        return tempFilter!!
    }

    /**
     * Unlike onViewCreated, this reads the listener's applied filter, so the rows drop any picks
     * made since then, and tempFilter is replaced by a fresh deepCopy of it.
     */
    fun resetFilters() {

        filterListener?.let {
            appliedFilter = it.getAppliedFilter()
        }

        populateFilters(appliedFilter?.attributeList!!)
        tempFilter = appliedFilter!!.deepCopy()
    }
    /**
     * A child row is marked selected when some entry in selectedAttributeList has the same id; the
     * parent row itself carries no selection flag.
     */
    private fun populateFilters(tempFilterList: ArrayList<AttributeValues>) {
        try {
            val tempListMap: HashMap<String, AttributeValues> = hashMapOf()

            val updatedFilterList = ArrayList<FilterItem>()

            tempFilterList.forEach { attValue ->
                attValue.aId?.let { attID ->
                    tempListMap[attID] = attValue
                }

                val parentItem = FilterItem().apply {
                    id = attValue.aId
                    label = attValue.aLabel
                }
                val isSelectedParent = attValue.selectedAttributeList.size > 0

                val children = ArrayList<FilterItem>()
                attValue.attributeList.forEach { childVal ->
                    val childItem = FilterItem().apply {
                        id = childVal.id
                        label = childVal.name
                    }
                    val selectedChild = attValue.selectedAttributeList.filter { selectedAtt ->
                        selectedAtt.id == childVal.id
                    }
                    childItem.isSelected = selectedChild.size > 0
                    children.add(childItem)
                }
                parentItem.children = children

                appliedFilter.let {
                    // A parent is dropped when appliedFilter has isFormTags and the id is
                    // post_tag, or isFormCategory and the id is category; with isFormTags true and
                    // ids post_tag and color, only color is shown.
                    if(it == null || !(it.isFormTags && attValue.aId == "post_tag") && !(it.isFormCategory && attValue.aId == "category")) {
                        updatedFilterList.add(parentItem)
                    }
                }

            }

            // When the input is empty or every parent is filtered out, the list keeps its previous
            // items instead of being cleared.
            if (updatedFilterList.size > 0) {
                with(binding.categoryItems) {
                        filterItems = mutableListOf()
                        filterItems = updatedFilterList.toList()
                    e()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onResetClick() {
        resetFilters()
    }

}
