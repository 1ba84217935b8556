package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName

/** The get-latest-timestamp answer, compared with the saved settings' _id and init_updated_at. */
data class InitApiResponse(
        @SerializedName("_id")
        var _id: String? = null,
        @SerializedName("init_updated_at")
        var init_updated_at: String? = null)
