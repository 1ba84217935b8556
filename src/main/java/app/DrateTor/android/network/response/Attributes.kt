package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A filter attribute of the posts list ("category", "post_tag" or a custom one) and its values. */
data class Attributes (

    @SerializedName("id") var id: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("icon_name") var icon_name: String? = null,
    @SerializedName("values") var values: ArrayList<Values> = arrayListOf()

) : Serializable
