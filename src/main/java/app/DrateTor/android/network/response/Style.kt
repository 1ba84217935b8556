package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A content block's style; colours come as a hex string and as a colour object. */
data class Style (

    @SerializedName("text_align") var textAlign: String? = null,
    @SerializedName("text_color") var textColor: String? = null,
    @SerializedName("text_color_object") var textColorObject: ColorObject? = null,
    @SerializedName("button_color") var buttonColor: String? = null,
    @SerializedName("button_color_object") var buttonColorObject: ColorObject? = null,
    @SerializedName("color") var color: String? = null,
    @SerializedName("color_object") var colorObject: ColorObject? = null,
    @SerializedName("height") var height: String? = null,
    @SerializedName("width") var width: String? = null,
    @SerializedName("aspect_ratio") var aspectRatio: String? = null,
    @SerializedName("column") var column: String? = null

) : Serializable
