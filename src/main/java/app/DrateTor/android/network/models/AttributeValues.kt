/*
 * Serializable holder for one attribute: its id, label and icon name, all possible values, and the
 * subset the user has selected.
 */
package app.DrateTor.android.network.models

import app.DrateTor.android.network.response.Values
import java.io.Serializable

class AttributeValues : Serializable {
    var attributeList: ArrayList<Values> = arrayListOf()
    /**
     * Kept apart from attributeList so the full choices survive while the selection changes.
     */
    var selectedAttributeList: ArrayList<Values> = arrayListOf()
    var aId: String? = null
    var aLabel: String? = null
    var aIconName: String? = null
}
