package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName

/** One page of the posts list, with the filter attributes of the post type. */
class GetAllPostResponse {
    @SerializedName("posts")
    var listposts: ArrayList<GetAllPagesResponseList>? = null

    @JvmField
    @SerializedName("attributes")
    var attributes: ArrayList<Attributes> = arrayListOf()

    fun getAttributes(): ArrayList<Attributes> = attributes
}
