/*
 * A concrete ArrayList subclass lets Gson read a JSON array of AppMonetizationData without a
 * TypeToken.
 */
package app.DrateTor.android.network.response.settingsResponse

class AdsData : ArrayList<AppMonetizationData>()
