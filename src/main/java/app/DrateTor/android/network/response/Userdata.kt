/*
 * Gson maps userid, name and email from JSON; each stays null when its key is missing.
 */
package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName

data class Userdata(
        @SerializedName("userid")
        var userid: Int? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("email")
        var email: String? = null)
