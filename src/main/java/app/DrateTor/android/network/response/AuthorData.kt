package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthorData (

    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("profile_image") var profileImage: String? = null

) : Serializable
{
    /** The author's own id, which the related posts by author filter on. */
    @SerializedName("_id") var id: String? = null
}
