package app.DrateTor.android.network.models.userProfile

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    val email_address: String? = null,
    @SerializedName("register_type") val registerType: String? = null
)
