/*
 * Two-argument callback that either calls composer.A() or renders the appearance view's Content
 * with the stored state, themes, hints and theme-selection function. The second argument is a
 * numeric flag set checked before rendering.
 */
package app.titlebar.state

import app.onboarding.ThemeChangeLambda
import app.theme.ThemeConfig
import com.appmysite.baselibrary.appearance.AMSAppearanceView
import kotlin.jvm.internal.Lambda
import s0.j_2

class AppearanceContentLambda(
    private val view: AMSAppearanceView,
    private val state: TitleBarState,
    private val themes: List<ThemeConfig.ThemeMode>,
    private val hints: List<String>,
    onThemeChange: (ThemeConfig.ThemeMode) -> Unit
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    private val onThemeSelected: (ThemeConfig.ThemeMode) -> Unit = onThemeChange

    override fun invoke(p1: Any?, p2: Any?): Unit {
        val composer = p1 as j_2
        val changed = (p2 as Number).toInt()

        // Example: changed = 2 gives 2 and 11 = 2, so h() is called and decides the skip. changed
        // = 3 gives 3, so Content is always called.
        val skip = (changed and 11) == 2 && composer.h()
        if (skip) {
            composer.A()
        } else {
            view.Content(
                state,
                themes,
                hints,
                onThemeSelected,
                composer,
                33352
            )
        }


    }
}
