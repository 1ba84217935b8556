package app.DrateTor.android.network.models

import app.DrateTor.android.network.response.Values

class AttributeValues {
    var attributeList: ArrayList<Values> = arrayListOf()
    var selectedAttributeList: ArrayList<Values> = arrayListOf()
    var aId: String? = null
    var aLabel: String? = null
    var aIconName: String? = null
}
