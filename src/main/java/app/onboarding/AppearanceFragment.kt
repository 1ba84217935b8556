/*
 * Shows the appearance settings screen and forwards the user's choices to handlers outside this
 * file. It is built on a base fragment with SplashViewModel and a SplashRepository. When the view
 * is created, it builds a title bar with a back button, reads the saved theme from shared
 * preferences to pick the title bar's theme mode, and passes that setup plus two listeners to the
 * appearance view. Back clicks go to TitleBarActionLambda and theme picks go to ThemeChangeLambda,
 * each built with this fragment.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.appearance.AppearanceTitleBarListener
import app.appearance.ThemeChangeListener
import app.appearance.TitleBarConfig
import app.data.SplashRepository
import app.network2.ApiClient
import app.theme.ThemeConfig
import app.viewmodel.SplashViewModel
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import databinding.AppearanceBinding

class AppearanceFragment : BaseFragment<SplashViewModel, AppearanceBinding, BaseRepository>() {

    override fun getViewModelClass(): Class<SplashViewModel> = 
        SplashViewModel::class.java

    override fun createRepository(): BaseRepository = 
        SplashRepository(ApiClient.createApiService(), null, null)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AppearanceBinding {
        // attachToRoot is false so the fragment framework attaches the returned view itself;
        // passing true would add it to the container twice.
        val view = inflater.inflate(R.layout.fragment_appearance, container, false)
        return AppearanceBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every field is set before init below receives this config, so later changes to the
        // object are not part of the setup call.
        val titleBarConfig = TitleBarConfig()
        titleBarConfig.leftButton = AMSTitleBar.ButtonType.BACK
        titleBarConfig.title = "Appearance"

        // Get theme from shared preferences and set it
        val preferences = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        // A missing key yields "0", which counts as Light; toString turns a null return into the
        // text "null", which falls through to LIGHT.
        val appTheme = preferences.getString("appTheme", "0").toString()
        // Matching is exact and case-sensitive, so "Dark" gives DARK while "dark" or any unknown
        // value gives LIGHT.
        titleBarConfig.themeMode = when {
            appTheme == "0" || "Light" == appTheme -> ThemeConfig.ThemeMode.LIGHT
            "Dark" == appTheme -> ThemeConfig.ThemeMode.DARK
            "Default" == appTheme -> ThemeConfig.ThemeMode.DEFAULT
            else -> ThemeConfig.ThemeMode.LIGHT
        }

        // Create listeners
        val titleBarListener = object : AppearanceTitleBarListener {
            override fun onLeftSideButtonClick(buttonType: AMSTitleBar.ButtonType) {
                // Back to the screen it was opened over
                TitleBarActionLambda(this@AppearanceFragment).invoke(buttonType)
            }
        }

        // Each theme pick builds a new ThemeChangeLambda bound to this fragment and invokes it at
        // once, so no handler state is kept between picks.
        val themeChangeListener = object : ThemeChangeListener {
            override fun onThemeChanged(theme: ThemeConfig.ThemeMode) {
                ThemeChangeLambda(this@AppearanceFragment).invoke(theme)
            }
        }

        // binding is the object returned by createBinding, so this view comes from
        // fragment_appearance.
        val appearanceView = binding.amsAppearanceView

        // Initialize the AMSAppearanceView
        appearanceView.init(
            titleBarConfig = titleBarConfig,
            appearances = listOf(
                ThemeConfig.ThemeMode.LIGHT,
                ThemeConfig.ThemeMode.DEFAULT,
                ThemeConfig.ThemeMode.DARK
            ),
            appearanceNames = listOf("Light", "Use device theme", "Dark"),
            titleBarListener = titleBarListener,
            themeChangeListener = themeChangeListener
        )
    }
}
