package app.onboarding.multisite

import android.view.View
import androidx.fragment.app.FragmentManager
import app.DrateTor.android.MainActivity
import app.DrateTor.android.network.response.settingsResponse.AppIcon
import app.DrateTor.android.network.response.settingsResponse.AwsDirectory
import app.DrateTor.android.network.response.settingsResponse.CountriesFlagUrl
import app.DrateTor.android.network.response.settingsResponse.MultisiteConnectedStores
import app.theme.AppColors
import app.theme2.TeldaRioModel

// Names MultiSiteFragment calls for members that stand under other names in TeldaRioModel, the
// settings model, AppColors, MainActivity and FragmentManager.

var TeldaRioModel.clientSecret: String?
    get() = secret
    set(value) { secret = value }

var TeldaRioModel.appId: String?
    get() = id
    set(value) { id = value }

var TeldaRioModel.iconUrl: String?
    get() = imageUrl
    set(value) { imageUrl = value }

fun MultisiteConnectedStores.is_parent(): Int? = is_parent

fun MultisiteConnectedStores.isBlackIcon(): Int? = isBlackIcon

val AwsDirectory.countriesFlagUrl: CountriesFlagUrl? get() = CountriesFlagUrl

val AwsDirectory.appIcon: AppIcon? get() = AppIcon

val AppIcon.display: String get() = Display

val AppColors.textColor: Long get() = getTextColor()

val AppColors.shimmerColor: Long get() = getSurfaceColor()

/** The title bar standing above the fragments. */
fun MainActivity.getHeaderView(): View = titleBar

fun FragmentManager.O() = popBackStack()
