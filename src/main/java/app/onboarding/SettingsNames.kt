package app.onboarding

import android.content.Context
import androidx.fragment.app.Fragment
import app.ads.ColorUtils
import app.theme.ThemeConfig
import app.viewmodel2.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import logging.Logger

// Names the settings, language and appearance screens call for members that stand under other names or elsewhere.

/** The appearance screen, under the name its theme and title bar handlers take. */
typealias ThemeFragment = AppearanceFragment

/** Applies the chosen theme and keeps it (pref `appTheme`). */
fun ColorUtils.Companion.setThemeMode(mode: ThemeConfig.ThemeMode, context: Context) = applyTheme(mode, context)

fun Logger.logMessage(tag: String, msg: String) = log(tag, msg)

/** The settings' offline-mode switch, kept in pref `offline_mode_enabled_in_app_settings`. */
fun setNetworkStatus(context: Context, enabled: Boolean) = ColorUtils.setOfflineMode(context, enabled)

fun isNetworkAvailable(context: Context): Boolean = ColorUtils.isOfflineModeEnabled(context)

/** A saved setting, or "0" when there is none. */
fun getStringPref(context: Context, key: String): String =
    context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString(key, "0").toString()

fun BaseFragment<*, *, *>.handleLeftButtonClick(button: AMSTitleBar.LeftButton, fragment: Fragment) =
    addFragmentWithLeftButton(button, fragment)
