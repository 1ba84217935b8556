package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One of a post's attributes (attributes_data) with the terms the post has. */
class AttributesData : Serializable {
    @SerializedName("_id") var id: String? = null
    @SerializedName("identifier") var identifier: String? = null
    @SerializedName("label") var label: String? = null
    @SerializedName("icon_name") var attributeIconName: String? = null
    @SerializedName("deleted_at") var deletedAt: String? = null
    @SerializedName("terms") var terms: ArrayList<AttributeTerm> = arrayListOf()
}

/** A term of a post's attribute. */
class AttributeTerm : Serializable {
    @SerializedName("_id") var id: String? = null
    @SerializedName("identifier") var identifier: String? = null
    @SerializedName("label") var label: String? = null
    @SerializedName("deleted_at") var deletedAt: String? = null
}
