package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName

/** The master-token answer: the token sent as AmsMasterToken on every later call. */
data class MasterTokenResponse(
        @SerializedName("access_token")
        var access_token: String = "",
        @SerializedName("token_type")
        var token_type: String? = null)
