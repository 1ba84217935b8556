package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName

data class LogOutResponse(
        @SerializedName("code")
        var code: Int = 0,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("data")
        var data: DataLogOut? = null)
