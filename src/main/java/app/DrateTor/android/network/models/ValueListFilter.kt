/*
 * Serializable filter state holding category, tag and attribute value lists, plus two flags for
 * whether it came from categories or tags; deepCopy clones the whole tree so one copy can be
 * changed without affecting the other.
 */
package app.DrateTor.android.network.models

import app.DrateTor.android.network.response.Values
import com.google.gson.Gson
import java.io.Serializable

class ValueListFilter : Serializable {
    var isFormCategory: Boolean = false
    var isFormTags: Boolean = false
    var categoriesList: ArrayList<Values> = arrayListOf()
    var tagList: ArrayList<Values> = arrayListOf()
    var attributeList: ArrayList<AttributeValues> = arrayListOf()

    /**
     * Clones by writing this object to JSON with Gson and reading it back, so the lists and nested
     * AttributeValues and Values are new objects; only fields Gson can serialize are carried over.
     */
    fun deepCopy(): ValueListFilter {
        val jsonString: String = Gson().toJson(this)
        return Gson().fromJson(jsonString, ValueListFilter::class.java)
    }
}
