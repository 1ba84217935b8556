package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName

/** A page of the signed-in maker account's apps (items are Data). */
data class AllAppsResponse(
        @SerializedName("code")
        var code: Int = 0,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("data")
        var data: List<Data> = emptyList())
