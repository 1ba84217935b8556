// Stand-in for the maker's filter view of the post filter screen (its name is not known; not served): a
// plain View list of each attribute with check boxes for its values, an apply and a reset button, reporting
// to the app's app.sort.ui.FilterSelectionListener, with only the members the app calls.
package com.appmysite.baselibrary.filter

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.DrateTor.android.R
import app.sort.ui.FilterItem
import app.sort.ui.FilterSelectionListener

class AMSFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The attributes (each with its values as children) the view shows once e() is called. */
    var filterItems: List<FilterItem> = emptyList()

    private var listener: FilterSelectionListener? = null
    private val rows = LinearLayout(context).apply { orientation = VERTICAL }
    val applyButton = Button(context).apply { id = R.id.filter_apply_button; text = context.getString(R.string.filter_apply) }
    val resetButton = Button(context).apply { id = R.id.filter_reset_button; text = context.getString(R.string.filter_reset) }

    init {
        orientation = VERTICAL
        addView(ScrollView(context).apply { addView(rows) }, LayoutParams(-1, 0, 1f))
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(resetButton, LayoutParams(0, -2, 1f))
            addView(applyButton, LayoutParams(0, -2, 1f))
        })
        applyButton.setOnClickListener { listener?.onFilterSelected(filterItems) }
        resetButton.setOnClickListener { listener?.onResetClick() }
    }

    fun setFilterListener(listener: FilterSelectionListener) {
        this.listener = listener
    }

    /** Shows filterItems: a heading per attribute, a check box per value. */
    fun e() {
        rows.removeAllViews()
        for (parent in filterItems) {
            rows.addView(TextView(context).apply { text = parent.label; setTypeface(typeface, Typeface.BOLD) })
            for (child in parent.children.orEmpty()) {
                rows.addView(CheckBox(context).apply {
                    text = child.label
                    isChecked = child.isSelected
                    setOnCheckedChangeListener { _, checked -> child.isSelected = checked }
                })
            }
        }
    }
}
