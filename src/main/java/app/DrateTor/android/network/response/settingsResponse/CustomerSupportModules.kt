/*
 * Wraps a support module list, an Int status defaulting to 0, and chat settings that Gson maps
 * from the "settings" key.
 */
package app.DrateTor.android.network.response.settingsResponse

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CustomerSupportModules(

    val data: ArrayList<DataCustomerSupportModules>? = null,
    val status: Int? = 0,
    @SerializedName(value = "settings")
    val chatSetting: ChatSettings? = null
)
