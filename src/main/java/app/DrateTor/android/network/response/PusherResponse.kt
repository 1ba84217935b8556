package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName

/** The preview sign-in's Pusher event data: the admin token that the sign-in page hands over. */
data class PusherResponse(
        @SerializedName("token")
        var token: Token? = null)
