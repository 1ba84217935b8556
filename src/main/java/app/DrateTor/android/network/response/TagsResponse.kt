/*
 * Gson maps the tags array and tags_count here; absent keys leave nulls.
 */
package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName

data class TagsResponse(
        @SerializedName("tags")
        var tagsList: List<Tags?>? = null,

        @SerializedName("tags_count")
        var count: Int? = null)
