/*
 * Carries one content item's type, status, value, position and style. Constructor defaults are
 * status 1, an empty showOnlyArr, and new Value and Style objects; only itemType and position
 * start null.
 */
package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class Content (

    @SerializedName("item_type") var itemType: String? = null,
    @SerializedName("status") var status: Int = 1,
    @SerializedName("value") var value: Value? = Value(),
    @SerializedName("showOnlyArr") var showOnlyArr: ArrayList<String> = arrayListOf(),
    @SerializedName("position") var position: Int? = null,
    @SerializedName("style") var style: Style? = Style()

) : Serializable
