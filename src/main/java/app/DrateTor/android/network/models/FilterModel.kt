/*
 * Holds two nullable lists of strings used to filter posts, one by category and one by tag.
 */
package app.DrateTor.android.network.models

class FilterModel {
    var filterCategoryPostHashList: ArrayList<String>? = null
    var filterTagPostHashList: ArrayList<String>? = null

}
