package app.data

import app.network2.ApiService
import app.network2.AppConstants
import app.viewmodel2.BaseRepository

class LoginRepository(val api: ApiService) : BaseRepository() {

    fun buildHeaders(authToken: String, masterToken: String): HashMap<String, String> {
        val header = HashMap<String, String>()
        header.put("Content-Type", "application/json")
        header.put("Accept", "application/json")
        header.put("X-App-Device-Type", "android")
        try {
            header.put("X-App-Ver", "1.0.8")
        } catch (e: java.lang.Exception) {
            header.put("X-App-Ver", "1.0.0")
        }

        header.put("X-App-Code-Ver", "1.1.17")
        header.put("UDID", AppConstants.udid)
        header.put("AmsClientID", AppConstants.amsClientId)
        if (AppConstants.isDemoMode) {
            header.put("X-App-Demo-Token", "YOUR_DEMO_TOKEN")
        }

        if (authToken.isNotEmpty()) {
            header.put("Authorization", authToken)
        }

        if (masterToken.isNotEmpty()) {
            header.put("AmsMasterToken", masterToken)
        }

        return header
    }
}
