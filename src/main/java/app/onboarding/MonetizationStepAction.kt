/*
 * Steps through the monetization items. At the last index it calls navigateToMain; otherwise it
 * calls showAppOpenAd with the next index. For example, index 2 of 3 items navigates.
 */
package app.onboarding

import app.DrateTor.android.network.response.settingsResponse.AppMonetizationData
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse

class MonetizationStepAction(val index: Int, val settings: SettingsResponse, val owner: HomeFragment, val items: List<AppMonetizationData>) :
    () -> Unit {
    override fun invoke() {
        if (index == items.size - 1) {
            owner.navigateToMain()
        } else {
            owner.showAppOpenAd(index + 1, items, settings)
        }
    }
}
